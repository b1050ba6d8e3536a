/*
 * Wraps the rewards repository's claimReward call as an injectable use case, passing the
 * RewardsParams through unchanged and returning its result.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject

class ClaimRewardUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository
): UseCase<RewardsParams> {
    override suspend fun buildFlow(param: RewardsParams) = rewardsRepository.claimReward(param)
}
