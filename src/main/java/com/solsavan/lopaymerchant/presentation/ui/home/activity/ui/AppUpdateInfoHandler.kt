/*
 * Reacts to Play in-app update info in one of two modes chosen by kind. Kind 0 starts a flexible
 * update flow through the activity's appUpdateManager. Any other kind checks whether an update has
 * already been downloaded and, if so, asks the activity to show its update snackbar with
 * softUpdate true.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfoHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        when (kind) {
            0 -> {
                // Both checks must pass; an available update that does not allow the flexible type
                // starts no flow.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // The flow's result comes back to the activity under request code 90001.
                    this.activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, this.activity, AppUpdateOptions.defaultOptions(
                            AppUpdateType.FLEXIBLE
                        ), 90001
                    )
                }
            }

            else -> {
                // The downloaded state is checked first, and the return skips the availability
                // check below once the snackbar is shown.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    val activity = this.activity
                    activity.showUpdateSnackbar(activity.appUpdateManager, softUpdate = true)
                    return
                }
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // An update is available but not downloaded yet; nothing to do here.
                }
            }
        }
    }
}
