package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine: short delay → navigate to the video list through the activity's nav controller.
 */
internal suspend fun navigateSecondaryAfterDelay() {
    // Suspends 10 ms; cancelling the calling scope meanwhile skips the navigation.
    delay(10L)
    MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_videoStorageFragment, null)
}

// The coroutine block AdClosedLauncher launches.
class DelayedSecondaryNavigationTask(kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigateSecondaryAfterDelay()
}
