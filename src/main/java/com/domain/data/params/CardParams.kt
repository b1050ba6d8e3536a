/*
 * Sealed set of immutable parameter holders extending Request2, each bundling a merchant id with
 * the ids, filters or OkHttp bodies a card call needs; a when over CardParams can cover every
 * variant without an else branch.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.MultipartBody
import okhttp3.RequestBody

sealed class CardParams : Request2() {
    data class CardWithPaymentParam(
        val paymentIntentId: String,
        val merchantId: String
    ) : CardParams()

    /**
     * cardId defaults to an empty string, so this can be built from the merchant id alone.
     */
    data class IdParam(
        val cardId: String = "",
        val merchantId: String
    ) : CardParams()

    data class BodyParam(
        val cardId: String = "",
        val merchantId: String,
        val requestBody: RequestBody
    ) : CardParams()

    /**
     * body is one multipart part rather than a whole request body.
     */
    data class ReceiptParams(
        val merchantId: String,
        val authorizationId: String,
        val body: MultipartBody.Part
    ) : CardParams()

    data class AuthParams(
        val merchantId: String,
        val id: String,
        val requestBody: RequestBody? = null
    ) : CardParams() {
        /** The id under the name the repository reads. */
        val authorizationId: String get() = id
    }

    data class DeleteReceiptParams(
        val merchantId: String,
        val authorizationId: String,
        val attachmentId: String
    ) : CardParams()

    /**
     * Paging defaults to 20 items with no offset authorization id; unset filters stay null, while
     * format and query default to empty strings.
     */
    data class QueryParams(
        val merchantId: String,
        val cardId: String? = null,
        val pageSize: Int = 20,
        val offsetAuthorizationId: String? = null,
        val startDate: String?= null,
        val endDate: String? = null,
        val format: String = "",
        val inviteId: String? = null,
        val query: String = "",
        val type: String ?= null
    ) : CardParams()

    data class UpdateCardConfigParam(
        val merchantId: String,
        val requestBody: RequestBody
    ) : CardParams()

    data class ExpenseParam(
        val merchantId: String
    ) : CardParams()
}
