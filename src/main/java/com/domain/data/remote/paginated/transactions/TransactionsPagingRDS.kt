/*
 * Loads the repayment transactions of one cash advance one page at a time for the Paging library,
 * using a transaction id string as the page key. Only cashAdvanceId from networkParam and the
 * current key go to getRepaymentsList, and the mapped body is returned as a forward-only page.
 * Here an unsuccessful response is thrown as HttpException, so it surfaces as LoadResult.Error
 * instead of an empty page.
 */
package com.domain.data.remote.paginated.transactions

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.domain.data.params.TransactionsParam
import com.domain.mapper.transactions.getOffsetTransactionId
import com.domain.mapper.transactions.mapToDomainModel
import com.domain.network.api.TransactionsApi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class TransactionsPagingRDS @Inject constructor(
    private val api: TransactionsApi,
    private val networkParam: TransactionsParam.GetTransactionsList
) : PagingSource<String, Any>() {

    /**
     * Returning null makes a refresh start again from the first page, whose key is null and is
     * sent as an empty offset.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val offset = params.key
        return try {
            val response = api.getRepaymentsList(
                cashAdvanceId = networkParam.cashAdvanceId,
                offsetTransactionId = offset ?: "",
            )

            // Without this throw, a non-2xx response would reach body() as null and be shown as an
            // empty, finished list.
            if (!response.isSuccessful) throw HttpException(response)
            val data = response.body()?.mapToDomainModel()
            if (data != null) {

                LoadResult.Page(
                    data = data.transactions,
                    prevKey = null,
                    nextKey = if(data.count < data.pageSize){
                        null
                    }else{
                        data.transactions.getOffsetTransactionId()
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
