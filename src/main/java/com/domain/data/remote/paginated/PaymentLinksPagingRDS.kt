/*
 * Pages payment requests for the Paging library through LinksApi, keying each page by a payment
 * request id offset string. Each call filters by the merchant, status, date range and type held in
 * the injected GetRequests param. Items are typed Any, and the end-of-list test uses the page size
 * reported by the mapped response.
 */
package com.domain.data.remote.paginated

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.domain.data.params.RequestsParam
import com.domain.mapper.getOffsetId
import com.domain.mapper.mapToDomainModel
import com.domain.network.api.LinksApi
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class PaymentLinksPagingRDS @Inject constructor(
    private val api: LinksApi,
    private val networkParam: RequestsParam.GetRequests
) : PagingSource<String, Any>() {

    /**
     * A null refresh key sends every refresh back to the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            // The first load has a null key, sent as an empty offsetPaymentRequestId.
            val pageNumber = params.key
            val response = api.getPaymentLinks(
                merchantId = networkParam.merchantId,
                status = networkParam.requestStatus,
                offsetPaymentRequestId = pageNumber ?: "",
                startDate = networkParam.startDate,
                endDate = networkParam.endDate,
                type = networkParam.type
            )
            val responseData = response.body()
            if (responseData != null) {
                val test = responseData.mapToDomainModel()
                // With a reported pageSize of 10, a count of 7 ends paging, while a count of 10
                // takes the next key from test.getOffsetId().
                val nextPageNumber = if (test.count < test.pageSize) {
                    null
                } else {
                    test.getOffsetId()
                }
                LoadResult.Page(
                    test.paymentRequests,
                    prevKey = null, // Only paging forward.
                    nextKey = nextPageNumber
                )
            } else {
                // A null body yields an empty page with no next key, so paging stops without an
                // error.
                LoadResult.Page(
                    emptyList(),
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )
            }
        } catch (exception: IOException) {
            // IOException and HttpException are reported through LoadResult.Error rather than
            // thrown; any other exception still propagates out of load.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
