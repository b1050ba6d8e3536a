package com.solsavan.lopaymerchant.presentation.ui.promotion.state

/** The upsell sheet's subjects, handed to it in the bundle as SELECTED_TYPE. */
enum class UpsellType {
    ReaderAccessories, DefaultReader, PaymentLinks, Teams, Savings, Printers, AccountUpgraded, CashAdvance
}
