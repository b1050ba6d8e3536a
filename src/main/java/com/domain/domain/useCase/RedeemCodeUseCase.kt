/*
 * Redeems a code by passing the RewardsParams to RewardsRepository.redeemCode and returning the
 * repository's result as-is from buildFlow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject

class RedeemCodeUseCase @Inject constructor(private val rewardsRepository: RewardsRepository) : UseCase<RewardsParams> {
    override suspend fun buildFlow(param: RewardsParams) = rewardsRepository.redeemCode(param)
}
