/*
 * CardAction subtype holding an optional RewardItemDomainModel, and null is an allowed value.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.domain.domain.model.referrals.RewardItemDomainModel

data class ShowClaimRewards(val reward: RewardItemDomainModel?) : CardAction()
