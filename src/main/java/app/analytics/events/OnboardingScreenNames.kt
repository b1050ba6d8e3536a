package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Screen names of the authentication and onboarding screens. */

/** Screen name of the account-setup checklist. */
object AccountSetup : EventType("account_setup") {
    @JvmField
    val accountSetup: EventType = this
}

/** Screen name of the customer data-collection sheet. */
object DataCollectionScreen : EventType("data_collection") {
    @JvmField
    val dataCollectionScreen: EventType = this
}

/** Screen name of the business-type screen. */
object BusinessType : EventType("business_type") {
    @JvmField
    val BUSINESS_TYPE: EventType = this
}

/** Screen name of the business description (sub-category) screens. */
object BusinessDescription : EventType("business_description") {
    @JvmField
    val instance: EventType = this
}

/** Screen name of the login PIN screen. */
object Pin : EventType("pin") {
    @JvmField
    val instance: EventType = this
}

/** Screen name of the registration email check. */
object EmailVerificationEvent : EventType("email_verification") {
    @JvmField
    val Event: EventType = this
}

/** Screen name of registration. */
object RegisterUserEvent : EventType("register_user") {
    @JvmField
    val event: EventType = this

    @JvmField
    val RegisterUserScreen: EventType = this
}

/** The screen an analytics event was sent from. */
object FromViewProperty : ParamName("from_view") {
    @JvmField
    val event: ParamName = this
}

/** Screen name of the address sheet. */
object AddressScreenEvent : EventType("address_screen") {
    @JvmField
    val event: EventType = this
}
