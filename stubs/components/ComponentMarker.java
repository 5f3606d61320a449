// Stand-in for Firebase components' marker interface.
package components;

public interface ComponentMarker {}
