package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Name under which one parameter goes out with an analytics event. */
open class ParamName(val keyName: String)

/** Analytics tag of a form field, sent as a parameter name. */
open class TextKey(keyName: String) : ParamName(keyName) {
    /** The field's name, as the field-focus analytics read it. */
    val fieldName: String get() = keyName
    val name: String get() = keyName
    val value: String get() = keyName
}

/** An analytics event, sent under its key. */
open class AnalyticsEvent(val key: String) : EventType(key) {
    /** Sent when a payment's merchant comes back with the platform tip shown. */
    object PlatformTipShown : AnalyticsEvent("platform_tip_shown")

    /** Sent when a payment's merchant comes back with the merchant tip shown. */
    object MerchantTipShown : AnalyticsEvent("merchant_tip_shown")

    /** Sent when an image is removed from a product. */
    object ProductImageRemoved : AnalyticsEvent("pos_product_image_removed")

    /** Sent when a card reader is picked from the list (the reader_selected event). */
    object ReaderSelected : AnalyticsEvent("reader_selected")
}

/** The event type's other name in the callers. */
typealias KeyedEvent = AnalyticsEvent

/** Screen name of the screens that report no screen view of their own. */
object NoScreen : EventType("no_screen")

object TypeEvent : ParamName("type")

object Message : ParamName("message")

object ReasonEvent : ParamName("reason") {
    @JvmField
    val REASON: ParamName = this
}

object OpenedFromEvent : ParamName("opened_from") {
    @JvmField
    val OPENED_FROM: ParamName = this
}

object MethodEvent : ParamName("method") {
    @JvmField
    val Method: ParamName = this
}

object BiometricsError : AnalyticsEvent("biometrics_error") {
    @JvmField
    val BIOMETRICS_ERROR: AnalyticsEvent = this
}

object ConnectionTokenError : AnalyticsEvent("connection_token_error") {
    @JvmField
    val CONNECTION_TOKEN_ERROR: AnalyticsEvent = this
}
