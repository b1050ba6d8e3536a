/*
 * Models point-of-sale request inputs as a sealed family of immutable data classes extending
 * Request2. Each variant holds identifiers plus an OkHttp body, a multipart file part, or search,
 * paging and filter fields. Because the family is sealed, a `when` over POSParams can be
 * exhaustive.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import com.solsavan.core.enums.SortOrder
import okhttp3.MultipartBody
import okhttp3.RequestBody

sealed class POSParams : Request2() {
    /**
     * Here the body is required, unlike in TagParams.
     */
    data class POSBodyParam(
        val productId: String = "",
        val merchantId: String = "",
        val requestBody: RequestBody,
    ) : POSParams()

    /**
     * Carries a single multipart file part rather than a plain body.
     */
    data class POSImageParams(
        val productId: String = "",
        val merchantId: String = "",
        val file: MultipartBody.Part,
    ) : POSParams()

    /**
     * Sorts Chronological by default, whereas ProductsListParam defaults to Display.
     */
    data class POSListParam(
        val merchantId: String,
        val query: String = "",
        val pageOffset: Int = 0,
        val tagIds: List<String> = emptyList(),
        val categoryIds: List<String> = emptyList(),
        val sortOrder: SortOrder = SortOrder.Chronological
    ) : POSParams()

    /**
     * Takes the same filters as POSListParam plus requireEmpty, which starts true.
     */
    data class ProductsListParam(
        val merchantId: String,
        val query: String = "",
        val pageOffset: Int = 0,
        val requireEmpty: Boolean = true,
        val tagIds: List<String> = emptyList(),
        val categoryIds: List<String> = emptyList(),
        val sortOrder: SortOrder = SortOrder.Display
    ) : POSParams()

    data class ProductIdParam(
        val merchantId: String,
        val productId: String = ""
    ) : POSParams()

    data class TagListParams(
        val merchantId: String = "",
        val query: String = "",
        val pageOffset: Int = 0,
    ) : POSParams()

    /**
     * Has the same fields as TagListParams but is a separate type, so the two requests stay
     * distinct.
     */
    data class CategoryListParams(
        val merchantId: String = "",
        val query: String = "",
        val pageOffset: Int = 0,
    ) : POSParams()

    data class OptionSetBodyParam(
        val merchantId: String = "",
        val optionSetId: String = "",
        val requestBody: RequestBody,
    ) : POSParams()

    data class CategoryIdParam(
        val merchantId: String = "",
        val categoryId: String = "",
    ) : POSParams()

    data class CategoryBodyParam(
        val merchantId: String = "",
        val categoryId: String = "",
        val requestBody: RequestBody,
    ) : POSParams()

    /**
     * This is the only variant whose body is nullable and defaults to null, so it can be built
     * without one.
     */
    data class TagParams(
        val tagId: String = "",
        val merchantId: String = "",
        val requestBody: RequestBody? = null,
    ) : POSParams()
}
