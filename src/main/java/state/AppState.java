package state;

// The app-wide state holder (MyApp.appState); nothing is cached, so refresh has nothing to reload.
public class AppState {
    public static void refresh() {
    }
}
