package app.navigation3

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

/** Opens the info screen of the card with this id. */
data class CardInfo(val cardId: String) : AdvanceOfferExtensions()
