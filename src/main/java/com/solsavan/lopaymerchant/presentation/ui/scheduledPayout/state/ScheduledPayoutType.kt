package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state

/** Whether the schedule sheet sets a first payout schedule or changes the current one. */
enum class ScheduledPayoutType {
    ChangeSchedule,
    SetUpSchedule
}
