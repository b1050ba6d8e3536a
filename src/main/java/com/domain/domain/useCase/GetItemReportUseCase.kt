/*
 * Gets the item sales report by passing a ReportsParam to ReportsRepository.getItemSalesReport and
 * returning its flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetItemReportUseCase @Inject constructor(private val reportsRepository: ReportsRepository) :
    UseCase<ReportsParam> {

    /**
     * This calls getItemSalesReport on the same repository that backs the fee report; only the
     * method called differs.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> =
        reportsRepository.getItemSalesReport(param)

}
