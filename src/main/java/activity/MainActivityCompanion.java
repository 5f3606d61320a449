package activity;

// MainActivity's companion type under this name (getAppContext is inherited).
public class MainActivityCompanion extends app.core.AppContextProvider {
}
