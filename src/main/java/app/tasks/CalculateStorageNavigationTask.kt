package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine: short delay → navigate to calculateStorageScreen through the fragment's nav controller.
 */
internal suspend fun CalculateStorageFragment.navigateCalculateStorageAfterDelay() {
    delay(10L)
    // Uses the fragment's own navController, unlike the other delayed tasks, which go through the
    // activity's.
    navController.navigate(R.id.calculateStorageScreen, null)
}

// The coroutine block AdClosedHandler kind 0 launches.
class CalculateStorageNavigationTask(private val fragment: CalculateStorageFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.navigateCalculateStorageAfterDelay()
}
