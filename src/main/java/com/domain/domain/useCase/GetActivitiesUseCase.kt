/*
 * Wraps ActivitiesRepository.getActivities in an operator invoke, not the UseCase contract, so
 * callers write useCase(params).
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.ActivitiesParam
import com.domain.data.repository.ActivitiesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActivitiesUseCase @Inject constructor(
    private val repository: ActivitiesRepository
) {
    /**
     * Returns the repository's flow unchanged.
     */
    suspend operator fun invoke(params: ActivitiesParam): Flow<ResultResponse<*>> {
        return repository.getActivities(params)
    }
}
