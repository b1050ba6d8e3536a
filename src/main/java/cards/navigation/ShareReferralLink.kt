/*
 * CardAction subtype carrying the link string, which cannot be null.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class ShareReferralLink(val link: String) : CardAction()
