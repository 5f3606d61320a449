// Stand-in for Play services' GmsClient: a client for one Play service, described by what subclasses answer.
package app.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceClientBase extends ServiceClient {
    public final android.content.Context context;
    public final int serviceId;

    /**
     * Only the context and service id are kept; the looper, settings and both handlers are
     * ignored, though Play services' client keeps them.
     */
    public ServiceClientBase(android.content.Context context, android.os.Looper looper, int serviceId, ClientConfig config, apicall.ConnectionHandler handler, apicall.ConnectionFailureHandler failureHandler) {
        this.context = context;
        this.serviceId = serviceId;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract features.ApiFeature[] getFeatures();

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesClientTelemetry();
}
