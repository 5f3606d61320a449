// Stand-in for Kotlin's closeFinally as the app calls it: closes a cursor, keeping the first failure.
package support;

import android.database.Cursor;

public class CloseableUtils {
    public static void closeFinally(Cursor cursor, Throwable cause) {
        if (cursor == null) return;
        try {
            cursor.close();
        } catch (RuntimeException e) {
            if (cause == null) throw e;
            cause.addSuppressed(e);
        }
    }
}
