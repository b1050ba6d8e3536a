/*
 * Skips one account setup step. The SkipSetupStepParam subtype decides which
 * AccountSetupRepository skip call runs, and the value wrapped in param.param is passed to it.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.SkipSetupStepParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SkipSetupStepUseCase @Inject constructor(
    val repository: AccountSetupRepository
) : UseCase<SkipSetupStepParam> {

    override suspend fun buildFlow(param: SkipSetupStepParam): Flow<ResultResponse<*>> {
        // The when has no else branch, so adding a SkipSetupStepParam subtype stops this from
        // compiling until that subtype gets its own branch here.
        return when (param) {
            is SkipSetupStepParam.DevicePairing -> repository.skipDevicePairing(param.param)
            is SkipSetupStepParam.JourneySelection -> repository.skipPaymentJourney(param.param)
            is SkipSetupStepParam.PreviousProvider -> repository.skipPreviousProvider(param.param)
            is SkipSetupStepParam.ExpectedIncome -> repository.skipExpectedIncome(param.param)
            is SkipSetupStepParam.AccountSetupStep -> repository.skipAccountSetupStep(param.param)
        }
    }
}
