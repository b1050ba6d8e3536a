package com.solsavan.core.enums

/**
 * Home-screen announcement cards. They are stored (HomeAnnouncementService) and tagged on their cards
 * by their names, which fromKey looks up.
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
        fun fromKey(value: String?): Announcements? = entries.find { it.name == value }
    }
}
