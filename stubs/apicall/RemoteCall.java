// Stand-in for Play services' TaskApiCall and its builder: the features, auto-resolve flag, executor and method key.
package apicall;

public class RemoteCall {
    public Object features;
    public boolean autoResolve = true;
    public Object executor;
    public int methodKey;

    public RemoteCall() {}

    public RemoteCall(RemoteCall builder, features.ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.executor = builder.executor;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
