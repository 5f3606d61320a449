// Stand-in for Play services' IObjectWrapper: a wrapped object across a binder.
package wrapper;

public interface ObjectWrapper extends android.os.IInterface {}
