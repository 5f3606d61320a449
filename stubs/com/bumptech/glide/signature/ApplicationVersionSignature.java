// Stand-in for Glide's ApplicationVersionSignature: the per-package version keys.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;

public class ApplicationVersionSignature {
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();
}
