/*
 * Fetches the available tax options from the configuration repository, using the ConfigParams that
 * the caller supplies.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTaxOptionsUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigParams> {
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        // The flow is passed through from the repository without mapping or error handling.
        return repository.getTaxOptions(param)
    }
}
