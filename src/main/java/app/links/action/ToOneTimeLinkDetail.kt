package app.links.action

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

/**
 * Passes plain fields instead of the full model; the note may be null.
 */
data class ToOneTimeLinkDetail(
    val id: String,
    val description: String,
    val note: String?
) : CardUiHelpers()
