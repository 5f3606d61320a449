// Stand-in for Room's RoomDatabase: its open helper and thread checks.
package sql;

public class DatabaseHolder {
    public OpenHelper openHelper;

    public interface OpenHelper {
        Object getWritableDatabase();
    }

    public void assertNotMainThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread.");
        }
    }

    public void assertNotSuspendingTransaction() {}
}
