/*
 * Coroutine body that reads every video id from shared external media storage, largest files
 * first, wraps each in a VideoItem and hands the list to the fragment on the UI thread. It also
 * returns the same list, so the caller and the UI task share one object. A null cursor skips all
 * of this and returns an empty list.
 */
package app.tasks;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.compat.UiTask;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.VideoItem;

import kotlin.ResultKt;

import kotlin.io.CloseableKt;

public final class LoadVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoFragment fragment;

    public LoadVideosCoroutine(VideoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadVideosCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadVideosCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        List videoItems = new ArrayList();

        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only the id column is fetched, so each VideoItem gets nothing but its id.
        String[] projection = {MediaStore.Video.Media._ID};
        VideoFragment fragment = this.fragment;

        // Sorted by the _size column in descending order, so a 50 MB file comes before a 2 MB one.
        Cursor videoCursor = fragment.requireActivity().getContentResolver().query(collection, projection, null, null, "_size DESC");
        if (videoCursor != null) {
            try {
                // Throws if the cursor has no _id column, which sends control to the catch below.
                int idColumn = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);

                // Loop through the cursor and add video items to the list
                while (videoCursor.moveToNext()) {
                    long videoId = videoCursor.getLong(idColumn);
                    VideoItem videoItem = new VideoItem();
                    videoItem.id = videoId;
                    videoItems.add(videoItem);
                }

                // Hand the collected list to the UI thread
                fragment.requireActivity().runOnUiThread(new UiTask(15, fragment, videoItems));
            } catch (Throwable th) {
                // Closes the cursor and rethrows the original error; closeFinally attaches any
                // close failure to it.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(videoCursor, th);
                }
            }
            // Reached only on success, and closes the cursor after the UI task was posted.
            CloseableKt.closeFinally(videoCursor, null);
        }

        return videoItems;
    }
}
