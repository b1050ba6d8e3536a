package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.OnUpdateAvailable
import com.solsavan.core.base.UpdateCleared
import com.solsavan.core.base.UpdateInProgress
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.isTapToPayReader
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.toRequiredDate
import app.report.DateUtils
import com.domain.domain.model.DeviceUpdateData
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import app.analytics.events.ParamName
import app.analytics.events.ReaderBatteryEvent
import app.analytics.events.TerminalReconnectionFailedEvent
import app.analytics.events.TerminalReconnectionStartedEvent
import app.analytics.events.TerminalReconnectionSuccess
import app.analytics.events.ReaderUpdateFinishedEvent
import app.analytics.events.ReaderUpdateStartedEvent
import errors.BatteryCritical
import errors.BatteryLow
import app.result2.CustomError
import errors.InsertCardRequired
import errors.ReconnectFailed
import app.result2.SDKError
import errors.UpdateBatteryLow
import app.shop.target.UpdateAwaitingConfirmation
import app.shop.target.UpdateCompleted
import app.shop.target.UpdateFailedLowBattery
import app.shop.target.UpdateProgress

/**
 * Mobile reader listener for [TerminalServiceV2].
 */
class ReaderListener(val service: TerminalServiceV2) :
    MobileReaderListener{
    /**
     * Called when a reader is successfully reconnected after a disconnection.
     * @param reader the reconnected reader
     */
    override fun onReaderReconnectSucceeded(reader: Reader) {
        // A successful reconnect restores the connected state; no saved update data is touched
        // here.
        service.analyticsService.trackMixpanelEvent(TerminalReconnectionSuccess)
        service.updateConnectionStatus(CardReaderConnectedState)
    }

    /**
     * Called when attempting to reconnect to a reader fails.
     * @param reader the reader that attempted to re-connect
     */
    override fun onReaderReconnectFailed(reader: Reader) {
        // A failed reconnect leaves the reader disconnected and drops any pending update data,
        // because that data was saved for a reader that is no longer connected.
        service.analyticsService.trackMixpanelEvent(TerminalReconnectionFailedEvent)
        service.updateConnectionStatus(CardReaderDisconnectedState)
        service.setErrorValue(ReconnectFailed)
        service.userService.saveUpdateData(null)
    }

    /**
     * Called when attempting to reconnect to a reader starts.
     * @param reader the reader that attempting to re-connect to
     * @param cancelReconnect a cancelable that stops the reconnection
     * @param reason cause of this reconnecting attempt
     */
    override fun onReaderReconnectStarted(
        reader: Reader,
        cancelReconnect: Cancelable,
        reason: DisconnectReason
    ) {
        logDebugMessage("TerminalServiceV2: TerminalReconnectionStarted")
        service.analyticsService.trackMixpanelEvent(TerminalReconnectionStartedEvent)
        // Tap to Pay readers report progress with an empty identifier; other readers show their
        // serial number.
        service.updateConnectionStatus(
            InProgress(
                if (reader.isTapToPayReader) ""
                else reader.serialNumber
            )
        )
        service.setErrorValue(
            error = CustomError(service.localisationService.attemptingReconnectionBody),
            stack = ""
        )
    }

    /**
     * Called periodically with the progress of a reader software update.
     * @param progress between 0.0 and 1.0
     */
    override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
        logDebugMessage("TerminalServiceV2: UsbReaderListener/BluetoothReaderListener's onReportReaderSoftwareUpdateProgress called with progress: $progress")
        // Progress arrives as a fraction and is truncated to a whole percent, e.g. 0.427 becomes
        // 42. Only 1.0 gives 100; 0.999 gives 99.
        service.updateFirmwareUpdateStatus(UpdateProgress((progress * 100).toInt()))
    }

    /**
     * Called when the Reader is starting to install a required update.
     * @param update the details of the update being installed
     * @param cancelable a cancelable that will cancel the update
     */
    override fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {
        logDebugMessage("TerminalServiceV2: UsbReaderListener/BluetoothReaderListener's onStartInstallingUpdate called with update: $update")
        service.analyticsService.trackMixpanelEvent(
            ReaderUpdateStartedEvent,
            ParamName("version") to "v2",
        )

        // Battery level is a fraction, so 0.35 is sent as 35.0. The event is skipped when there is
        // no connected reader or it reports no level.
        service.terminal?.connectedReader?.batteryLevel?.let {
            service.analyticsService.trackMixpanelEvent(
                ReaderBatteryEvent,
                ParamName("version") to "v2",
                ParamName("battery_percentage") to (it * 100),
                ParamName("stack") to "update_started",
            )
        }
        // Records the reader serial as a used device before the service's reader reference is
        // cleared below.
        service.reader?.serialNumber.toString().also {
            service.userService.deviceStorage.saveUsedDevice(it)
        }
        // Removes the " minutes" text from the SDK's duration estimate, so a description of "10
        // minutes" becomes "10". The same value is used as the update version shown to the user.
        val updateMessage = update.durationEstimate
            .description
            .replaceAllPairs(Pair(" minutes", ""))
        service.updateConnectionStatus(UpdateInProgress(updateMessage))

        logDebugMessage("TerminalServiceV2: resetAutoConnectSerial called")
        // Clears the auto-connect serial and reader while the reader installs, so the service no
        // longer holds them as current.
        service.serialNumber = null
        service.reader = null
        // A non-null cancelable means the update may still be stopped. It is kept for a later user
        // decision, and the update data is saved only then. With no cancelable nothing is stored.
        cancelable?.let {
            val deviceUpdateData =
                DeviceUpdateData(
                    timeEstimate = updateMessage,
                    requiredAt = DateUtils.formatWithPattern("d MMM", update.toRequiredDate()),
                    readerSerial = service.serialNumber.toString()
                )
            service.pendingCancelable = it
            service.updateFirmwareUpdateStatus(UpdateAwaitingConfirmation)
            service.userService.saveUpdateData(deviceUpdateData)
        }
    }

    /**
     * Called when the Reader has finished installing a required update.
     * @param update the details of the update being installed
     * @param e an exception to indicate that the update failed.
     */
    override fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {
        logDebugMessage("TerminalServiceV2: UsbReaderListener/BluetoothReaderListener's onFinishInstallingUpdate called with update: $update")
        // A low-battery failure overwrites the stored terminal serial and clears both the update
        // state and the current reader, instead of reporting the update as completed.
        if (e?.errorCode == TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW) {
            logDebugMessage("TerminalServiceV2: UsbReaderListener/BluetoothReaderListener's onFinishInstallingUpdate called with error: ${TerminalErrorCode.READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW}")
            service.userService.deviceStorage.saveTerminalSerial("")
            service.updateConnectionStatus(UpdateCleared)
            service.updateFirmwareUpdateStatus(UpdateFailedLowBattery(e.errorMessage))
            service.setErrorValue(UpdateBatteryLow)
            logDebugMessage("TerminalServiceV2: resetAutoConnectSerial called")
            service.serialNumber = null
            service.reader = null
        } else {
            // Success and every other failure end here. After any error is passed to
            // setErrorValue, the update is still marked completed and the saved update data is
            // cleared.
            service.analyticsService.trackMixpanelEvent(
                ReaderUpdateFinishedEvent,
                ParamName("version") to "v2",
            )
            service.terminal?.connectedReader?.batteryLevel?.let {
                service.analyticsService.trackMixpanelEvent(
                    ReaderBatteryEvent,
                    ParamName("version") to "v2",
                    ParamName("battery_percentage") to (it * 100),
                    ParamName("stack") to "update_finished",
                )
            }
            e?.let {
                service.setErrorValue(
                    error = SDKError(it.errorMessage),
                    e = it,
                    stack = "onFinishInstallingUpdate.onFailure"
                )
            }
            service.userService.saveUpdateData(null)
            service.updateFirmwareUpdateStatus(UpdateCompleted)
        }
    }

    /**
     * Called when the Reader reports that it requires an update.
     * @param update the details of the available update
     */
    override fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
        val requiredByDate = DateUtils.formatWithPattern("d MMM", update.toRequiredDate())
        val requiredBy =
            update.durationEstimate.description.replaceAllPairs(Pair(" minutes", ""))
        val readerUpdateData = service.userService.deviceStorage.getReaderUpdateData()
        // Installs straight away only when the stored data opted into auto-update for this same
        // serial. Otherwise the user is prompted and the offer is saved.
        if (readerUpdateData != null && readerUpdateData.autoUpdate && readerUpdateData.readerSerial == service.serialNumber) {
            service.startFirmwareUpdate()
        } else {
            service.updateConnectionStatus(
                OnUpdateAvailable(
                    timeEstimate = requiredBy,
                    requiredAt = requiredByDate
                )
            )
            service.userService.saveUpdateData(
                DeviceUpdateData(
                    timeEstimate = requiredBy,
                    requiredAt = requiredByDate,
                    readerSerial = service.serialNumber.toString()
                )
            )
        }
        // Support attributes are updated on every report, whichever branch ran above.
        service.supportService.updateUserAttributes(arrayOf(
            "terminal_update_available" to true,
            "terminal_update_required_by" to DateUtils
                .formatWithPattern("d/MM/YYYY", update.toRequiredDate()),
            "terminal_update_next_version" to update.version
        ))
    }

    /**
     * Called when the reader requests input. If inserting the card is the only option,
     * [InsertCardRequired] is reported.
     * @param options the [ReaderInputOptions] describing the input requested
     */
    override fun onRequestReaderInput(options: ReaderInputOptions) {
        // Reported only when inserting the card is the sole option. If tap or swipe is also
        // offered, nothing is reported.
        if (options.options.size == 1 && options.options.first() == ReaderInputOptions.ReaderInputOption.INSERT) {
            service.setErrorValue(InsertCardRequired)
        }
    }

    /**
     * Called when battery level changes. When battery level is at or below 0.1 (10%), [ReaderBatteryEvent]
     * will be reported to Mixpanel.
     * If the battery status is critical or low, the matching error will be reported.
     */
    override fun onBatteryLevelUpdate(level: Float, batteryStatus: BatteryStatus, isCharging: Boolean) {

        logDebugMessage("TerminalServiceV2: battery level: $level, status: $batteryStatus")

        // The threshold is inclusive, so 0.1 counts and is sent as 10.0. The event fires on every
        // update at or below it, not just once.
        if (level <= 0.1) {
            service.analyticsService.trackMixpanelEvent(
                ReaderBatteryEvent,
                ParamName("version") to "v2",
                ParamName("report_low_battery") to (level * 100),
                ParamName("report_critically_low_battery") to true,
            )
        }
        // Error reporting follows the SDK's status, not the level threshold above.
        when (batteryStatus) {
            BatteryStatus.CRITICAL -> service.setErrorValue(BatteryCritical)
            BatteryStatus.LOW -> service.setErrorValue(BatteryLow)
            else -> {}
        }
    }

    /**
     * Called when the reader reports that it is running low on battery.
     */
    @Deprecated(
        message = "Deprecated in the SDK",
        replaceWith = ReplaceWith(
            "onBatteryLevelUpdate(Float, BatteryStatus, Boolean)"
        )
    )
    override fun onReportLowBatteryWarning() {
        val batteryPercentage = service.terminal?.connectedReader?.batteryLevel
        logDebugMessage("TerminalServiceV2: UsbReaderListener/BluetoothReaderListener's onReportLowBatteryWarning called: $batteryPercentage")

        // Without a connected reader no analytics event is sent, but BatteryLow is still reported
        // below.
        service.terminal?.connectedReader?.let { connectedReader ->
            if (connectedReader.batteryLevel != null) {
                service.analyticsService.trackMixpanelEvent(
                    ReaderBatteryEvent,
                    ParamName("version") to "v2",
                    ParamName("report_low_battery") to (connectedReader.batteryLevel!! * 100),
                    ParamName("stack") to "low_battery",
                )
            } else {
                service.analyticsService.trackMixpanelEvent(
                    ReaderBatteryEvent,
                    ParamName("version") to "v2",
                    ParamName("report_critically_low_battery") to true,
                )
            }
            // Compared against the 20% threshold; the result is not used.
            connectedReader.batteryLevel?.compareTo(0.2)
        }
        service.setErrorValue(BatteryLow)
    }
}
