/*
 * Handles the result of a reader connection attempt for the TerminalService it holds. On success
 * it records connection analytics, clears the pending auto-connect serial and reader, and updates
 * support attributes. It then attaches the terminal to the merchant in a coroutine, grants a
 * capability for physical readers, persists the serial and discovery method, and marks the reader
 * connected. On failure it returns the connection to idle, records the failure with the elapsed
 * time, and maps the error code to an error value on the service.
 */
package com.solsavan.lopaymerchant.services.terminals

import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.IdleState
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.isTapToPayReader
import com.solsavan.lopaymerchant.services.analytics.FirebasePlatform
import com.solsavan.lopaymerchant.services.analytics.MixpanelPlatform
import com.domain.mapper.config.containsCapability
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import app.result2.CustomError
import errors.ReaderNotConnectedError
import app.result2.SDKError
import app.analytics.events.ErrorProperty
import app.analytics.events.Message
import app.analytics.events.ParamName
import app.analytics.events.ReaderBatteryEvent
import app.analytics.events.ReaderConnected
import app.analytics.events.ReaderConnectionFailed
import app.analytics.events.ReasonEvent
import app.analytics.events.TapToPayUnsupported
import app.analytics.events.TypeEvent
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.shop.target.FirmwareUpdateIdle

class TerminalReaderCallback(val service: TerminalService) : ReaderCallback {
    override fun onSuccess(reader: Reader) {
        logDebugMessage("TerminalServiceV2: ReaderCallback's onSuccess called")
        // Tap to Pay connections are tracked under a plain event name, while physical readers get
        // ReaderConnected plus a battery event. time_taken is the milliseconds since
        // service.discoveryStartTime, passed through centsToDouble.
        if( reader.isTapToPayReader) service.analyticsService.track(
            "connect.connected",
            MixpanelPlatform,
            params = listOf(
                ParamName("time_taken") to (Calendar.getInstance().timeInMillis - service.discoveryStartTime).centsToDouble()
            )
        )
        else {
            service.analyticsService.trackMixpanelEvent(
                ReaderConnected,
                    d0_2.v("version", "v2"),
                ParamName("time_taken") to (Calendar.getInstance().timeInMillis - service.discoveryStartTime).centsToDouble()
            )

            logDebugMessage("TerminalServiceV2: Reader battery level ${reader.batteryLevel}")
            // The battery level is scaled by 100 before reporting, so 0.8 becomes 80.0; a null
            // level skips the event.
            reader.batteryLevel?.times(100)?.toFloat()?.let {
                service.analyticsService.trackMixpanelEvent(
                    ReaderBatteryEvent, d0_2.v("version", "v2"),
                    ParamName("battery_percentage") to it,
                    d0_2.v("stack", "connected")
                )
            }
        }
        // A null serial becomes the text null through toString, and that text is what gets
        // attached and saved below.
        val serialNumber = reader.serialNumber.toString()
        logDebugMessage("TerminalServiceV2: resetAutoConnectSerial called")
        // Clearing the pending serial makes onUpdateDiscoveredReaders return early, so later
        // discovery updates do not trigger another auto-connect.
        service.serialNumber = null
        service.reader = null
        // terminal_update_available is reset to false on every successful connection.
        service.supportService.updateUserAttributes(arrayOf(
            Pair("terminal_hardware_version", reader.hardwareVersion.toString()),
            Pair("terminal_firmware_version", reader.firmwareVersion.toString()),
            Pair("terminal_bootloader_version", reader.bootloaderVersion.toString()),
            Pair("terminal_update_available", false),
        ))
        logDebugMessage("TerminalServiceV2: attachTerminalToMerchant called")
        // Attaching runs in a new scope on the service dispatcher and is not awaited, so the steps
        // below and the connected state do not wait for it.
        CoroutineScope(service.dispatcher).launch {
            service.attachTerminalToMerchant(serialNumber)
        }
        service.updateFirmwareUpdateStatus(FirmwareUpdateIdle)
        if (!reader.isTapToPayReader) {
            val merchant = service.merchantServices.getMerchantConfig()
            // Physical readers add the HasOrderedDefaultReader key to the merchant capabilities.
            // The check skips this when the key is already present, so the list gets no duplicate.
            if (!merchant.containsCapability(Capability.HasOrderedDefaultReader)) {
                val updateMerchant = service.merchantServices
                val capabilities = updateMerchant.getMerchantConfig().capabilities
                    .toMutableList()
                    .apply { add(Capability.HasOrderedDefaultReader.key) }
                    .toList()
                updateMerchant.setMerchantConfig(
                    updateMerchant.getMerchantConfig().copy(
                        capabilities = capabilities
                    ),
                    false
                )
            }
        }
        service.userService.deviceStorage.saveTerminalSerial(serialNumber)
        val discoveryMethod = service.discoveryMethod
        // A null discovery method is saved as an empty string.
        val discoveryString = discoveryMethod?.name ?: ""
        service.userService.deviceStorage.saveDiscoveryMethod(discoveryString)
        // Only physical reader serials are saved as used devices.
        if (!reader.isTapToPayReader) {
            service.userService.deviceStorage.saveUsedDevice(serialNumber)
        }
        // The connected state is set last, after the serial and discovery method are stored.
        service.updateConnectionStatus(CardReaderConnectedState)
    }

