package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import kotlinx.coroutines.delay

/**
 * Coroutine: short delay → navigate through the activity's nav controller.
 */
internal suspend fun navigateMainAfterDelay() {
    delay(10L)
    MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_nav_images, null)
}
