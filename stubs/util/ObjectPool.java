// Stand-in for AndroidX core's Pools.Pool: a pool of reusable objects.
package util;

public interface ObjectPool {}
