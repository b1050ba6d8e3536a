package com.solsavan.lopaymerchant.presentation.ui.cards.info.state

/** What the card info sheet was opened to show; it travels in the "SELECTED_TYPE" argument. */
enum class CardInfoType {
    PhysicalCardOrdered,
    ActivateCard,
    AddToWallet,
    AddedToWallet,
}
