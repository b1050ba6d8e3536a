/*
 * Holds the argument sets for transaction requests as subclasses of one sealed type built on
 * Request2. Being sealed, the variants are closed to this file, so a `when` over TransactionsParam
 * can cover every case without an else branch.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class TransactionsParam : Request2() {


    data class RequestBodyParam(
        val merchantId: String,
        val transactionId: String,
        val requestBody: RequestBody
    ) : TransactionsParam()

    /**
     * Has the same fields as RequestBodyParam, but data class equality also compares the class, so
     * equal values of the two types are still unequal.
     */
    data class RefundParam(
        val merchantId: String,
        val transactionId: String,
        val requestBody: RequestBody
    ) : TransactionsParam()


    /**
     * The items are nullable yet default to an empty string, so null and "" remain two distinct
     * states.
     */
    data class FetchHistory(
        val merchantId: String,
        val item1: String? = "",
        val item2: String? = "",
        val item3: String? = ""
    ) :
        TransactionsParam()

    data class GetTransaction(
        val merchantId: String,
        val transactionId: String
    ) : TransactionsParam()

    data class SendReceipt(
        val merchantId: String,
        val requestBody: RequestBody
    ) : TransactionsParam()

    /**
     * Only merchantId is required. The filters default to empty strings and fetchAdvanceRepayment
     * defaults to false.
     */
    data class GetTransactionsList(
        val merchantId: String,
        val inviteId: String = "",
        val startDate: String = "",
        val endDate: String = "",
        val cashAdvanceId: String = "",
        val fetchAdvanceRepayment: Boolean = false
    ) : TransactionsParam()

    data class CashTransaction(
        val merchantId: String,
        val requestBody: RequestBody
    ) : TransactionsParam()

    /**
     * pageSize is a String defaulting to "20". startDate and endDate have no defaults and must
     * always be given.
     */
    data class GetFilteredTransactions(
        val merchantId: String,
        val offsetTransactionId: String = "",
        val pageSize: String = "20",
        val startDate: String,
        val endDate: String
    ) : TransactionsParam()

    /**
     * Only merchantId is required. Each of the four ids defaults to null.
     */
    data class ReceiptCustomer(
        val merchantId: String,
        val paymentRequestId: String? = null,
        val paymentIntentId: String? = null,
        val paymentId: String? = null,
        val saleId: String? = null
    ) : TransactionsParam()
}
