/*
 * Client for the client telemetry API that sends one telemetry record per call as a remote call.
 * API names the API and pairs it with its builder and key. sendTelemetry wraps the record in a
 * call that requires the TELEMETRY feature, submits it and returns a task handle for the result.
 */
package telemetry;

import android.content.Context;

import apicall.RemoteCall;

import apiclient.ApiClientBase;
import apiclient.ApiOptions;
import apiclient.ApiSettings;

import app.compat.ApiDescriptor;

import app.result.TelemetryRecord;

import async.TaskHandle;

import calls.RemoteCallAdapter;

import features.ApiFeature;

import featureset.TelemetryFeatures;

import support.ClientKey;

public final class TelemetryClient extends ApiClientBase {
    public static final ApiDescriptor API = new ApiDescriptor("ClientTelemetry.API", new TelemetryClientBuilder(0), new ClientKey());

    public TelemetryClient(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

    public final TaskHandle sendTelemetry(TelemetryRecord telemetryData) {
        RemoteCall builder = new RemoteCall();
        builder.features = new ApiFeature[]{TelemetryFeatures.TELEMETRY};
        builder.autoResolve = false;
        builder.executor = new RemoteCallAdapter(telemetryData, 19);
        // methodKey is never set here, so the builder's default value goes into the call.
        return submitCall(2, new RemoteCall(builder, (ApiFeature[]) builder.features, builder.autoResolve, builder.methodKey));

    }
}
