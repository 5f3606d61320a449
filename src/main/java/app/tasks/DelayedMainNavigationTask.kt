package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import kotlinx.coroutines.delay

/**
 * Coroutine: short delay → navigate through the activity's nav controller.
 */
internal suspend fun navigateMainAfterDelay() {
    delay(10L)
    // Destination is a literal resource id rather than an R constant.
    MainActivity.router().navigate(2131361854, null)
}
