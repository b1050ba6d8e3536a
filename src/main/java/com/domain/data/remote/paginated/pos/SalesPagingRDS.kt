/*
 * Loads POS sales one page at a time for the Paging library, using a sale id string as the page
 * key. Each load sends the merchant, team member, date range and status from networkParam, with
 * the current key, to SaleApi. It maps the body and returns a forward-only page whose next key
 * comes straight from the mapped nextSaleId. A null body gives an empty last page, and IO or HTTP
 * exceptions become LoadResult.Error.
 */
package com.domain.data.remote.paginated.pos

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.domain.data.params.SaleParam
import com.domain.mapper.sale.mapToDomainModel
import com.domain.network.api.SaleApi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class SalesPagingRDS @Inject constructor(
    private val saleApi: SaleApi,
    private val networkParam: SaleParam.GetSalesListParam
) : PagingSource<String, Any>() {

    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        // A refresh loads with the key "", which reaches the API the same way as the null first
        // key, so it starts again from the first page.
        return ""
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val offset = params.key
        return try {
            val response = saleApi.getSalesList(
                merchantId = networkParam.merchantId,
                offsetSaleId = offset ?: "",
                teamMemberId = networkParam.teamMemberId,
                startDate = networkParam.startDate,
                endDate = networkParam.endDate,
                status = networkParam.status
            )

            val data = response.body()?.mapToDomainModel()
            if (data != null) {

                LoadResult.Page(
                    data = data.sales,
                    prevKey = null,
                    nextKey = data.nextSaleId)
            } else {
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null,
                )
            }
        } catch (e: IOException) {
            // IOException for network failures.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            return LoadResult.Error(e)
        }
    }
}
