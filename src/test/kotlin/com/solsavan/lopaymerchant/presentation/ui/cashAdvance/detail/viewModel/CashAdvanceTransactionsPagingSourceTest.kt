/*
 * Drives CashAdvanceTransactionsPagingSource through a first load with a fake fetch lambda in
 * place of the network call. The lambda records the offset and parameters it is asked for and
 * returns a canned Retrofit response or throws, and the test checks the page keys or the error
 * result that load builds from it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel

import androidx.paging.PagingSource
import app.report.DateUtils
import com.domain.data.dto.transactions.RecentTransactionDTO
import com.domain.data.params.TransactionsParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class CashAdvanceTransactionsPagingSourceTest {

    private val param = TransactionsParam.GetTransactionsList(merchantId = "m1", cashAdvanceId = "ca1", fetchAdvanceRepayment = true)
    /**
     * A refresh with a null key, a load size of 20 and no placeholders, which is the shape of the
     * first load Paging makes.
     */
    private val firstLoad = PagingSource.LoadParams.Refresh<String>(null, 20, false)

    @Test
    fun firstPageAsksFromTheStartAndAShortPageEndsTheList() = runBlocking {
        val asked = mutableListOf<Pair<String, String>>()
        // The fake fetch records each offset together with the cash-advance id it was called with,
        // so the test can check both the key and the parameters passed down.
        val source = CashAdvanceTransactionsPagingSource(param, DateUtils()) { offset, p ->
            asked += offset to p.cashAdvanceId
            Response.success(RecentTransactionDTO(pageSize = 20, count = 0, transactions = emptyList()))
        }

        val page = source.load(firstLoad) as PagingSource.LoadResult.Page

        // One call with an empty offset shows that the null refresh key turns into "", which asks
        // from the start.
        assertEquals(listOf("" to "ca1"), asked)
        assertTrue(page.data.isEmpty())
        // An empty page against a page size of 20 counts as the last page, so nextKey is null and
        // Paging stops asking.
        assertNull(page.nextKey)
    }

    @Test
    fun aNetworkFailureBecomesAnErrorResult() = runBlocking {
        // The fetch throws an IOException, as a dropped connection would.
        val source = CashAdvanceTransactionsPagingSource(param, DateUtils()) { _, _ -> throw IOException("offline") }

        val result = source.load(firstLoad)

        // load catches the exception and returns LoadResult.Error rather than letting it escape to
        // Paging.
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
