/*
 * Updates the payout threshold: buildFlow hands the PayoutParams to
 * PayoutThresholdRepository.updatePayoutThreshold and returns the repository's result unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutThresholdRepository
import javax.inject.Inject

class PayoutThresholdUseCase @Inject constructor(private val repository: PayoutThresholdRepository) : UseCase<PayoutParams> {
    override suspend fun buildFlow(param: PayoutParams) = repository.updatePayoutThreshold(param)
}
