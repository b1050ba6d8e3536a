/*
 * Fetches the rewards list from the rewards repository through the shared UseCase contract, which
 * types its request as RewardsParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRewardsUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository
) : UseCase<RewardsParams> {

    override suspend fun buildFlow(param: RewardsParams): Flow<ResultResponse<*>> {
        // The repository's flow is returned unchanged, with no mapping or error handling added
        // here.
        return rewardsRepository.getRewards()
    }

}
