package interfaces;

// Marks the screen that registers for app-open ad state (billing.AppState.listener).
public interface AdStateListener {
}
