package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine: short delay → navigate to mainScreen through the activity's nav controller.
 */
internal suspend fun MainFragment.navigateMainFragmentAfterDelay() {
    // Suspends 10 ms first; if the calling scope is cancelled during the wait, navigation never
    // happens.
    delay(10L)
    MainActivity.router().navigate(R.id.mainScreen, null)
}

// The coroutine block AdClosedHandler's other kinds launch.
class MainFragmentNavigationTask(private val fragment: MainFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.navigateMainFragmentAfterDelay()
}
