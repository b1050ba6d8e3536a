/*
 * CardAction subtype wrapping a single non-null FeatureStatus, and equality compares that status.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.utils.FeatureStatus

data class ShowFeatureStatusDialog(val status: FeatureStatus) : CardAction()
