package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.state

/**
 * The ways of being paid that the charge options sheet offers.
 */
enum class ChargeOption {
    Cash,
    QRCode,
    Links,
    Device,
    TapToPay,
    Terminal,
}
