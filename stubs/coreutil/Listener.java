// Stand-in for a library listener type.
package coreutil;

public interface Listener {}
