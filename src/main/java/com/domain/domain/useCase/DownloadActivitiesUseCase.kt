/*
 * Wraps ActivitiesRepository.downloadActivityReport as a UseCase that takes ActivitiesParam, with
 * the repository supplied by constructor injection.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ActivitiesParam
import com.domain.data.repository.ActivitiesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadActivitiesUseCase @Inject constructor(private val repository: ActivitiesRepository) :
    UseCase<ActivitiesParam> {

    /**
     * Passes param through untouched and returns the repository's flow without mapping it or
     * catching errors.
     */
    override suspend fun buildFlow(param: ActivitiesParam): Flow<ResultResponse<*>> {
        return repository.downloadActivityReport(param)
    }
}
