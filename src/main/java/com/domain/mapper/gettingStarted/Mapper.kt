/*
 * Turns getting started DTOs for income ranges, payment journeys and journey selection into domain
 * models. Journey names are resolved to PaymentJourneyType through PaymentJourneyType.find.
 */
package com.domain.mapper.gettingStarted

import com.domain.data.dto.gettingStarted.IncomeRangeDTO
import com.domain.data.dto.gettingStarted.JourneySelectionDTO
import com.domain.data.dto.gettingStarted.PaymentJourneyDTO
import com.domain.domain.model.gettingStarted.IncomeRangeDomainModel
import com.domain.domain.model.gettingStarted.JourneySelectionDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.mapper.common.mapToDomainModel

internal fun createIncomeRangeList(ranges: List<IncomeRangeDTO>): List<IncomeRangeDomainModel> =
    ranges.map { range ->
        IncomeRangeDomainModel(
            name = range.name,
            range = IncomeRangeDomainModel.Range(
                minValue = range.range.minValue?.mapToDomainModel(),
                maxValue = range.range.maxValue?.mapToDomainModel()
            )
        )
    }

internal fun createPaymentJourneyList(journeys: List<PaymentJourneyDTO>): List<PaymentJourneyDomainModel> =
    journeys.map {
        PaymentJourneyDomainModel(
            type = PaymentJourneyType.find(it.name),
            added = it.added,
            description = it.description,
            completedAt = it.completedAt
        )
    }

internal fun JourneySelectionDTO.mapToDomainModel(): JourneySelectionDomainModel =
    JourneySelectionDomainModel(
        journeys = this.journeys?.map { PaymentJourneyType.find(it) },
        skipped = this.skipped
    )
