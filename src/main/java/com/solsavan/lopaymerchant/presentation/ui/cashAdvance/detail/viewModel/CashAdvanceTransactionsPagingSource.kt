/*
 * Loads a cash advance's transactions through the injected fetch function, keyed by an offset
 * transaction id, and maps each response into a page. Network and HTTP failures become error
 * results for the paging library rather than thrown exceptions.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.report.DateUtils
import com.domain.data.dto.transactions.RecentTransactionDTO
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.mapper.transactions.getOffsetTransactionId
import com.domain.mapper.transactions.mapToDomainModel
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * The repayments of one cash advance, page by page: each page asks [fetch] for the transactions
 * after the last one loaded, and the list ends at a page shorter than the page size.
 */
class CashAdvanceTransactionsPagingSource(
    private val param: TransactionsParam.GetTransactionsList,
    @Suppress("unused") private val dateUtils: DateUtils,
    private val fetch: suspend (offset: String, param: TransactionsParam.GetTransactionsList) -> Response<RecentTransactionDTO>
) : PagingSource<String, TransactionDomainModel>() {

    /**
     * There is no refresh key, so a refresh reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, TransactionDomainModel>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionDomainModel> = try {
        // The first load has no key, so it asks with an empty offset.
        val response = fetch(params.key ?: "", param)
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response with no body gives an empty page with no next key.
        val data = response.body()?.mapToDomainModel()
        // With a page size of 20, a page of 20 sets the next key from its transactions; a page of
        // 12 ends the list.
        LoadResult.Page(
            data = data?.transactions.orEmpty(),
            prevKey = null,
            nextKey = if (data == null || data.count < data.pageSize) null else data.transactions.getOffsetTransactionId()
        )
    } catch (e: IOException) {
        LoadResult.Error(e)
    } catch (e: HttpException) {
        LoadResult.Error(e)
    }
}
