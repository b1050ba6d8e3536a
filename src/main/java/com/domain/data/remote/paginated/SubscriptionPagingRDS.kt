/*
 * Loads subscription plans one page at a time for the Paging library, using an offset id string as
 * the page key. Each load sends the merchant, date range and filter from networkParam, plus the
 * current key, to SubscriptionsApi. It maps the body to a domain model and returns a page that
 * only moves forward. A page shorter than the page size ends paging, and IO or HTTP exceptions
 * become LoadResult.Error.
 */
package com.domain.data.remote.paginated

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.domain.data.params.SubscriptionParams
import com.domain.mapper.subscriptions.getOffsetId
import com.domain.mapper.subscriptions.mapToDomainModel
import com.domain.network.api.SubscriptionsApi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class SubscriptionPagingRDS @Inject constructor(
    private val api: SubscriptionsApi,
    private val networkParam: SubscriptionParams.GetSubscriptions
) : PagingSource<String, Any>() {

    /**
     * Returning null makes a refresh start again from the first page, where the key is null.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        // The key is null on the first load, and that case is sent to the API as an empty
        // offsetId.
        val offset = params.key
        return try {
            val response = api.getSubscriptionPlans(
                merchantId = networkParam.merchantId,
                startDate = networkParam.startDate,
                endDate = networkParam.endDate,
                offsetId = offset ?: "",
                filter = networkParam.filter,
            )

            // Retrofit's body() is null when the response has no body or is not successful, and
            // both cases go to the else branch, which ends paging with an empty page.
            val data = response.body()?.mapToDomainModel()
            if (data != null) {

                LoadResult.Page(
                    data = data.data,
                    prevKey = null,
                    nextKey = if(data.count < data.pageSize){
                        null
                    }else{
                        data.getOffsetId()
                    })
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
