// Stand-in for the card-reader terminal SDK (com.stripe.stripeterminal), which no Maven registry serves:
// the callbacks and listeners the app implements. Listener methods have empty defaults, so an
// implementation overrides only the events it handles.
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Holds only part of the SDK's callback interfaces: the real package also declares others, such as
 * SetupIntentCallback and RefundCallback, which code built against this stub cannot reference.
 */
interface Callback {
    fun onSuccess()
    fun onFailure(e: TerminalException)
}

interface ReaderCallback {
    fun onSuccess(reader: Reader)
    fun onFailure(e: TerminalException)
}

interface PaymentIntentCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
    fun onFailure(e: TerminalException)
}

interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(e: ConnectionTokenException)
}

interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

/** A running operation; cancel stops it and answers on the callback. */
interface Cancelable {
    val isCompleted: Boolean
    fun cancel(callback: Callback)
}

interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}

interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
    fun onPaymentStatusChange(status: PaymentStatus) {}
}

interface ReaderReconnectionListener {
    fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason) {}
    fun onReaderReconnectSucceeded(reader: Reader) {}
    fun onReaderReconnectFailed(reader: Reader) {}
}

interface TapToPayReaderListener : ReaderReconnectionListener {
    fun onDisconnect(reason: DisconnectReason) {}
}

interface MobileReaderListener : ReaderReconnectionListener {
    fun onReportReaderSoftwareUpdateProgress(progress: Float) {}
    fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {}
    fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {}
    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {}
    fun onRequestReaderInput(options: ReaderInputOptions) {}
    fun onBatteryLevelUpdate(level: Float, batteryStatus: BatteryStatus, isCharging: Boolean) {}
    fun onReportLowBatteryWarning() {}
    fun onDisconnect(reason: DisconnectReason) {}
}
