/*
 * Pairs a possibly null offer with a denomination id string as a ComposeUiHelpers subtype.
 */
package app.accounttype.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.domain.domain.model.offers.OfferDetailsDomainModel

data class PurchaseGiftCard(val offer: OfferDetailsDomainModel?,
                       val denominationId:String) :ComposeUiHelpers()
