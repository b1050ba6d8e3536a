/*
 * Converts cash-advance response DTOs into domain models. Money fields go through
 * mapToDomainModel, repayments go through createActivitiesList and the status goes through
 * CashAdvanceStatus.find. The response mapper reaches the offer mapper both through
 * createOffersList and for the accepted offer, so every offer in the result has the same shape.
 * acceptedOfferValue then reads the mapped model to build a display string.
 */
package com.domain.mapper.cashAdvance

import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.domain.domain.model.cashAdvance.AdvanceOfferDomainModel
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import com.domain.domain.model.common.asUIText
import com.domain.data.dto.cashAdvance.AdvanceOfferDTO
import com.domain.data.dto.cashAdvance.AdvanceResponseDTO
import com.domain.mapper.activities.createActivitiesList
import com.domain.mapper.common.mapToDomainModel

/**
 * A null offers list becomes an empty list, while missing recentRepayments, acceptedOffer and
 * availableAdvanceAmount stay null in the domain model.
 */
fun AdvanceResponseDTO.asDomainModel(): AdvanceResponseDomainModel {
    return AdvanceResponseDomainModel(
        canBorrowMore = canBorrowMore,
        offers = createOffersList(offers),
        paidOffPercentage = paidOffPercentage,
        status = CashAdvanceStatus.find(status),
        acceptedOffer =  acceptedOffer?.asDomainModel(),
        amountRepaid = amountRepaid.mapToDomainModel(),
        appliedAmount = appliedAmount.mapToDomainModel(),
        amountRemaining = amountRemaining.mapToDomainModel(),
        recentRepayments = recentRepayments?.let { createActivitiesList(it) },
        availableAdvanceAmount = availableAdvanceAmount?.let {
            // Both bounds go through the price mapper, so a missing bound becomes a zero-unit
            // price rather than null.
            AdvanceResponseDomainModel.AvailableAdvanceAmount(
                minimum = it.minimum.mapToDomainModel(),
                maximum = it.maximum.mapToDomainModel()
            )
        }

    )
}

fun AdvanceOfferDTO.asDomainModel(): AdvanceOfferDomainModel {
    return AdvanceOfferDomainModel(
        id = id,
        dateApproved = dateApproved,
        dateRequested = dateRequested,
        amount = amount.mapToDomainModel(),
        feeApplied = feeApplied.mapToDomainModel(),
        totalPayback = totalPayback.mapToDomainModel(),
        paybackPercentage = paybackPercentage,
        repaymentPeriodInMonths = repaymentPeriodInMonths,
        recommendedMonthlyRepayment = recommendedMonthlyRepayment.mapToDomainModel(),
    )
}

/**
 * Keeps the domain offers list non-null and in the DTO's order; an empty input gives an empty
 * output.
 */
private fun createOffersList(offers: List<AdvanceOfferDTO>?): List<AdvanceOfferDomainModel> {
    return if (offers != null) {
        offers.map {
            it.asDomainModel()
        }
    } else emptyList()
}

/**
 * Gives the accepted offer's amount as UI text with its cents suffix removed, or an empty string
 * when there is no accepted offer.
 */
val AdvanceResponseDomainModel.acceptedOfferValue: String
    get() {
        try {
            return acceptedOffer?.amount?.asUIText()?.removeCentsSuffix() ?: ""
        } catch (e: Exception) {
            // If formatting the accepted amount throws, the applied amount is formatted the same
            // way instead.
            return appliedAmount?.asUIText()?.removeCentsSuffix() ?: ""
        }
    }
