// Stand-in for the UMP consent SDK's service registry: from(context) gives the one consent request manager.
package common;

import android.content.Context;

import java.util.function.Supplier;

public class ServiceRegistry {
    static final ServiceRegistry INSTANCE = new ServiceRegistry();
    final RequestManager manager = new RequestManager();
    public final Supplier<RequestManager> requestManagerProvider = () -> manager;

    public static ServiceRegistry from(Context context) {
        return INSTANCE;
    }
}
