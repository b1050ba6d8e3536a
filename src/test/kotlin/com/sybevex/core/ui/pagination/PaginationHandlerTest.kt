/*
 * Drives PaginationHandler with callbacks that record each request key, each loading flag, each
 * delivered page and any error. A queue of canned results hands out one result per request. The
 * tests check the sequence of keys, the order of loading updates, how an empty page and the end of
 * the list are reported, and that a failure keeps the key for a retry.
 */
package com.sybevex.core.ui.pagination

import app.error.ErrorSource
import app.error.TimeoutError
import com.domain.domain.model.pos.PaginatedListDomainModel
import com.solsavan.core.base.ResultResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PaginationHandlerTest {

    private class Page(override val items: List<Any>, override val numberOfResults: Int) : PaginatedListDomainModel<Any>()

    private val requested = mutableListOf<Int?>()
    private val loading = mutableListOf<Boolean>()
    private val pages = mutableListOf<List<Any>>()
    private var empties = 0
    private var error: ErrorSource? = null

    private fun handler(vararg results: ResultResponse<PaginatedListDomainModel<Any>>): PaginationHandler {
        val queue = ArrayDeque(results.toList())
        // getNextKey returns one more than the last key requested. Starting from initialKey 1,
        // successful loads therefore ask for 1, 2 and 3.
        return PaginationHandler(
            initialKey = 1,
            onEmpty = { empties++ },
            onLoadUpdated = { loading += it },
            getNextKey = { (requested.last() ?: 0) + 1 },
            onError = { error = it },
            onRequest = { requested += it; queue.removeFirst() },
            onSuccess = { items, _, _, endReached -> pages += items; if (endReached) pages += listOf("end") }
        )
    }

    @Test
    fun eachPageAsksForTheKeyTheLastOneGave() = runBlocking {
        val h = handler(
            ResultResponse.Success(Page(List(10) { it }, 10)),
            ResultResponse.Success(Page(listOf(10, 11), 2)),
            ResultResponse.Success(Page(emptyList(), 0))
        )
        h.loadNextItems(); h.loadNextItems(); h.loadNextItems()
        assertEquals(listOf(1, 2, 3), requested)
        // The two-item page is delivered with endReached set. The empty third page is then
        // delivered empty, reports the end again and calls onEmpty once.
        assertEquals(listOf(List(10) { it }, listOf(10, 11), listOf("end"), emptyList<Any>(), listOf("end")), pages)
        assertEquals(1, empties)
        // Each load sets loading to true before its request and back to false after the result.
        assertEquals(listOf(true, false, true, false, true, false), loading)
    }

    @Test
    fun aFailedPageReportsItsErrorAndKeepsTheKey() = runBlocking {
        val timeout = TimeoutError("timeout", null, null)
        val h = handler(ResultResponse.Failure(timeout), ResultResponse.Success(Page(listOf(1), 1)))
        h.loadNextItems(); h.loadNextItems()
        assertSame(timeout, error)
        // The failed load did not advance the key, so the second load asks for key 1 again.
        assertEquals(listOf(1, 1), requested)
        assertEquals(listOf(true, false, true, false), loading)
    }
}
