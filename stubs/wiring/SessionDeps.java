// Stand-in for a Dagger module: the session store and manager.
package wiring;

public class SessionDeps {
    public Object store;
    public Object manager;
}
