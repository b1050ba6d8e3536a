/*
 * Wraps the rewards repository's claim-all call as an injectable use case.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject

class ClaimAllRewardsUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository
): UseCase<RewardsParams> {
    /**
     * The param is unused because claimAllRewards takes no arguments, so every RewardsParams value
     * leads to the same call.
     */
    override suspend fun buildFlow(param: RewardsParams) = rewardsRepository.claimAllRewards()
}
