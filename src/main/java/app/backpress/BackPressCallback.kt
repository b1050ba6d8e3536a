package app.backpress

import androidx.activity.OnBackPressedCallback

/** Takes the back press while enabled and does nothing with it, so Back cannot leave the screen. */
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
