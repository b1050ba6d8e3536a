package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The receipt VAT screen, under the name the screen reads it by. */
object ReceiptVat : EventType("receipt_vat") {
    val receiptVat: ReceiptVat get() = this
}

/** The tax identifier field of the receipt VAT screen. */
object TaxIdentifier : AnalyticsEvent("tax_identifier") {
    val instance: TaxIdentifier get() = this
}
