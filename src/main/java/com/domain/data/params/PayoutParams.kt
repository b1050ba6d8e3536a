/*
 * Gathers payout request parameters into one sealed family of data classes extending Request2, so
 * a `when` over PayoutParams must cover every case; each case carries a merchantId plus its own
 * fields.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class PayoutParams : Request2() {
    /**
     * startDate and endDate default to empty strings and pageSize to 20, so a caller may pass only
     * merchantId.
     */
    data class GetPayouts(
        val merchantId: String,
        val startDate: String = "",
        val endDate: String = "",
        val pageSize: Int = 20,
    ) : PayoutParams()

    data class MerchantIdParam(
        val merchantId: String,
    ) : PayoutParams()

    data class PayoutBreakdown(
        val merchantId: String,
        val payoutId: String,
        val offsetTransactionId: String,
        val format: String = "",
        val pageSize: Int = 20,
    ) : PayoutParams()

    data class SelnoDexFees(
        val merchantId: String,
        val type: String,
        val units: Int,
    ) : PayoutParams()

    data class UpdatePayout(
        val merchantId: String,
        val requestBody: RequestBody,
    ) : PayoutParams()

    /**
     * Holds the same fields as UpdatePayout, so only the subclass type tells the two apart.
     */
    data class UpdatePayoutThreshold(
        val merchantId: String,
        val requestBody: RequestBody,
    ) : PayoutParams()
}
