/*
 * Setup action that carries a reward domain model, which may be null.
 */
package app.actions6

import com.domain.domain.model.referrals.RewardItemDomainModel

data class ShowClaimRewards(
    val reward: RewardItemDomainModel?
) : SetupAction()
