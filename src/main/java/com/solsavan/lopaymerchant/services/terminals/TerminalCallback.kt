/*
 * Reacts to the completion of terminal SDK operations through one Callback class whose integer
 * kind chooses the branch. Kind 0 handles the end of a firmware update cancellation, kind 1 a
 * reader disconnect, kind 2 the end of discovery, and any other kind the cancellation of a payment
 * collection. Each branch updates the service's connection, firmware-update or payment-progress
 * state and records analytics. On failure, most branches also set an error value. Each branch
 * casts target, so its type has to match the kind.
 */
package com.solsavan.lopaymerchant.services.terminals

import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.CardReaderErrorState
import com.solsavan.core.base.IdleState
import com.solsavan.core.base.ScanTimedOutState
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.PaymentService
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import errors.BluetoothScanTimedOutError
import app.result2.SDKError
import errors.TapToPayUnsupportedError
import app.analytics.events.ParamName
import app.analytics.events.PaymentTerminalCancelledEvent
import app.analytics.events.ReaderBatteryEvent
import app.analytics.events.ReaderFirmwareUpdateCancelled
import app.analytics.events.ReaderFirmwareUpdateFailedEvent
import app.analytics.events.ReasonEvent
import app.analytics.events.TapToPayUnsupported
import app.analytics.events.TypeEvent
import app.shop.target.PaymentFailed
import app.shop.target.Dismissed
import app.shop.target.FirmwareUpdateIdle
import app.shop.target.UpdateFailed

/**
 * Kinds 0 to 2 cast target to TerminalService and every other kind casts it to PaymentService; a
 * mismatched pair throws ClassCastException when the callback fires.
 */
class TerminalCallback(val target: Any, val kind: Int) : Callback {
    override fun onSuccess() {
        when (kind) {
            0 -> {
                logDebugMessage("TerminalServiceV2: cancelFirmwareUpdate successful")
                val service = target as TerminalService
                service.analyticsService.trackMixpanelEvent(ReaderFirmwareUpdateCancelled)
                service.updateFirmwareUpdateStatus(FirmwareUpdateIdle)
                // Copies the stored update data with autoUpdate turned off; if getReaderUpdateData
                // returns null, null is saved.
                val updateData =
                    service.getReaderUpdateData()?.copy(autoUpdate = false)
                service.userService.saveUpdateData(updateData)
                // After the cancellation, the connection shows as connected if a reader is still
                // attached and as idle otherwise.
                if (service.isTerminalConnected()) {
                    service.updateClearingConnectionStatus(CardReaderConnectedState)
                } else {
                    service.updateClearingConnectionStatus(IdleState)
                }
            }

            1 -> {
                logDebugMessage("TerminalServiceV2: StripeCallback's onSuccess called")
                val useCase = target as TerminalService
                // Discovery restarts only when a serial number is pending and no discovery task is
                // active, meaning the task is null or already completed, so a second discovery is
                // not started alongside a running one.
                if (useCase.serialNumber != null && (useCase.discoverTask?.isCompleted == true || useCase.discoverTask == null)) {
                    useCase.startDiscovery(null)
                }
                useCase.updateConnectionStatus(CardReaderDisconnectedState)
                useCase.updateFirmwareUpdateStatus(FirmwareUpdateIdle)
                useCase.userService.saveUpdateData(null)
            }
            // A successful discovery end only drops the task reference; this lets the kind 1 check
            // start discovery again later.
            2 -> {
                (target as TerminalService).discoverTask = null
            }
            else -> {
                val service = target as PaymentService
                service.analyticsService.trackMixpanelEvent(
                    PaymentTerminalCancelledEvent
                )
                // A stored failure reason turns the cancellation into a failed payment and is then
                // cleared so it is reported once; without a reason, the payment shows as
                // dismissed.
                val failureReason = service.failureReason
                if (failureReason != null) {
                    service.setReaderPaymentProgress(PaymentFailed(failureReason))
                    service.failureReason = null
                } else {
                    service.setReaderPaymentProgress(Dismissed)
                }
            }
        }

    }

    override fun onFailure(e: TerminalException) {
        when (kind) {
            0 -> {
                logDebugMessage("TerminalServiceV2: cancelFirmwareUpdate failed")

                val serv = target as TerminalService

                serv.analyticsService.trackMixpanelEvent(
                    ReaderFirmwareUpdateFailedEvent,
                    ReasonEvent to e.errorMessage
                )
                // The saved terminal serial is overwritten with an empty string, then the
                // connection goes idle and the firmware status carries the SDK message.
                serv.userService.deviceStorage.saveTerminalSerial(
                    ""
                )
                serv.updateConnectionStatus(IdleState)
                serv.updateFirmwareUpdateStatus(UpdateFailed(e.errorMessage))
                serv.setErrorValue(
                    SDKError(e.errorMessage),
                    e,
                    "updateTask.cancel.onFailure"
                )
            }
            // A failed disconnect only reports analytics: if a connected reader has a battery
            // level, it is scaled by 100 (0.42 becomes 42.0) and sent with the error message.
            // Otherwise nothing is recorded, and no state changes in either case.
            1 -> {
                val service = target as TerminalService
                (service.terminal?.connectedReader?.batteryLevel?.times(
                    100
                )
                    ?.toFloat())?.let {
                    service.analyticsService.trackMixpanelEvent(
                        ReaderBatteryEvent, d0_2.v("version", "v2"),
                        ParamName("battery_percentage") to it,
                        d0_2.v("stack", "disconnect_error"),
                        ParamName("error") to e.message.toString()
                    )
                }
            }
            2 -> {
                val service = target as TerminalService
                // The task reference is cleared for every error code before the code is inspected.
                service.discoverTask = null
                logDebugMessage("TerminalServiceV2: StripeCallback's onFailure called ${e.errorMessage}")
                when (e.errorCode) {
                    // A cancelled discovery sets no error and leaves the connection state alone.
                    TerminalErrorCode.CANCELED -> {}
                    TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE -> {
                        // The device is stored as lacking Tap to Pay support before the error is
                        // reported.
                        service.userService.deviceStorage.setTapToPaySupport(false)
                        service.analyticsService.trackMixpanelEvent(
                            TapToPayUnsupported,
                            TypeEvent to e.errorCode.name,
                            ReasonEvent to e.errorMessage
                        )
                        service.setErrorValue(TapToPayUnsupportedError)
                    }
                    TerminalErrorCode.BLUETOOTH_SCAN_TIMED_OUT -> {
                        service.setErrorValue(BluetoothScanTimedOutError)
                        // A scan timeout gets its own error and ScanTimedOutState instead of the
                        // generic error state.
                        service.updateClearingConnectionStatus(ScanTimedOutState)
                    }
                    else -> {
                        // Any other code becomes an SDK error carrying the exception and the
                        // discovery.onFailure tag, and the connection moves to the error state.
                        service.setErrorValue(
                            SDKError(e.errorMessage),
                            e,
                            "discovery.onFailure"
                        )
                        service.updateClearingConnectionStatus(CardReaderErrorState)
                    }
                }
            }
            else -> {
                checkError(e)
                val service = target as PaymentService
                // A failed cancel still marks the payment as failed with the SDK message, then
                // reports the exception with its source tag.
                service.setReaderPaymentProgress(
                    PaymentFailed(
                   e.errorMessage
                ))
                service.reportTerminalError(e, "terminalCancelable.cancel.onFailure")
            }
        }
    }

    fun checkError(e: TerminalException){
    }

}
