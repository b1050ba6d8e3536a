/*
 * Fetches a sales report by forwarding the SaleParam to the sale repository, using the same
 * parameter type as the sale info lookup.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.SaleParam
import com.domain.data.repository.SaleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSalesReportUseCase @Inject constructor(
    private val repository: SaleRepository
) : UseCase<SaleParam> {
    override suspend fun buildFlow(param: SaleParam): Flow<ResultResponse<*>> {
        // No filtering or transformation happens here, so the repository's flow passes through.
        return repository.getSalesReport(param)
    }

}
