package app.analytics.events

/** The debit card form's expiry field, as its analytics tag. */
object DebitCardExpiry {
    @JvmField
    val debitCardExpiry: TextKey = TextKey("debit_card_expiry")
}
