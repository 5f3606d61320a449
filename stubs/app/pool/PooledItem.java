// Stand-in for Glide's pooled key: two references cleared before pooling.
package app.pool;

public class PooledItem {
    public Object first;
    public Object second;
}
