// Stand-in for Play services' merged RemoteCall lambdas: holds the payload of one call kind.
package calls;

public class RemoteCallAdapter {
    public final Object payload;
    public final int kind;

    public RemoteCallAdapter(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
