// Stand-in for a Dagger provider type.
package providers;

public interface ProviderFactory {}
