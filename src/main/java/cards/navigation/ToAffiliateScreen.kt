/*
 * PaymentCardUtils subtype bundling an id, a brand and an isAffiliate flag, all non-null.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class ToAffiliateScreen(
    val id: String,
    val brand: String,
    val isAffiliate: Boolean
) : PaymentCardUtils()
