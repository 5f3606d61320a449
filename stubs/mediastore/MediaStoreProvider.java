// Stand-in for the host's media store (MediaStore provider, authority "media"): images, video, audio and files rows in an in-memory SQLite table; deleting a row deletes its file.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    /** path kind by MediaStore media_type: 1 image, 2 audio, 3 video ("file" lists all rows) */
    static final List<String> KINDS = Arrays.asList("file", "images", "audio", "video");
    SQLiteDatabase db;

    public boolean onCreate() {
        // Rows are kept in an in-memory database, so they are lost when the process ends, unlike
        // the platform's media database, which is kept on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _size INTEGER, _data TEXT,"
                + " date_modified INTEGER, mime_type TEXT, title TEXT, duration INTEGER, media_type INTEGER)");
        return true;
    }

    /** Adds a row for a real file and returns its content Uri. */
    public static Uri addFile(Context context, File file, String mimeType) {
        ContentValues values = new ContentValues();
        String name = file.getName();
        values.put("_display_name", name);
        values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        values.put("_size", file.length());
        values.put("_data", file.getAbsolutePath());
        values.put("date_modified", file.lastModified() / 1000);
        values.put("mime_type", mimeType);
        Uri base = mimeType.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : mimeType.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mimeType.startsWith("audio/") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        return context.getContentResolver().insert(base, values);
    }

    static int kind(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.size() > 1 ? KINDS.indexOf(path.get(1)) : -1;
    }

    /** the caller's selection, narrowed to the Uri's kind and id; our values go in as arguments */
    static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        String where = "1";
        if (kind(uri) > 0) {
            where += " AND media_type = ?";
            args.add(String.valueOf(kind(uri)));
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where += " AND _id = ?";
            args.add(last);
        }
        if (selection != null) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        }
        return where;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    public String getType(Uri uri) {
        if (!uri.getLastPathSegment().matches("\\d+")) return "vnd.android.cursor.dir/" + uri.getPathSegments().get(1);
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (kind(uri) > 0) row.put("media_type", kind(uri));
        // Stores the values as given and creates no file, unlike the platform's provider, which
        // assigns its own file path to a new row.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        String[] whereArgs = args.toArray(new String[0]);
        try (Cursor c = db.query("files", new String[]{"_data"}, where, whereArgs, null, null, null)) {
            while (c.moveToNext()) {
                if (c.getString(0) != null) new File(c.getString(0)).delete();
            }
        }
        return db.delete("files", where, whereArgs);
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.update("files", values, where, args.toArray(new String[0]));
    }

    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // Opens the row's file for any caller, whereas the platform's media provider checks
            // the caller's access to that item first.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
