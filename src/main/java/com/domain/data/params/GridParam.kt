/*
 * Sealed Request2 variants keyed by merchant id, some adding folder or collection ids or an OkHttp
 * RequestBody.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class GridParam : Request2() {
    data class GetGridParam(
        val merchantId: String,
    ) : GridParam()

    /**
     * Ids default to empty strings and the body to null, so callers set only the fields they need.
     */
    data class GenericParam(
        val merchantId: String,
        val folderId: String = "",
        val collectionId: String = "",
        val requestBody: RequestBody? = null
    ) : GridParam()

    data class UpdateGridParam(
        val merchantId: String,
        val requestBody: RequestBody
    ) : GridParam()
}
