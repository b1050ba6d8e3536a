package com.solsavan.lopaymerchant.presentation.ui.cards.replace.state

/** Why a card is replaced; sent as the lower-cased name. */
enum class CardReplaceReason {
    Damaged,
    Lost,
    Stolen,
}
