/*
 * Forwards an AccountSetupParam to the account setup repository and returns its previous-providers
 * flow under the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPreviousProvidersUseCase @Inject constructor(
    val repository: AccountSetupRepository
) :
    UseCase<AccountSetupParam> {
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> {
        return repository.getPreviousProviders(param)
    }
}
