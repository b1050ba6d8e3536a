/*
 * Forwards RewardsParams to the rewards repository and returns its referrals flow, so callers can
 * use the generic UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralsUseCase @Inject constructor(private val rewardsRepository: RewardsRepository) : UseCase<RewardsParams> {
    /**
     * No transformation happens here; the caller collects the repository's flow directly.
     */
    override suspend fun buildFlow(param: RewardsParams): Flow<ResultResponse<*>> {
        return rewardsRepository.getReferrals(param)
    }
}
