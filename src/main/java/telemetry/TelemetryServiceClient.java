/*
 * Binds to the client telemetry service: it names the service interface and the intent action that
 * starts it, and wraps the returned binder in a TelemetryServiceProxy. It also reports the
 * telemetry features it supports and, when the options hold an API name, sends that name as the
 * "api" extra with the service request.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionFailureHandler;
import apicall.ConnectionHandler;

import app.result.ClientConfig;
import app.result.ServiceClientBase;
import app.result.TextValue;

import features.ApiFeature;

import featureset.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClientBase {
    public final TextValue options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TextValue telemetryOptions, ConnectionHandler connectionHandler, ConnectionFailureHandler failureHandler) {
        super(context, looper, 270, clientConfig, connectionHandler, failureHandler);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // Within the same process the binder can return its local implementation, which is reused
        // if it is already a proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) localInterface;
        }
        // Otherwise the binder is wrapped, and the descriptor must match getServiceDescriptor.
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TextValue telemetryOptions = this.options;
        // Throws NullPointerException when no options were given.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String api = telemetryOptions.value;
        // A null API name leaves the bundle empty rather than storing null.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
