package main

import activity.MainActivityCompanion
import app.adcallbacks.AdClosedListener
import app.tasks.navigateMainAfterDelay
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// MainActivity's companion (MainActivity.Companion/host); as the images button's ad listener it opens the images after the ad.
class MainHost : MainActivityCompanion(), AdClosedListener {
    override fun onAdClosed() {
        MainScope().launch { navigateMainAfterDelay() }
    }
}
