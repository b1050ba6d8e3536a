package com.solsavan.lopaymerchant.presentation.ui.promotion.state

/** What an upsell sheet offers; screens hand it over as "SELECTED_TYPE". */
enum class UpsellType {
    ReaderAccessories,
    DefaultReader,
    PaymentLinks,
    Teams,
    Savings,
    Printers,
    AccountUpgraded,
    CashAdvance,
}
