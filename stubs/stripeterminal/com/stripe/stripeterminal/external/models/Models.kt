// Stand-in for the card-reader terminal SDK (com.stripe.stripeterminal), which no Maven registry serves:
// the models, configurations and errors that the app reads.
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import java.util.Date

/**
 * Keeps only part of the SDK's models. The real DeviceType and TerminalErrorCode enums have many
 * more values. The real DiscoveryConfiguration and ConnectionConfiguration also cover
 * internet-connected readers, for example InternetDiscoveryConfiguration. The real Reader and
 * PaymentIntent carry more fields. A `when` over these enums or sealed classes that is exhaustive
 * here may therefore not compile against the real SDK.
 */
enum class ConnectionStatus { NOT_CONNECTED, CONNECTING, CONNECTED }

enum class PaymentStatus { NOT_READY, READY, WAITING_FOR_INPUT, PROCESSING }

enum class BatteryStatus { UNKNOWN, CRITICAL, LOW, NOMINAL }

enum class DisconnectReason { UNKNOWN, DISCONNECT_REQUESTED, CRITICALLY_LOW_BATTERY, POWERED_OFF, BLUETOOTH_DISABLED }

enum class DeviceType { UNKNOWN, STRIPE_M2, WISEPAD_3, TAP_TO_PAY_DEVICE }

enum class TerminalErrorCode {
    CANCELED, NOT_CONNECTED_TO_READER, ALREADY_CONNECTED_TO_READER, BLUETOOTH_SCAN_TIMED_OUT, BLUETOOTH_DISCONNECTED,
    READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW, TAP_TO_PAY_UNSUPPORTED_DEVICE, TAP_TO_PAY_DEVICE_TAMPERED,
    TAP_TO_PAY_NFC_DISABLED, STRIPE_API_CONNECTION_ERROR, DECLINED_BY_STRIPE_API, CONNECTION_TOKEN_PROVIDER_ERROR,
}

class ApiError(val code: String?, val message: String?)

class TerminalException(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    val apiError: ApiError? = null,
    cause: Throwable? = null,
) : Exception(errorMessage, cause)

class ConnectionTokenException(message: String, cause: Throwable? = null) : Exception(message, cause)

class Location(val id: String?)

class Reader(
    val id: String?,
    val serialNumber: String,
    val deviceType: DeviceType,
    val isSimulated: Boolean,
    var location: Location? = null,
    var batteryLevel: Float? = null,
    val hardwareVersion: String? = null,
    val firmwareVersion: String? = null,
    val bootloaderVersion: String? = null,
) {
    override fun toString() = "Reader(serialNumber=$serialNumber, deviceType=$deviceType)"
}

class CardPresentDetails(val brand: String?, val country: String?, val funding: String?, val last4: String?)

class PaymentMethod(val id: String?, val cardPresentDetails: CardPresentDetails?)

class Tip(val amount: Long?)

class AmountDetails(val tip: Tip?)

enum class PaymentIntentStatus { REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, REQUIRES_CAPTURE, SUCCEEDED, CANCELED }

class PaymentIntent(
    val id: String?,
    val clientSecret: String?,
    val amount: Long,
    val currency: String?,
    var status: PaymentIntentStatus,
    var paymentMethod: PaymentMethod? = null,
    val amountDetails: AmountDetails? = null,
)

class CollectConfiguration(val skipTipping: Boolean, val updatePaymentIntent: Boolean) {
    class Builder {
        private var skipTipping = false
        private var updatePaymentIntent = false
        fun skipTipping(skip: Boolean) = apply { skipTipping = skip }
        fun updatePaymentIntent(update: Boolean) = apply { updatePaymentIntent = update }
        fun build() = CollectConfiguration(skipTipping, updatePaymentIntent)
    }
}

sealed class DiscoveryConfiguration(val isSimulated: Boolean) {
    class BluetoothDiscoveryConfiguration(val timeout: Int, isSimulated: Boolean) : DiscoveryConfiguration(isSimulated)
    class UsbDiscoveryConfiguration(val timeout: Int, isSimulated: Boolean) : DiscoveryConfiguration(isSimulated)
    class TapToPayDiscoveryConfiguration(isSimulated: Boolean) : DiscoveryConfiguration(isSimulated)
    class HandoffDiscoveryConfiguration : DiscoveryConfiguration(false)
}

sealed class ConnectionConfiguration(val locationId: String) {
    class TapToPayConnectionConfiguration(
        locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val tapToPayReaderListener: TapToPayReaderListener? = null,
    ) : ConnectionConfiguration(locationId)

    class BluetoothConnectionConfiguration(
        locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val bluetoothReaderListener: MobileReaderListener? = null,
    ) : ConnectionConfiguration(locationId)

    class UsbConnectionConfiguration(
        locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val usbReaderListener: MobileReaderListener? = null,
    ) : ConnectionConfiguration(locationId)
}

class ReaderSupportResult(val isSupported: Boolean)

enum class UpdateDurationEstimate(val description: String) {
    LESS_THAN_ONE_MINUTE("less than 1 minute"),
    ONE_TO_TWO_MINUTES("1-2 minutes"),
    TWO_TO_FIVE_MINUTES("2-5 minutes"),
    FIVE_TO_FIFTEEN_MINUTES("5-15 minutes"),
}

class ReaderSoftwareUpdate(val version: String, val durationEstimate: UpdateDurationEstimate, val requiredAt: Date)

class ReaderInputOptions(val options: List<ReaderInputOption>) {
    enum class ReaderInputOption { NONE, INSERT, SWIPE, TAP }
}

class TapToPayUxConfiguration(val colors: ColorScheme?) {
    class Builder {
        private var colors: ColorScheme? = null
        fun colors(colors: ColorScheme) = apply { this.colors = colors }
        fun build() = TapToPayUxConfiguration(colors)
    }

    class ColorScheme(val primary: Color?, val success: Color?) {
        class Builder {
            private var primary: Color? = null
            private var success: Color? = null
            fun primary(color: Color) = apply { primary = color }
            fun success(color: Color) = apply { success = color }
            fun build() = ColorScheme(primary, success)
        }
    }

    sealed class Color {
        class Value(val color: Int) : Color()
    }
}
