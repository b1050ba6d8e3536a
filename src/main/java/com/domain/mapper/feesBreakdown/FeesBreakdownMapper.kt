/*
 * Converts a fees breakdown DTO tree into the matching domain model, with one extension function
 * per nested DTO type. The top-level mapper passes the card processing fees, extenuating and
 * schedule parts to their own mappers, and the two private list builders turn each DTO list into
 * domain items in the same order. Nested values such as fees and balances go to the shared
 * mapToDomainModel from the common mapper package. Plain fields like titles, icons, dates and
 * percents are copied as they are.
 */
package com.domain.mapper.feesBreakdown

import com.domain.data.dto.feesBreakdown.FeesBreakdownDTO
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.mapper.common.mapToDomainModel

internal fun FeesBreakdownDTO.mapToDomainModel(): FeesBreakdownDomainModel =
    FeesBreakdownDomainModel(
        cardProcessingFees = this.cardProcessingFees.mapToDomainModel(),
        extenuating = this.extenuating.mapToDomainModel(),
        schedule = this.schedule.mapToDomainModel(),
        termsAccepted = createTermsAcceptedList(this.termsAccepted),
    )

internal fun FeesBreakdownDTO.CardProcessingFees.mapToDomainModel(): FeesBreakdownDomainModel.CardProcessingFees =
    FeesBreakdownDomainModel.CardProcessingFees(
        example = this.example.mapToDomainModel(),
        items = createItemsList(this.items),
    )

internal fun FeesBreakdownDTO.CardProcessingFees.Example.mapToDomainModel(): FeesBreakdownDomainModel.CardProcessingFees.Example =
    FeesBreakdownDomainModel.CardProcessingFees.Example(
        amexFee = this.amexFee.mapToDomainModel(),
        corporateFee = this.corporateFee.mapToDomainModel(),
        internationalFee = this.internationalFee.mapToDomainModel(),
        mastercardFee = this.mastercardFee.mapToDomainModel(),
        transactionAmount = this.transactionAmount.mapToDomainModel(),
        visaFee = this.visaFee.mapToDomainModel(),
    )

internal fun FeesBreakdownDTO.Extenuating.mapToDomainModel(): FeesBreakdownDomainModel.Extenuating =
    FeesBreakdownDomainModel.Extenuating(
        items = createItemsList(this.items),
        title = this.title,
        icon = this.icon,
    )

internal fun FeesBreakdownDTO.Schedule.mapToDomainModel(): FeesBreakdownDomainModel.Schedule =
    FeesBreakdownDomainModel.Schedule(
        autoInstantPayoutBalance = this.autoInstantPayoutBalance.mapToDomainModel(),
        minimumInstantPayoutBalance = this.minimumInstantPayoutBalance.mapToDomainModel(),
        payoutScheduleHours = this.payoutScheduleHours,
        schedule = this.schedule,
    )

/**
 * Shared by card processing fees, extenuating and each terms accepted entry. An empty input gives
 * an empty list, and a null price stays null instead of being passed to the common mapper.
 */
private fun createItemsList(items: List<FeesBreakdownDTO.Item>): List<FeesBreakdownDomainModel.Item> =
    items.map {
        FeesBreakdownDomainModel.Item(
            price = it.price?.mapToDomainModel(),
            title = it.title,
            date = it.date,
            percent = it.percent,
        )
    }

/**
 * Each terms accepted entry maps its own items through createItemsList, so order is kept at both
 * levels.
 */
private fun createTermsAcceptedList(termsAccepted: List<FeesBreakdownDTO.TermsAccepted>): List<FeesBreakdownDomainModel.TermsAccepted> =
    termsAccepted.map {
        FeesBreakdownDomainModel.TermsAccepted(
            icon = it.icon,
            items = createItemsList(it.items),
            title = it.title,
        )
    }
