/*
 * One payout schedule option with fixed fee data and mutable name and selection flags; isClicked
 * defaults to false.
 */
package com.domain.domain.model.payouts

data class PayoutScheduleItemDomainModel(
    val additionalPayoutFees: AdditionalPayoutFeesDomainModel,
    val additionalInstantPayoutFees: AdditionalPayoutFeesDomainModel,
    val processingFees: ProcessingFeesDomainModel,
    var isSelected: Boolean,
    var name: String,
    var isClicked: Boolean = false,
) {
    /**
     * Same percent type serves both standard and instant payout fees.
     */
    data class AdditionalPayoutFeesDomainModel(
        val percent: Double,
    )
}
