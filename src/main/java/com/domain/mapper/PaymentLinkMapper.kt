/*
 * Converts payment-link DTOs into domain models and adds read-only helpers on the results.
 * PaymentLinkDTO.mapToDomainModel maps one link: it hands amount, summary, taxes and data
 * collection to shared mappers, resolves status and type with fallbacks, and may then override the
 * status. The list mapper runs it over every entry in order.
 */
package com.domain.mapper

import com.solsavan.core.enums.LinkStatus
import com.solsavan.core.enums.LinkType
import com.domain.data.dto.requests.PaymentLinkDTO
import com.domain.data.dto.requests.PaymentLinkListDTO
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.domain.model.requests.PaymentLinkListDomainModel
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.subscriptions.createDataCollectionList
import com.domain.mapper.transactions.createTransactionsList

/**
 * Status falls back to Pending when no LinkStatus has a matching status string, and an empty type
 * is read as "oneTime". The override below checks the raw DTO type, so a type that was defaulted
 * still counts as empty.
 */
fun PaymentLinkDTO.mapToDomainModel(): PaymentLinkDomainModel =
    PaymentLinkDomainModel(
        amount = this.amount.mapToDomainModel(),
        createdAt = this.createdAt,
        customerFacingDescription = this.customerFacingDescription,
        dataCollection = createDataCollectionList(dataCollection ?: listOf()),
        deactivatedAt = this.deactivatedAt,
        id = this.id,
        link = this.link,
        status = LinkStatus.entries.firstOrNull { it.status == this.status } ?: LinkStatus.Pending,
        note = this.note,
        taxes = createTaxesList(taxes),
        type = LinkType.fromType(this.type.ifEmpty { "oneTime" }),
        summary = this.summary.mapToDomainModel(),
    ).run {
        // A link without an explicit type that already received payments is shown as completed
        if (this@mapToDomainModel.type.isEmpty() && this@mapToDomainModel.summary.numberOfPayments > 0) {
            // copy keeps every other mapped field and replaces only status, whatever status the
            // server sent; e.g. type "" with numberOfPayments 2 gives Completed.
            copy(status = LinkStatus.Completed)
        } else {
            this
        }
    }

fun PaymentLinkDTO.Summary.mapToDomainModel(): PaymentLinkDomainModel.Summary =
    PaymentLinkDomainModel.Summary(
        total = this.total.mapToDomainModel(),
        numberOfPayments = this.numberOfPayments,
        transactions = createTransactionsList(this.transactions),
    )

fun PaymentLinkListDTO.mapToDomainModel(): PaymentLinkListDomainModel =
    PaymentLinkListDomainModel(
        count = this.count,
        pageSize = this.pageSize,
        paymentRequests = createRequestsList(this.paymentRequests),
    )

private fun createRequestsList(requests: List<PaymentLinkDTO>): List<PaymentLinkDomainModel> =
    requests.map { it.mapToDomainModel() }

/**
 * The JvmName stops this getter from clashing on the JVM with getOffsetId() below, which returns
 * the same value: the last request's id, or null for an empty page.
 */
@get:JvmName("offsetIdOf")
val PaymentLinkListDomainModel.offsetId: String?
    get() = if (paymentRequests.isNotEmpty()) paymentRequests.last().id else null

/**
 * Only Deactivated and Cancelled count; Pending, Completed and any other status give false.
 */
val PaymentLinkDomainModel.isDeactivated: Boolean
    get() = status == LinkStatus.Deactivated || status == LinkStatus.Cancelled

fun PaymentLinkListDomainModel.getOffsetId() = if (paymentRequests.isNotEmpty()) paymentRequests.last().id else null
