package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine: clear list → load videos on IO → add all → refresh adapter.
 */
internal suspend fun VideoFragment.loadVideoList() {
    videoList.clear()
    // Only the query runs on IO; clearing, adding and the adapter refresh stay on the caller's
    // dispatcher.
    videoList.addAll(withContext(Dispatchers.IO) {
        app.tasks.LoadVideosCoroutine(this@loadVideoList, null).invokeSuspend(Unit) as List<model.VideoItem>
    })
    // Full refresh, since the list was cleared and refilled.
    videoAdapter.notifyDataSetChanged()
}

/** The loadVideoList block that VideoFragment launches. */
fun VideoListLoader(fragment: VideoFragment, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.loadVideoList() }
