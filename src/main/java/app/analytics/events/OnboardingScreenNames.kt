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
