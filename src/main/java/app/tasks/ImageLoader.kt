/*
 * Reads each external image's id and size from MediaStore, largest first. Each row becomes an
 * unselected ImageItem with a content URI, and progress is reported to the fragment on the UI
 * thread after every row.
 */
package app.tasks

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import model.ImageItem
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment

/**
 * Coroutine: query images (largest first) → report progress on the UI thread for each one.
 */
internal suspend fun CalculateStorageFragment.loadImages(): ArrayList<ImageItem> {
    val context = app.core.AppContextProvider.getContext()
    // If the fragment is detached, activity is null and the progress update is dropped.
    val onProgress: (Int, Int, Uri) -> Unit = { percent, scanned, uri ->
        activity?.runOnUiThread { updateProgress(percent, scanned) }
    }
    val images = ArrayList<ImageItem>()
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf("_id", "_display_name", "_size")
    // A null cursor returns an empty list with no progress calls.
    context.contentResolver.query(collection, projection, null, null, "_size DESC")?.use { cursor ->
        val count = cursor.count
        val idColumn = cursor.getColumnIndexOrThrow("_id")
        val sizeColumn = cursor.getColumnIndexOrThrow("_size")
        var scanned = 0
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            val size = cursor.getLong(sizeColumn)
            val item = ImageItem()
            item.selected = false
            item.uri = imageUri
            item.size = size
            images.add(item)
            // The percent is scanned divided by count, times 100, truncated. With 3 images, the
            // calls report 33, 66 and 100.
            scanned++
            onProgress((scanned.toFloat() / count * 100).toInt(), scanned, imageUri)
        }
    }
    return images
}
