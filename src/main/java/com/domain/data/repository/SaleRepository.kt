/*
 * Wraps each sale operation of the remote data source in a one-element Flow. The remote call runs
 * when the suspend function is invoked, so collecting the returned flow only replays that finished
 * result.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.data.remote.SaleRDS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class SaleRepository @Inject constructor(
    private val saleRDS: SaleRDS
) {
    suspend fun getSalesReport(params: SaleParam): Flow<ResultResponse<*>> =
        flowOf(saleRDS.getSalesReport(params))

    suspend fun closeSale(params: SaleParam): Flow<ResultResponse<*>> =
        flowOf(saleRDS.closeSale(params))

    suspend fun deleteSale(params: SaleParam): Flow<ResultResponse<*>> =
        flowOf(saleRDS.deleteSale(params))

    suspend fun getSaleInfo(params: SaleParam): Flow<ResultResponse<*>> =
        flowOf(saleRDS.getSaleInfo(params))

    /**
     * Picks the remote call by the UpdateSaleParam subtype: Create goes to createSale and Update
     * goes to updateSale, each passing the nested param.
     */
    suspend fun updateSale(params: UpdateSaleParam): Flow<ResultResponse<*>> {
        return when (params) {
            is UpdateSaleParam.Create -> flowOf(saleRDS.createSale(params.param))
            is UpdateSaleParam.Update -> flowOf(saleRDS.updateSale(params.param))
        }
    }
}
