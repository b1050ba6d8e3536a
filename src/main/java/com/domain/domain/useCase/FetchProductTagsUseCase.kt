/*
 * Adapts POSRepository.fetchProductTags to the UseCase contract for POSParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchProductTagsUseCase @Inject constructor(
    private val repository: POSRepository
): UseCase<POSParams> {
    /**
     * Returns the repository's flow unchanged, so its emissions and errors reach the caller as
     * produced.
     */
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.fetchProductTags(param)
    }
}
