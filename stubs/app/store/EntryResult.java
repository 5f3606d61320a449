// Stand-in for a library's entry result type.
package app.store;

public interface EntryResult {}
