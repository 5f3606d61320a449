// Stand-in for AndroidX webkit's boundary interface to a WebView provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {}
