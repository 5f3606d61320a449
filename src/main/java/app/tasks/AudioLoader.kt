/*
 * Queries MediaStore's external audio table for row ids, newest modification first, and wraps each
 * id in an AudioItem. It stores the list on the fragment's audioList, then runs the audio update
 * step on the main thread. AudioLoader adapts that extension into a suspend block taking a
 * CoroutineScope, and the scope is not used.
 */
package app.tasks

import android.provider.MediaStore
import model.AudioItem
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine: query audio ids (newest first) → store list → update UI on Main
 */
internal suspend fun AudioFragment.loadAudioFiles() {
    val list = ArrayList<AudioItem>()
    val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf("_id", "date_modified")
    // If the query returns a null cursor, the loop is skipped and audioList becomes an empty list;
    // use closes the cursor either way.
    requireContext().contentResolver.query(uri, projection, null, null, "date_modified DESC")?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow("_id")
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val item = AudioItem()
            item.id = id
            list.add(item)
        }
    }
    // audioList is assigned before the switch to Main, so the update step reads the new list.
    audioList = list
    withContext(Dispatchers.Main) {
        app.tasks.AudioUpdateCoroutine(this@loadAudioFiles, null).invokeSuspend(Unit)
    }
}

/** Runs loadAudioFiles as a coroutine block (AudioFragment launches it as a class). */
class AudioLoader(private val fragment: AudioFragment, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadAudioFiles()
}
