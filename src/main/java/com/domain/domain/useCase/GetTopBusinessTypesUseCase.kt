/*
 * Loads top business types by passing AccountSetupParam to AccountSetupRepository and returning
 * the flow that repository builds.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTopBusinessTypesUseCase @Inject constructor(
    val repository: AccountSetupRepository
) :
    UseCase<AccountSetupParam> {
    /**
     * The repository here is a public property, and the param is passed through unchanged with no
     * extra handling.
     */
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> {
        return repository.getTopBusinessTypes(param)
    }
}
