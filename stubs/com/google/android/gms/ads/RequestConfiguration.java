// Stand-in for Play services ads' RequestConfiguration: its builder takes test device ids (unused: nothing is requested).
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }
    }
}
