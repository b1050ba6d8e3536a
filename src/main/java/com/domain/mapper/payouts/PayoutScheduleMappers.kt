/*
 * Maps payout-schedule settings into domain models. The top-level mapper copies the change-fee
 * figures into a nested ChangeFees value. It maps each schedule item through
 * PayoutScheduleItemDTO.mapToDomainModel and converts processing fees through
 * ProcessingFeesDTO.mapToDomainModel. The fixed amounts and minimum fee go through the common
 * price mapper, while percentages pass through unchanged.
 */
package com.domain.mapper.payouts

import com.domain.data.dto.payouts.PayoutScheduleItemDTO
import com.domain.data.dto.payouts.PayoutSchedulesDTO
import com.domain.data.dto.payouts.ProcessingFeesDTO
import com.domain.domain.model.payouts.PayoutScheduleItemDomainModel
import com.domain.domain.model.payouts.PayoutSchedulesDomainModel
import com.domain.domain.model.payouts.ProcessingFeesDomainModel
import com.domain.mapper.common.mapToDomainModel as mapPriceToDomainModel

/**
 * The change fees are copied field by field with no conversion, and the schedule items keep their
 * order.
 */
fun PayoutSchedulesDTO.mapToDomainModel(): PayoutSchedulesDomainModel {
    return PayoutSchedulesDomainModel(
        changeFees = PayoutSchedulesDomainModel.ChangeFees(
            additionalPercent = changeFees.additionalPercent,
            instant = changeFees.instant,
            t1 = changeFees.t1,
            t2 = changeFees.t2
        ),
        payoutSchedules = createSchedulesList(payoutSchedules),
        processingFees = processingFees.mapToDomainModel()
    )
}

/**
 * For each card network, the fee is split into a fixed price and a percentage. Only the fixed
 * parts and minimumFee become price models.
 */
fun ProcessingFeesDTO.mapToDomainModel(): ProcessingFeesDomainModel = ProcessingFeesDomainModel(
    amexFeeFixed = amexFeeFixed.mapPriceToDomainModel(),
    amexFeePercent = amexFeePercent,
    corpFeeFixed = corpFeeFixed.mapPriceToDomainModel(),
    corpFeePercent = corpFeePercent,
    mcFeeFixed = mcFeeFixed.mapPriceToDomainModel(),
    mcFeePercent = mcFeePercent,
    minimumFee = minimumFee.mapPriceToDomainModel(),
    visaFeeFixed = visaFeeFixed.mapPriceToDomainModel(),
    visaFeePercent = visaFeePercent
)

/**
 * The additional and instant fee fields are resolved to a mapToDomainModel extension by their
 * type. isSelected and name are copied as they are.
 */
fun PayoutScheduleItemDTO.mapToDomainModel() = PayoutScheduleItemDomainModel(
    additionalPayoutFees = additionalPayoutFees.mapToDomainModel(),
    additionalInstantPayoutFees = additionalInstantPayoutFees.mapToDomainModel(),
    processingFees = processingFees.mapToDomainModel(),
    isSelected = isSelected,
    name = name
)

/**
 * Drops everything except percent.
 */
fun PayoutScheduleItemDTO.AdditionalPayoutFeesDTO.mapToDomainModel() = PayoutScheduleItemDomainModel.AdditionalPayoutFeesDomainModel(
    percent = percent
)

/**
 * This helper is private to this file, so it coexists with the same-named helper in
 * AccountTypeMapper.kt within one package.
 */
private fun createSchedulesList(payoutSchedules: List<PayoutScheduleItemDTO>) = payoutSchedules.map {
    it.mapToDomainModel()
}
