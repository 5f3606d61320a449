// Stand-in for a library's data source type.
package app.store;

public interface DataSource {}
