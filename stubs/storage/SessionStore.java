// Stand-in for a library's session store type.
package storage;

public interface SessionStore {}
