package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment
import kotlinx.coroutines.delay

/**
 * Coroutine: short delay → navigate to calculateStorageScreen through the fragment's nav controller.
 */
internal suspend fun CalculateStorageFragment.navigateCalculateStorageAfterDelay() {
    delay(10L)
    MainActivity.appContext()
    // Uses the fragment's own navController, unlike the other delayed tasks, which go through the
    // activity's.
    navController.navigate(R.id.calculateStorageScreen, null)
}
