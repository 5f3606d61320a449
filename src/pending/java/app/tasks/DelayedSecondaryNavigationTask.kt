package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import kotlinx.coroutines.delay

/**
 * Coroutine: short delay → navigate to secondaryScreen through the activity's nav controller.
 */
internal suspend fun navigateSecondaryAfterDelay() {
    // Suspends 10 ms; cancelling the calling scope meanwhile skips the navigation.
    delay(10L)
    MainActivity.navController().navigate(R.id.secondaryScreen, null)
}
