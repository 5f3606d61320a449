// Stand-in for AndroidX core's Pools.SimplePool: a pool of up to maxPoolSize objects.
package pools;

public class ObjectPool {
    public final Object[] pool;

    public ObjectPool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }
}
