package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment
import kotlinx.coroutines.delay

/**
 * Coroutine: short delay → navigate to mainScreen through the activity's nav controller.
 */
internal suspend fun MainFragment.navigateMainFragmentAfterDelay() {
    // Suspends 10 ms first; if the calling scope is cancelled during the wait, navigation never
    // happens.
    delay(10L)
    MainActivity.appContext()
    MainActivity.navController().navigate(R.id.mainScreen, null)
}
