/*
 * Names the events of the merchant's socket channels; eventName holds the exact served string, and
 * the enum has no lookup, so callers match eventName themselves.
 */
package com.solsavan.core.enums

/**
 * Names of the events that arrive on the merchant's socket channels.
 */
enum class SocketEvents(val eventName: String) {
    Account("account"),
    /**
     * AccountSetupComplete and AccountSetupCompleted differ by one letter in their strings; each
     * needs its own match.
     */
    AccountSetupComplete("accountSetupComplete"),
    AccountSetupCompleted("accountSetupCompleted"),
    CardAuthorization("cardAuthorization"),
    CashAdvance("cashAdvance"),
    CashAdvanceStatusUpdated("cashAdvanceStatusUpdated"),
    Challenge("challenge"),
    ChallengeUpdated("challengeUpdated"),
    DiscountRewarded("discountRewarded"),
    FifthPaymentTaken("fifthPaymentTaken"),
    FirstPaymentTaken("firstPaymentTaken"),
    GridUpdated("gridUpdated"),
    KYCComplete("kycComplete"),
    MerchantBalanceUpdated("merchantBalanceUpdated"),
    PaymentComplete("paymentComplete"),
    PayoutScheduleUpdated("payoutScheduleUpdated"),
    Pos("pos"),
    PosGridUpdate("posGridUpdate"),
    RewardReceived("rewardReceived"),
    /**
     * Unlike SocketEventType.StockUpdate, whose key is "stockUpdate", this string ends in "d".
     */
    StockUpdated("stockUpdated"),
    TeamPermissionUpdated("teamPermissionUpdated"),
    Teams("teams"),
    VideoRequestComplete("videoRequestComplete"),
    WorkingCapital("workingCapital"),
    WorkingCapitalStatusUpdated("workingCapitalStatusUpdated"),
    Unknown("");
}
