/*
 * Fetches stock reports by passing a ReportsParam to the injected ReportsRepository through the
 * UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StockReportsUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<ReportsParam> {

    /**
     * Takes the same param type as the breakdown use case; only the repository method called
     * differs.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> {
        return reportsRepository.getStockReports(param)
    }

}
