// Stand-in for the UMP consent SDK's request loader: runs consent requests on its executor (directly).
package requests;

import java.util.concurrent.Executor;

public class RequestLoader {
    public final Executor executor = Runnable::run;
    public final common.RequestManager manager;

    public RequestLoader(common.RequestManager manager) {
        this.manager = manager;
    }
}
