/*
 * Deletes a collection through the grid repository and returns its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CollectionParam
import com.domain.data.repository.GridRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteCollectionUseCase  @Inject constructor(
    private val gridRepository: GridRepository
) : UseCase<CollectionParam>{
    /**
     * The method's result is exactly what the repository call returns, so callers collect it for
     * the outcome.
     */
    override suspend fun buildFlow(param: CollectionParam): Flow<ResultResponse<*>> {
        return gridRepository.deleteCollection(param)
    }
}