    override fun onFailure(e: TerminalException) {
        logDebugMessage("TerminalServiceV2: ReaderCallback's onFailure called")
        // The connection returns to idle before any reporting, so the state is reset even if a
        // later step throws.
        service.updateClearingConnectionStatus(IdleState)

        // TapToPay failures go to Mixpanel and Firebase under a plain event name. Other failures
        // use ReaderConnectionFailed with the API error code and message, which become the text
        // null when apiError is absent.
        if (service.discoveryMethod == DiscoveryMethod.TapToPay) {
            service.analyticsService.track(
                "connect.failed",
                MixpanelPlatform,
                FirebasePlatform,
                params = listOf(
                    Message to e.errorMessage,
                    ParamName("time_taken") to (Calendar.getInstance().timeInMillis - service.discoveryStartTime).centsToDouble()
                )
            )
        } else {
            service.analyticsService.trackMixpanelEvent(
                ReaderConnectionFailed,
                ErrorProperty to e.errorMessage,
                ParamName("error_code") to e.apiError?.code.toString(),
                ParamName("api_error") to e.apiError?.message.toString(),
                ParamName("time_taken") to (Calendar.getInstance().timeInMillis - service.discoveryStartTime).centsToDouble()
            )
        }
        try {
            when (e.errorCode) {
                // A tampered device is stored as not supporting Tap to Pay and is shown a
                // localized error.
                TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED -> {
                    service.userService.deviceStorage.setTapToPaySupport(false)
                    service.analyticsService.trackMixpanelEvent(
                        TapToPayUnsupported,
                        TypeEvent to e.errorCode.name,
                        ReasonEvent to e.errorMessage
                    )
                    service.setErrorValue(
                        CustomError(service.localisationService.deviceTamperedBody),
                        null,
                        ""
                    )
                }
                TerminalErrorCode.BLUETOOTH_DISCONNECTED -> {
                    // With Do Not Disturb on, the localized notice is appended to the SDK message
                    // after a blank line.
                    val errorDescription = if (AppHelpers.isDoNotDisturbEnabled(service.context)) {
                        e.errorMessage + "\n\n" + service.localisationService.dndInfoMessage
                    } else {
                        e.errorMessage
                    }
                    service.setErrorValue(
                        SDKError(errorDescription),
                        e,
                        "connectionListener.onFailure"
                    )
                }
                TerminalErrorCode.NOT_CONNECTED_TO_READER -> {
                    service.setErrorValue(ReaderNotConnectedError)
                }
                else -> {
                    // For unlisted codes, a blank message sets no error, leaving only the idle
                    // state.
                    if (e.errorMessage.isNotBlank()) {
                        service.setErrorValue(
                            SDKError(e.errorMessage),
                            e,
                            "connectionListener.onFailure"
                        )
                    }
                }
            }
        } catch (ignored: Exception) {
            // failures while reporting the connection error are ignored
        }
    }
}
