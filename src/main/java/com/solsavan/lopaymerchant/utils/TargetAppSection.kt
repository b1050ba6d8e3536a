package com.solsavan.lopaymerchant.utils

/**
 * The part of the app that a deep link, notification or home tile opens; findTargetAppSection
 * reads it from its lowercased name.
 */
enum class TargetAppSection {
    None,
    AccessRewards,
    AccountSetup,
    ActivityList,
    Authorization,
    BankOTPVerification,
    BusinessCapitalOverlay,
    BusinessGrowthOverlay,
    BusinessIncome,
    CardIssuing,
    CashAdvance,
    CashAdvanceApplication,
    Charge,
    EarnRewards,
    Feedback,
    FreeReader,
    InviteAnotherBusiness,
    More,
    MyAccount,
    OrderAdditionalFreeCardOverlay,
    POSGrid,
    PaymentLinks,
    PayoutUpdated,
    PreviousProvider,
    Referrals,
    Reports,
    RewardsOffers,
    S700Order,
    S700Setup,
    Savings,
    Schedules,
    Settings,
    SmartSelection,
    SubscriptionLinks,
    Support,
    TapToPay,
    Transaction,
    VATSetup,
    Vouchers,
    Xero,
    ;

    companion object {
        /** The section named by [section], as the step rows look it up. */
        @JvmStatic
        fun findTargetAppSection(section: String): TargetAppSection = app.shop.target.findTargetAppSection(section)
    }
}
