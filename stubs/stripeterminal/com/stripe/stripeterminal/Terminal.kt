// Stand-in for the card-reader terminal SDK (com.stripe.stripeterminal), which no Maven registry serves.
// It discovers the simulated readers of the kind asked for, connects to it once the app's token
// provider hands over a connection token, and collects a simulated card on the payment intent that
// the app's server created: the intent is read from the payments API whose base URL the system
// property "stubs.stripe.api" names (the start command points it at the local server). A connected
// reader behind the newest software version that API publishes is offered the update, and installs it.
// Callbacks are delivered on the main thread, as the SDK does.
package com.stripe.stripeterminal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.CardPresentDetails
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.UpdateDurationEstimate
import com.stripe.stripeterminal.log.LogLevel
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Instant
import java.util.Date

/**
 * Keeps one terminal per process, whose connection and payment status change on the main thread
 * and are reported to the app's TerminalListener. Discovery offers fixed simulated readers.
 * Connecting waits for the app's connection token, then asks the payments API named by
 * stubs.stripe.api, on a worker thread, for a pending software update, before it marks the reader
 * connected and ends discovery. Collect, confirm and retrieve each return an Operation that
 * finishes at most once, so a cancel after it has finished fails.
 */
class Terminal private constructor(
    private val tokenProvider: ConnectionTokenProvider,
    private val listener: TerminalListener,
) {
    var connectionStatus = ConnectionStatus.NOT_CONNECTED
        private set
    var paymentStatus = PaymentStatus.NOT_READY
        private set
    var connectedReader: Reader? = null
        private set
    var tapToPayUxConfiguration: TapToPayUxConfiguration? = null
        private set

    private val main = Handler(Looper.getMainLooper())
    private var discovery: Pair<Operation, Callback>? = null
    private var readerListener: MobileReaderListener? = null
    private var availableUpdate: ReaderSoftwareUpdate? = null

    /** A task that ends once: by finishing, failing, or being cancelled. */
    private inner class Operation(private val onCancel: () -> Unit) : Cancelable {
        override var isCompleted = false
            private set

        fun complete(): Boolean = if (isCompleted) false else { isCompleted = true; true }

        override fun cancel(callback: Callback) {
            main.post {
                if (complete()) {
                    onCancel()
                    callback.onSuccess()
                } else {
                    callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Nothing to cancel"))
                }
            }
        }
    }

    private fun setStatus(status: ConnectionStatus) {
        connectionStatus = status
        listener.onConnectionStatusChange(status)
    }

    private fun setPaymentStatus(status: PaymentStatus) {
        paymentStatus = status
        listener.onPaymentStatusChange(status)
    }

    /**
     * Always reports support, for any device type and discovery configuration, unlike the SDK,
     * which checks the device and the configuration.
     */
    fun supportsReadersOfType(deviceType: DeviceType, discoveryConfiguration: DiscoveryConfiguration) =
        ReaderSupportResult(true)

    fun setTapToPayUxConfiguration(configuration: TapToPayUxConfiguration) {
        tapToPayUxConfiguration = configuration
    }

    /** Reports the simulated readers of the configured kind; ends when a reader connects or on cancel. */
    fun discoverReaders(config: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable {
        // The same simulated readers are returned even when real hardware is asked for, unlike the
        // SDK, which then scans for physical readers.
        val found = when (config) {
            // the WisePad 3 is in Bluetooth range too (it connects by Bluetooth or USB)
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration -> listOf(DeviceType.STRIPE_M2 to "STRM2-SIMULATED", DeviceType.WISEPAD_3 to "WPC3-SIMULATED")
            is DiscoveryConfiguration.UsbDiscoveryConfiguration -> listOf(DeviceType.WISEPAD_3 to "WPC3-SIMULATED")
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> listOf(DeviceType.TAP_TO_PAY_DEVICE to "TAP-TO-PAY-SIMULATED")
            is DiscoveryConfiguration.HandoffDiscoveryConfiguration -> listOf(DeviceType.UNKNOWN to "HANDOFF-SIMULATED")
        }
        val task = Operation { callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Discovery was cancelled")) }
        discovery = task to callback
        val readers = found.map { (type, serial) -> Reader("tmr_$serial", serial, type, isSimulated = true,
            batteryLevel = if (type == DeviceType.TAP_TO_PAY_DEVICE) null else 1f) }
        main.post { if (!task.isCompleted) discoveryListener.onUpdateDiscoveredReaders(readers) }
        return task
    }

    /** Connects after the app's token provider supplies a connection token. */
    fun connectReader(reader: Reader, config: ConnectionConfiguration, callback: ReaderCallback) {
        if (connectedReader != null) {
            main.post { callback.onFailure(TerminalException(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, "Already connected to a reader")) }
            return
        }
        setStatus(ConnectionStatus.CONNECTING)
        tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) {
                val listener = (config as? ConnectionConfiguration.BluetoothConnectionConfiguration)?.bluetoothReaderListener
                    ?: (config as? ConnectionConfiguration.UsbConnectionConfiguration)?.usbReaderListener
                // A mobile reader's software is checked while it connects; an update it lacks is reported before the connection completes.
                Thread {
                    val update = listener?.let { checkForUpdate(reader) }
                    main.post {
                        reader.location = Location(config.locationId.ifEmpty { null })
                        connectedReader = reader
                        readerListener = listener
                        availableUpdate = update
                        setStatus(ConnectionStatus.CONNECTED)
                        setPaymentStatus(PaymentStatus.READY)
                        // Connecting ends the discovery that found the reader.
                        discovery?.let { (task, discoveryCallback) -> if (task.complete()) discoveryCallback.onSuccess() }
                        discovery = null
                        update?.let { listener?.onReportAvailableUpdate(it) }
                        callback.onSuccess(reader)
                    }
                }.start()
            }

            override fun onFailure(e: ConnectionTokenException) {
                main.post {
                    setStatus(ConnectionStatus.NOT_CONNECTED)
                    callback.onFailure(TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, e.message ?: "No connection token", cause = e))
                }
            }
        })
    }

    fun disconnectReader(callback: Callback) {
        main.post {
            if (connectedReader == null) {
                callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
            } else {
                connectedReader = null
                setPaymentStatus(PaymentStatus.NOT_READY)
                setStatus(ConnectionStatus.NOT_CONNECTED)
                callback.onSuccess()
            }
        }
    }

    /** Asks the reader maker's software service (the payments API) for the version the reader runs behind, if any. */
    private fun checkForUpdate(reader: Reader): ReaderSoftwareUpdate? =
        runCatching { JSONObject(softwareUpdate(reader.serialNumber, "GET")) }.getOrNull()?.takeIf { it.has("version") }?.let {
            ReaderSoftwareUpdate(it.getString("version"), UpdateDurationEstimate.LESS_THAN_ONE_MINUTE, Date.from(Instant.parse(it.getString("requiredAt"))))
        }

    private fun softwareUpdate(serial: String, method: String): String {
        val base = System.getProperty("stubs.stripe.api") ?: error("No payments API is set (stubs.stripe.api)")
        val connection = URL("$base/v1/terminal/readers/${URLEncoder.encode(serial, "UTF-8")}/software_update").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (connection.responseCode != 200) error("Payments API answered ${connection.responseCode}")
        return connection.inputStream.bufferedReader().readText()
    }

    /** Installs the update reported for the connected reader: the reader takes the new version, its listener hears the progress. */
    fun installAvailableUpdate() {
        val update = availableUpdate ?: return
        val listener = readerListener ?: return
        val serial = connectedReader?.serialNumber ?: return
        availableUpdate = null
        listener.onStartInstallingUpdate(update, null)
        Thread {
            val failure = runCatching { softwareUpdate(serial, "POST") }.exceptionOrNull()
            main.post {
                if (failure == null) listener.onReportReaderSoftwareUpdateProgress(1f)
                listener.onFinishInstallingUpdate(update, failure?.let { TerminalException(TerminalErrorCode.STRIPE_API_CONNECTION_ERROR, it.message ?: "Update failed", cause = it) })
            }
        }.start()
    }

    /** Reads the intent that the server created, by its client secret, from the payments API. */
    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback): Cancelable {
        val task = Operation { callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Retrieve was cancelled")) }
        Thread {
            val result = runCatching {
                val base = System.getProperty("stubs.stripe.api") ?: error("No payments API is set (stubs.stripe.api)")
                val id = clientSecret.substringBefore("_secret")
                val connection = URL("$base/v1/payment_intents/$id?client_secret=${URLEncoder.encode(clientSecret, "UTF-8")}")
                    .openConnection() as HttpURLConnection
                if (connection.responseCode != 200) error("Payments API answered ${connection.responseCode}")
                val json = JSONObject(connection.inputStream.bufferedReader().readText())
                // The status is always REQUIRES_PAYMENT_METHOD here, whatever the API returned,
                // unlike the SDK, which takes the status from the retrieved intent.
                PaymentIntent(json.optString("id", id), clientSecret, json.getLong("amount"), json.optString("currency"),
                    PaymentIntentStatus.REQUIRES_PAYMENT_METHOD)
            }
            main.post {
                if (task.complete()) result.fold(callback::onSuccess) {
                    callback.onFailure(TerminalException(TerminalErrorCode.STRIPE_API_CONNECTION_ERROR, it.message ?: "Payments API failed", cause = it))
                }
            }
        }.start()
        return task
    }

    /** The connected simulated reader reads a test card onto the intent. */
    fun collectPaymentMethod(intent: PaymentIntent, callback: PaymentIntentCallback, config: CollectConfiguration): Cancelable {
        val task = Operation {
            setPaymentStatus(PaymentStatus.READY)
            callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Collect was cancelled"))
        }
        if (connectedReader == null) {
            main.post { if (task.complete()) callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected")) }
            return task
        }
        setPaymentStatus(PaymentStatus.WAITING_FOR_INPUT)
        main.post {
            if (task.complete()) {
                // Every collect gives the same Visa credit card ending 4242, with no card
                // presented and no payments API call, unlike the SDK, which reads the card from
                // the reader.
                intent.paymentMethod = PaymentMethod("pm_" + intent.id.orEmpty().removePrefix("pi_"),
                    CardPresentDetails("visa", "GB", "credit", "4242"))
                intent.status = PaymentIntentStatus.REQUIRES_CONFIRMATION
                setPaymentStatus(PaymentStatus.READY)
                callback.onSuccess(intent)
            }
        }
        return task
    }

    /** Authorises the collected card; the app's server captures the intent afterwards. */
    fun confirmPaymentIntent(intent: PaymentIntent, callback: PaymentIntentCallback): Cancelable {
        val task = Operation { callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Confirm was cancelled")) }
        setPaymentStatus(PaymentStatus.PROCESSING)
        main.post {
            if (task.complete()) {
                // Confirmation happens only on the device here: no payments API call is made and
                // the status is always REQUIRES_CAPTURE, unlike the SDK, which confirms through
                // the API and reports the status the API returns.
                intent.status = PaymentIntentStatus.REQUIRES_CAPTURE
                setPaymentStatus(PaymentStatus.READY)
                callback.onSuccess(intent)
            }
        }
        return task
    }

    fun cancelPaymentIntent(intent: PaymentIntent, callback: PaymentIntentCallback) {
        main.post {
            intent.status = PaymentIntentStatus.CANCELED
            callback.onSuccess(intent)
        }
    }

    companion object {
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized() = instance != null

        @JvmStatic
        fun getInstance(): Terminal = instance ?: throw IllegalStateException("initTerminal must be called first")

        @JvmStatic
        fun initTerminal(context: Context, logLevel: LogLevel, tokenProvider: ConnectionTokenProvider, listener: TerminalListener): Terminal {
            check(instance == null) { "Terminal is already initialized" }
            return Terminal(tokenProvider, listener).also { instance = it }
        }
    }
}
