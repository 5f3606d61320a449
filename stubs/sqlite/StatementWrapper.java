// Stand-in for Room's FrameworkSQLiteStatement: wraps a compiled statement.
package sqlite;

public class StatementWrapper {
    public final android.database.sqlite.SQLiteStatement statement;

    public StatementWrapper(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }
}
