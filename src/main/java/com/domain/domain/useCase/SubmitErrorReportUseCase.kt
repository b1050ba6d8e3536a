/*
 * Submits an error report by handing CommonParams to the injected PublicRepository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CommonParams
import com.domain.data.repository.PublicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubmitErrorReportUseCase @Inject constructor(private val repository: PublicRepository) {

    /**
     * Callers invoke the instance like a function, since this class does not implement UseCase;
     * the repository's Flow comes back unchanged.
     */
    suspend operator fun invoke(params: CommonParams): Flow<ResultResponse<*>> {
        return repository.submitErrorReport(params)
    }

}
