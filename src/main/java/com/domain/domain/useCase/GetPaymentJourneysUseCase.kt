/*
 * Lists payment journeys for an AccountSetupParam by delegating to AccountSetupRepository, with no
 * logic of its own.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPaymentJourneysUseCase @Inject constructor(
    val repository: AccountSetupRepository
) : UseCase<AccountSetupParam> {
    /**
     * Takes the same parameter and repository types as GetJourneySelectionUseCase and differs only
     * in calling getPaymentJourneys.
     */
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> {
        return repository.getPaymentJourneys(param)
    }
}
