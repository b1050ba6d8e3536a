/*
 * Retrieves option sets for the given POSParams from POSRepository and returns that repository
 * flow without transformation.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOptionSetsUseCase @Inject constructor(private val repository: POSRepository) : UseCase<POSParams> {
    /**
     * No parameter checks happen here, so whatever POSParams the caller passes goes to the
     * repository as it is.
     */
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.getOptionSets(param)
    }
}
