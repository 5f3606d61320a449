// Stand-in for AndroidX webkit's boundary interface that converts webkit objects.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {}
