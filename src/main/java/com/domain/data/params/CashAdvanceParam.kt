/*
 * Sealed Request2 parameters for cash advance calls; ApplyForCash is keyed by quoteId, the others
 * by merchantId.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class CashAdvanceParam : Request2(){
    data class GetQuote(
        val merchantId:String
    ):CashAdvanceParam()

    data class ApplyForCash(
        val quoteId:String,
        val requestBody: RequestBody,
    )   :CashAdvanceParam()

    /**
     * offerId and requestBody both default to null.
     */
    data class CommonParam(
        val merchantId:String,
        val offerId:String? = null,
        val requestBody: RequestBody? = null
    ):CashAdvanceParam()
}
