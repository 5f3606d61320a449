// Stand-in for Play services' Api: a named API with its client builder and key.
package app.compat;

public class ApiDescriptor {
    public final String name;
    public final Object builder;
    public final Object key;

    public ApiDescriptor(String name, Object builder, Object key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
