// Stand-in for Glide's FactoryPools.Factory: creates a pooled object.
package app.factory;

public interface ObjectFactory {
    Object create();
}
