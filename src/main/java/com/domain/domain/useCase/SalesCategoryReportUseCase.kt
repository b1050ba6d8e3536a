/*
 * Makes the sales category report available as a UseCase by passing the ReportsParam unchanged to
 * ReportsRepository.getSalesCategoryReport.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject

class SalesCategoryReportUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<ReportsParam> {
    /**
     * No return type is declared, so the type comes from the repository call.
     */
    override suspend fun buildFlow(param: ReportsParam) =
        reportsRepository.getSalesCategoryReport(param)
}
