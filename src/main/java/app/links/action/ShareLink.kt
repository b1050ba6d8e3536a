package app.links.action

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

/**
 * The text to share is stored exactly as given, with no formatting added.
 */
data class ShareLink(val text: String) : AppUtilsKt()
