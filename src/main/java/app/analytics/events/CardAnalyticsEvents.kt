package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

// The card screens' events and screen names, each also under the member name its callers read.

object TeamFilterEvent : AnalyticsEvent("team_filter") {
    @JvmField
    val TEAM_FILTER: AnalyticsEvent = this
}

object CardAuthorizationAttachmentSuccess : AnalyticsEvent("card_authorization_attachment_success") {
    @JvmField
    val cardAuthorizationAttachmentSuccess: AnalyticsEvent = this
}

object CardFrozenFailed : AnalyticsEvent("card_frozen_failed") {
    @JvmField
    val instance: AnalyticsEvent = this
}

object CardUnfrozenFailedEvent : AnalyticsEvent("card_unfrozen_failed") {
    @JvmField
    val event: AnalyticsEvent = this
}

/** The reason sent with an event when the user backed out. */
object UserCancelled {
    @JvmField
    val userCancelled: String = "user_cancelled"

    override fun toString() = userCancelled
}

object CardInfoEvent : EventType("card_info") {
    @JvmField
    val event: EventType = this
}

object CardOptionsEvent : EventType("card_options") {
    @JvmField
    val CardOptions: EventType = this
}

object OrderCardEvent : EventType("order_card") {
    @JvmField
    val CARDS_ORDERING: EventType = this
}
