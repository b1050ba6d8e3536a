package com.sybevex.core.ui.composables.merchant

/**
 * The options of the merchant card menu; a menu row is matched to one by its tag, the option name.
 */
enum class MerchantCardOption {
    WithdrawMoney,
    MyAccount,
    MyFees,
    SchedulePayouts,
    HideBalance,
    UpgradeAccount,
    PausePayouts,
    ResumePayouts
}
