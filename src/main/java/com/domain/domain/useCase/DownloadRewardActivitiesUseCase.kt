/*
 * Connects RewardsParams requests to RewardsRepository.downloadActivityReport through the UseCase
 * interface.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadRewardActivitiesUseCase @Inject constructor(private val rewardsRepository: RewardsRepository) :
    UseCase<RewardsParams> {

    /**
     * Shares the method name downloadActivityReport with DownloadActivitiesUseCase, but it calls
     * RewardsRepository and takes RewardsParams instead.
     */
    override suspend fun buildFlow(param: RewardsParams): Flow<ResultResponse<*>> {
        return rewardsRepository.downloadActivityReport(param)
    }
}
