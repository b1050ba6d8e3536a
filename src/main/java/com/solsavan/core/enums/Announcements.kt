package com.solsavan.core.enums

/**
 * Home-screen announcement cards; key is the stored and served name.
 */
enum class Announcements(val key: String) {
    AppSecurity("appSecurity"),
    AppUpdateAvailable("appUpdateAvailable"),
    AccountDisabled("accountDisabled"),
    BankRequired("bankRequired"),
    CardIssuing("cardIssuing"),
    CardIssuingWaitList("cardIssuingWaitList"),
    CashAdvance("cashAdvance"),
    CustomiseHome("customiseHome"),
    DigitalWallet("digitalWallet"),
    KycRequired("kycRequired"),
    NoTransactions("noTransactions"),
    PaymentMethods("paymentMethods"),
    ReaderAccessories("readerAccessories"),
    ReaderUpdateAvailable("readerUpdateAvailable"),
    Referrals("referrals"),
    ScheduledPayouts("scheduledPayouts"),
    TapToPay("tapToPay"),
    WeSupportTipping("weSupportTipping");

    companion object {
        fun fromKey(value: String?): Announcements? = entries.find { it.key == value }
    }
}
