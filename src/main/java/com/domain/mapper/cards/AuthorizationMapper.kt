/*
 * Converts card authorization DTOs, with their merchant, tracking and attachments, into domain
 * models. It also adds helpers over the mapped results: the next paging offset id and whether an
 * authorization counts as declined.
 */
package com.domain.mapper.cards

import com.domain.data.dto.cards.AttachmentDTO
import com.domain.data.dto.cards.CardAuthorizationDTO
import com.domain.data.dto.cards.CardAuthorizationListDTO
import com.domain.domain.model.cards.AttachmentDomainModel
import com.domain.domain.model.cards.AuthorizationStatus
import com.domain.domain.model.cards.CardAuthorizationDomainModel
import com.domain.domain.model.cards.CardAuthorizationListDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * A null createdAt or reason becomes an empty string, while a missing authorized amount or
 * tracking stays null; status goes through AuthorizationStatus.find.
 */
fun CardAuthorizationDTO.mapToDomainModel() = CardAuthorizationDomainModel(
    amount = this.amount.mapToDomainModel(),
    authorized = this.authorized?.mapToDomainModel(),
    approved = this.approved,
    createdAt = this.createdAt ?: "",
    fee = this.fee.mapToDomainModel(),
    id = this.id,
    merchant = this.merchant.mapToDomainModel(),
    reward = this.reward.mapToDomainModel(),
    status = AuthorizationStatus.find(this.status),
    reason = this.reason ?: "",
    trackingIncomplete = this.trackingIncomplete,
    tracking = this.tracking?.mapToDomainModel(),
)

fun CardAuthorizationDTO.Merchant.mapToDomainModel() = CardAuthorizationDomainModel.Merchant(
    name = name
)

/**
 * Absent attachments or category stay null; present attachments become a mutable list, mapped one
 * by one in order.
 */
fun CardAuthorizationDTO.Tracking.mapToDomainModel() = CardAuthorizationDomainModel.Tracking(
    attachments = attachments?.let {
        it.map { it.mapToDomainModel() }.toMutableList()
    },
    category = category?.let {
        CardAuthorizationDomainModel.Tracking.Category(
            id = it.id,
            name = it.name
        )
    },
    note = note
)

fun CardAuthorizationListDTO.mapToDomainModel() = CardAuthorizationListDomainModel(
    authorizations = authorizations.map { it.mapToDomainModel() },
    count = this.count
)

fun AttachmentDTO.mapToDomainModel() = AttachmentDomainModel(
    extension = extension,
    id = id,
    mimetype = mimetype,
    originalName = originalName,
    size = size,
    url = url
)

/**
 * Returns the last authorization's id for paging, or an empty string when the list is empty.
 */
fun List<CardAuthorizationDomainModel>.getNextOffsetId(): String = if (this.isNotEmpty()) {
    this.last().id
} else ""

/**
 * True only when both conditions hold. Approved false with status Closed gives true, while
 * approved true with Closed, or approved false with any other status, gives false.
 */
fun CardAuthorizationDomainModel.isDeclined(): Boolean = !approved && status == AuthorizationStatus.Closed

/** [isDeclined] as the row mapper reads it. */
val CardAuthorizationDomainModel.isDeclined: Boolean @JvmName("isDeclinedValue") get() = isDeclined()
