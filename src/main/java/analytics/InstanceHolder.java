/*
 * Exposes one shared instance of a component marker type that has no members of its own.
 */
package analytics;

import components.ComponentMarker;

public final class InstanceHolder implements ComponentMarker {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
