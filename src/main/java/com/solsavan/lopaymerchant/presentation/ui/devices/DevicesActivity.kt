/*
 * Hosts the card-reader devices screen: it sets up the toolbar and the FAQ link, lets the
 * launching intent choose the navigation graph's start screen, and prepares the postage payment
 * sheet. It answers the location and bluetooth permission results by either showing a terminal
 * error or starting the terminal. setToolbarTitle swaps the toolbar to a plain title and hides the
 * FAQ icon.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.core.utils.extensions.gone
import com.solsavan.core.utils.extensions.hasPermission
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.services.PostagePaymentService
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ReaderBluetoothAllowedEvent
import app.analytics.events.ReaderLocationAllowedEvent
import javax.inject.Inject
import terminalerrors.BluetoothPermissionDenied
import app.result2.LocationPermissionDenied
import viewbinding.ActivityDevicesBinding

@AndroidEntryPoint
class DevicesActivity : Hilt_DevicesActivity<ActivityDevicesBinding>(ActivityDevicesBinding::inflate) {

    @Inject
    lateinit var postagePaymentService: PostagePaymentService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.apply {
            apply {
                checkToolbar(this)
                // Back in the toolbar goes through the back-pressed dispatcher, so any registered
                // back callbacks run before the default back handling.
                setTitleWithBack(this@DevicesActivity.title.toString()) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // The info icon opens the card-reader FAQ in the browser (the first commit's ClickHandler type 4).
        binding.imgInfo.setOnClickListener {
            val url: String = localisationService.urlCardReaderFaq
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // The graph is inflated again with a new start destination only when the extra is present;
        // the locationFragment default applies only if the extra cannot be read as an int.
        if (intent != null && intent.hasExtra("start_destination_id")) {
            (supportFragmentManager.findFragmentById(R.id.devices_fragment) as NavHostFragment).also { host ->
                val graph = host.navController.navInflater.inflate(R.navigation.devices_nav)
                graph.setStartDestination(intent.getIntExtra("start_destination_id", R.id.locationFragment))
                // Assigning the graph after its start destination is changed makes the nav
                // controller open that screen.
                host.navController.graph = graph
            }
        }
        postagePaymentService.initPaymentSheet(this)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 5001: location permission request, 5002: bluetooth permission request
        when (requestCode) {
            5001 -> {
                if (!hasPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showTerminalError(LocationPermissionDenied)
                } else {
                    trackMixpanelEvent(analyticsService, ReaderBluetoothAllowedEvent)
                    trackMixpanelEvent(analyticsService, ReaderLocationAllowedEvent)
                    // The terminal is started only once location access is confirmed.
                    terminalService.initTerminal()
                }
            }
            5002 -> {
                // The bluetooth error is shown only when both CONNECT and SCAN are missing; with
                // SCAN denied but CONNECT granted, the code moves on to the location check.
                if ((!hasPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT)) && (!hasPermission(this, android.Manifest.permission.BLUETOOTH_SCAN))) {
                    showTerminalError(BluetoothPermissionDenied)
                } else if (!hasPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showTerminalError(LocationPermissionDenied)
                } else {
                    trackMixpanelEvent(analyticsService, ReaderBluetoothAllowedEvent)
                    trackMixpanelEvent(analyticsService, ReaderLocationAllowedEvent)
                    terminalService.initTerminal()
                }
            }
        }
    }

    fun setToolbarTitle(titleText: String) {
        // Hiding imgInfo removes the FAQ link while the toolbar shows only the given title.
        binding.imgInfo.gone()
        binding.layoutToolbar.setTitleOnly(titleText)
    }

}
