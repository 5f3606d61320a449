// Stand-in for the UMP consent SDK's consent information: the request state and the loader requests run on.
package common;

import requests.RequestLoader;

public class RequestManager {
    public final Object lock = new Object();
    public boolean requestInProgress;
    public final RequestLoader loader = new RequestLoader(this);
}
