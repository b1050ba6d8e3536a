/*
 * Activity base that listens for the terminal service's connection errors while started. It turns
 * each error into an analytics event and, when the activity is resumed, into a permission request
 * or an error dialog. resumed is toggled by onResume and onPause and gates all UI. errorDialog
 * holds at most one dialog, which is replaced on each new error and dismissed in onDestroy.
 */
package com.solsavan.lopaymerchant.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import app.analytics.events.TerminalSDKError
import app.analytics.events.TerminalServiceError
import app.analytics.events.TypeEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.result2.AppError
import app.result2.LocationPermissionDenied
import results.MissingReader
import app.result2.PermissionRequired
import app.result2.SDKError

abstract class BaseTerminalActivity<VB : ViewBinding> (
    inflate: (LayoutInflater) -> VB,
) : BaseActivity<VB>(inflate) {
    @Inject
    lateinit var terminalService: TerminalServiceV2

    private val errorMapper: androidx.work.impl.b = androidx.work.impl.b(11)

    var errorDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * True only between onResume and onPause, so errors that arrive while started but not resumed
     * are tracked but not shown.
     */
    var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope
            .launch {
                // Collection starts on each onStart and is cancelled on onStop, so the flow is
                // collected afresh after every return to the foreground.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    terminalService.connectionStateFlow
                        .collect { error ->
                            showTerminalError(error)
                        }
                }
            }
    }

    final override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroy()
    }

    fun showTerminalError(errorType: AppError) {
        // Any earlier dialog is dismissed first, so a new error does not stack on top of it.
        errorDialog?.dismiss()
        errorDialog = null
        // The result's title and message feed both the analytics event and the dialog.
        val pair = errorMapper.t(errorType, localisationService)

        val isSdkError : Boolean = errorType is SDKError

        // SDKError errors are logged as TerminalSDKError, and every other type as
        // TerminalServiceError.
        val kind = if (isSdkError) {
            TerminalSDKError
        } else {
            TerminalServiceError
        }

        analyticsService.trackMixpanelEvent(
            kind, *arrayOf(
                TypeEvent to pair.message,
            ))

        // The earlier dialog was already dismissed above, so a paused activity ends up with no
        // dialog at all.
        if (resumed && !isFinishing) {
            if (errorType is PermissionRequired) {
                // Each permission is cast to String, throwing ClassCastException on any other
                // element, and BaseActivity logs the request before making it.
                requestPermissionsLauncher(
                    errorType.permissions.map { it as String }.toTypedArray(),
                    errorType.requestCode
                )
            } else {
                // MissingReader and LocationPermissionDenied show missingReaderCTA, which closes
                // the activity, and other errors get a dialog with no action.
                errorDialog = if (errorType != MissingReader && errorType != LocationPermissionDenied) {
                    dialogUtils.showErrorDialog(
                        pair.title,
                        pair.message,
                        this,
                    ) {}
                } else {
                    // Tapping missingReaderCTA runs finish(), which, as BaseActivity's final
                    // override, also plays the slide-back transition.
                    dialogUtils.showErrorDialog(
                        pair.title,
                        pair.message,
                        this,
                        localisationService.missingReaderCTA,
                    ) { finish() }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
