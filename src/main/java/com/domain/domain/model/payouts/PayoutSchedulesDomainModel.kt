/*
 * Groups the list of payout schedules with the fees for changing a schedule and the card
 * processing fees.
 */
package com.domain.domain.model.payouts

data class PayoutSchedulesDomainModel(
    val changeFees: ChangeFees,
    var payoutSchedules: List<PayoutScheduleItemDomainModel>,
    val processingFees: ProcessingFeesDomainModel,
) {
    data class ChangeFees(
        val additionalPercent: String,
        val instant: String,
        val t1: String,
        val t2: String,
    )
}
