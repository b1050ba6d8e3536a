/*
 * Holds the parameter shapes for rewards requests under one sealed base extending Request2, so a
 * when expression over RewardsParams must handle each of its five variants.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class RewardsParams : Request2() {
    /**
     * Only merchantId is required; the other String fields default to empty strings and
     * fetchAdvanceRepayment to false.
     */
    data class GetRewardsActivitiesList (
        val merchantId:   String,
        val endDate:      String  = String(),
        val pageSize:     String  = String(),
        val startDate:    String  = String(),
        val fetchAdvanceRepayment: Boolean = false
    ) : RewardsParams ()

    data class GetRewardsActivityReport (
        val endDate:    String,
        val startDate:  String,
        val reportType: String,
        val merchantId: String
    ) : RewardsParams ()

    data class RedeemCodeParam (val code: String) : RewardsParams ()

    data class GetReferralsParam (val merchantId: String) : RewardsParams ()

    /**
     * The nullable id lets a claim be built with no id.
     */
    data class ClaimRewardParam (val id: String?) : RewardsParams ()
}
