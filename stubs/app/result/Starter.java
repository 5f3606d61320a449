// Stand-in for Play services' DialogRedirect: launches its intent.
package app.result;

public abstract class Starter {
    public abstract void launch();
}
