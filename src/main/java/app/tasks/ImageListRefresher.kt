/*
 * Shows the scanning state, then loads images on the IO dispatcher. After loading finishes, it
 * replaces MainActivity.images and shows the completed state.
 */
package app.tasks

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine: startScanning → load images on IO → store them → showCompleted.
 */
internal suspend fun CalculateStorageFragment.refreshImageList() {
    startScanning()
    val loadedImages = withContext(Dispatchers.IO) {
        loadImages()
    }
    MainActivity.images = loadedImages
    showCompleted()
}
