// Stand-in for Room's FrameworkSQLiteDatabase: wraps a SQLiteDatabase.
package sqlite;

public class DatabaseWrapper {
    public final android.database.sqlite.SQLiteDatabase database;

    public DatabaseWrapper(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }
}
