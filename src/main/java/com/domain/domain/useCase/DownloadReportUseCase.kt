/*
 * Maps the UseCase contract onto ReportsRepository.downloadReport for ReportsParam input.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadReportUseCase @Inject constructor(private val reportsRepository: ReportsRepository) : UseCase<ReportsParam> {
    /**
     * Delegates in a single call, and the returned flow is the repository's own, neither wrapped
     * nor transformed here.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> {
        return reportsRepository.downloadReport(param)
    }
}
