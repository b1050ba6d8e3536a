package com.solsavan.lopaymerchant.presentation.ui.selnoDex.state

/** The payout speeds offered by the instant-payout sheet. */
enum class PayoutETA {
    Instant,
    Standard
}
