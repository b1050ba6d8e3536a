/*
 * Fetches the rewards balance by handing the caller's RewardsParams straight to the rewards
 * repository, under the shared UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRewardsBalanceUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository
) : UseCase<RewardsParams> {

    override suspend fun buildFlow(param: RewardsParams): Flow<ResultResponse<*>> {
        // The repository's flow is returned as is, with no mapping or error handling added here.
        return rewardsRepository.getRewardsBalance(param)
    }

}
