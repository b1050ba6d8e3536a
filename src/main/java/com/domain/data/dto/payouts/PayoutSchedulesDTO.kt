/*
 * Wraps the payout schedule options together with change fees and top-level processing fees, each
 * filled by Gson from its annotated key.
 */
package com.domain.data.dto.payouts

import com.google.gson.annotations.SerializedName

data class PayoutSchedulesDTO(

    @SerializedName("changeFees")
    val changeFees: ChangeFees,

    @SerializedName("payoutSchedules")
    var payoutSchedules: List<PayoutScheduleItemDTO>,

    @SerializedName("processingFees")
    val processingFees: ProcessingFeesDTO
) {

    /**
     * Values stay strings, so callers must parse them before any arithmetic.
     */
    data class ChangeFees(
        @SerializedName("additionalPercent")
        val additionalPercent: String,
        @SerializedName("instant")
        val instant: String,
        @SerializedName("t1")
        val t1: String,
        @SerializedName("t2")
        val t2: String
    )
}
