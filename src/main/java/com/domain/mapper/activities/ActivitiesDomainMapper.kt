/*
 * Converts activity DTOs into domain models, mapping each item's type and status through their
 * enum find lookups and its amount through the shared price mapper. The list mapper filters items
 * by device, and getOffset builds a paging offset from the last item.
 */
package com.domain.mapper.activities

import app.report.DeviceInfo
import com.domain.data.dto.activities.ActivitiesDTO
import com.domain.data.dto.activities.ActivityDTO
import com.domain.domain.model.activities.ActivitiesDomainModel
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.activities.MerchantActivityItemStatus
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.mapper.common.mapToDomainModel

/**
 * The page offset is copied from the DTO, not derived with getOffset. Items pass through
 * createActivitiesList, so the device filter applies to them.
 */
fun ActivitiesDTO.mapToDomainModel() = ActivitiesDomainModel(
    pageSize = this.pageSize,
    items = createActivitiesList(activities = this.items),
    offset = ActivitiesDomainModel.Offset(
        id = this.offset.id,
        type = this.offset.type
    ),
)

fun ActivityDTO.mapToDomainModel() = ActivityDomainModel(
    id = this.id,
    title = this.title,
    paymentId = this.paymentId,
    type = MerchantActivityType.find(this.type),
    logoUrl = this.logoUrl,
    status = MerchantActivityItemStatus.find(this.status),
    amount = this.amount.mapToDomainModel(),
    createdAt = this.createdAt
)

/**
 * When DeviceInfo.isBbpos is true, Payout and Authorization items are dropped and the rest keep
 * their order; for example, three items with one Payout give two.
 */
fun createActivitiesList(activities: List<ActivityDTO>): List<ActivityDomainModel> {
    val activitiesList = mutableListOf<ActivityDomainModel>()
    activities.forEach {
        var activity: ActivityDomainModel? = it.mapToDomainModel()

        if (
            DeviceInfo.isBbpos &&
            (activity?.type == MerchantActivityType.Payout || activity?.type == MerchantActivityType.Authorization)
        ) {
            activity = null
        }
        activity?.let { activitiesList.add(it) }
    }
    return activitiesList
}

/**
 * Uses the last item's id and its type's type string; an empty list yields an Offset whose id and
 * type are both empty strings.
 */
fun List<ActivityDomainModel>.getOffset(): ActivitiesDomainModel.Offset = if (this.isNotEmpty()) {
    ActivitiesDomainModel.Offset(this.last().id, this.last().type.type)
} else {
    ActivitiesDomainModel.Offset("", "")
}
