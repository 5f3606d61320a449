// Stand-in for a library's session manager type.
package manage;

public interface SessionManager {}
