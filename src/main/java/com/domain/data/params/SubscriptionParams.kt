/*
 * Groups the subscription request parameters into one sealed hierarchy derived from Request2, so a
 * `when` over SubscriptionParams must cover every listed case. Each case carries the merchant id;
 * plan-level cases add a plan id, and subscription-level cases add a subscription id.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class SubscriptionParams : Request2() {
    data class CreateSubPlan(val merchantId: String , val requestBody: RequestBody) : SubscriptionParams()
    data class UpdateSubPlan(val merchantId: String , val planId : String, val requestBody: RequestBody) : SubscriptionParams()
    /**
     * The date range and filter default to empty strings, so a caller may pass only the merchant
     * id.
     */
    data class GetSubscriptions(val merchantId: String, val startDate: String = "", val endDate: String = "", val filter: String = "") : SubscriptionParams()
    data class SubPlanIdParam(val merchantId: String, val planId: String) : SubscriptionParams()
    data class CancelSubscription(val merchantId: String, val planId: String, val subId : String) : SubscriptionParams()
    data class AcceptTnC(val merchantId: String) : SubscriptionParams()
    /**
     * Identifies an invoice through its merchant, plan and subscription ids.
     */
    data class RetryPayment(val merchantId: String, val planId : String, val subId : String,val invoiceId : String) : SubscriptionParams()
}
