/*
 * Loads a paged list one page at a time: loadNextItems requests the page for currentKey via
 * onRequest, then passes the items and next key to onSuccess, or passes the error to onError. A
 * loading flag drops overlapping calls, and onLoadUpdated brackets each request with true, then
 * false.
 */
package com.sybevex.core.ui.pagination

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.pos.PaginatedListDomainModel
import app.error.ErrorSource

class PaginationHandler(
    val initialKey: Int?,
    private val onEmpty: () -> Unit,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val getNextKey: suspend (List<Any>) -> Int?,
    private val onError: suspend (error: ErrorSource) -> Unit,
    private val onRequest: suspend (nextPage: Int?) -> ResultResponse<PaginatedListDomainModel<Any>>,
    private val onSuccess: suspend (
        items: List<Any>,
        nextKey: Int?,
        nextIndex: Int?,
        endReached: Boolean
    ) -> Unit
) {
    var currentKey = initialKey
    private var loading = false

    suspend fun loadNextItems() {
        if (loading) {
            return
        }
        loading = true
        onLoadUpdated(true)

        val result = onRequest(currentKey)

        if (result is Success) {
            val response = result.data
            // currentKey moves on before onSuccess runs, so the callback gets the key of the next
            // page.
            currentKey = getNextKey(response.items)
            loading = false

            // endReached is true at eight or fewer results: 8 gives true, 9 gives false.
            onSuccess(
                response.items,
                currentKey,
                response.numberOfResults,
                response.numberOfResults <= 8
            )
            onLoadUpdated(false)
            if (response.numberOfResults == 0) {
                onEmpty()
            }
        } else {
            loading = false
            onError(result.errorOrNone())
            onLoadUpdated(false)
        }
    }
}
