/*
 * Holds one payout schedule option read by Gson: regular and instant payout fee percentages,
 * processing fees, a name and a selection flag.
 */
package com.domain.data.dto.payouts

import com.google.gson.annotations.SerializedName

data class PayoutScheduleItemDTO(
    @SerializedName("additionalPayoutFees")
    val additionalPayoutFees: AdditionalPayoutFeesDTO,
    @SerializedName("additionalInstantPayoutFees")
    val additionalInstantPayoutFees: AdditionalPayoutFeesDTO,
    @SerializedName("processingFees")
    val processingFees: ProcessingFeesDTO,
    @SerializedName("isSelected")
    var isSelected: Boolean,
    @SerializedName("name")
    var name: String
) {
    data class AdditionalPayoutFeesDTO(
        @SerializedName("percent")
        val percent: Double
    )
}
