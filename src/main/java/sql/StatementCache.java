/*
 * Hands out compiled SQLite statements for one SQL string and lets one holder at a time reuse a
 * single cached statement. acquire gives the cached statement to the caller that flips inUse from
 * false to true, and compiles a fresh one for anyone else. release clears the flag only when the
 * cached statement comes back, so every acquire must be paired with release, or later callers keep
 * getting fresh statements.
 */
package sql;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.DatabaseWrapper;
import sqlite.StatementWrapper;

public abstract class StatementCache {
    public final DatabaseHolder database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    /**
     * Compiled on the first winning acquire and kept afterwards; it is volatile so other threads
     * see it once it is set.
     */
    public volatile StatementWrapper cachedStatement;

    public StatementCache(DatabaseHolder database) {
        this.database = database;
    }

    public abstract String getSql();

    // Only the caller that wins the flag gets the shared statement; everyone else compiles a fresh one.
    public final StatementWrapper acquire() {
        database.assertNotMainThread();
        StatementWrapper result;

        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                String sql = getSql();
                DatabaseHolder db = database;
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                DatabaseWrapper openDb = (DatabaseWrapper) db.openHelper.getWritableDatabase();
                SQLiteStatement stmt = openDb.database.compileStatement(sql);
                cachedStatement = new StatementWrapper(stmt);
            }
            result = cachedStatement;
        } else {
            String sql = getSql();
            DatabaseHolder db = database;
            db.assertNotMainThread();
            db.assertNotSuspendingTransaction();
            DatabaseWrapper openDb = (DatabaseWrapper) db.openHelper.getWritableDatabase();
            SQLiteStatement stmt = openDb.database.compileStatement(sql);
            result = new StatementWrapper(stmt);
        }

        return result;
    }

    /**
     * Passing a fresh statement leaves the flag unchanged.
     */
    public final void release(StatementWrapper statement) {
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
