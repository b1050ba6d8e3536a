/*
 * Turns Play install state updates into update snackbars on the activity. The restartPending
 * reference is shared with whoever created it. It is read and cleared here, so a non-soft snackbar
 * appears once per time the flag is set. Every DOWNLOADED update shows a soft snackbar. States
 * other than DOWNLOADING and DOWNLOADED do nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlin.jvm.internal.Ref

class InstallStateListener(
    private val restartPending: Ref.BooleanRef,
    private val activity: MainActivity,
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        val newState = state.installStatus()

        when (newState) {
            InstallStatus.DOWNLOADING -> {
                if (this.restartPending.element) {
                    val activity = this.activity
                    activity.showUpdateSnackbar(
                        activity.appUpdateManager, softUpdate = false)

                    // Clearing the shared flag keeps later DOWNLOADING updates from showing the
                    // snackbar again.
                    this.restartPending.element = false
                }
            }

            InstallStatus.CANCELED -> {
            }

            InstallStatus.DOWNLOADED -> {
                val activity = this.activity
                activity.showUpdateSnackbar(
                    activity.appUpdateManager, softUpdate = true)
            }

            else -> {
            }
        }
    }
}
