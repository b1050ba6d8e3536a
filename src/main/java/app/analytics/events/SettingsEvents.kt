package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Screen name of the settings ("more") sheet. */
object MoreScreenEvent : EventType("more_screen") {
    @JvmField
    val event: EventType = this
}

/** Sent when the user taps "Redeem a code". */
object ReferralRedeemCodeTappedEvent : AnalyticsEvent("referral_redeem_code_tapped") {
    @JvmField
    val event: AnalyticsEvent = this
}

/** Sent when the user backs out of deleting the account. */
object DeleteAccountFailedEvent : AnalyticsEvent("delete_account_failed")
