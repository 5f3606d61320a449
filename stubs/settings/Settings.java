// Stand-in for a library's settings type.
package settings;

public interface Settings {}
