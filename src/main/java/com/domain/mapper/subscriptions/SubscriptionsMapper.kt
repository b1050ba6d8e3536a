/*
 * Maps subscription plans, their subscriptions, invoices and summaries from DTOs to domain models,
 * and adds small queries on the results. Mapping a plan drives the rest: it converts its
 * subscriptions through createSubscriptionsList, passing its own id, link and reference. Each
 * subscription in turn maps its customer data and invoices. Status strings become enums through
 * fromValue, or for invoices through a lookup with a fallback.
 */
package com.domain.mapper.subscriptions

import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.InvoiceStatus
import com.solsavan.core.enums.SubscriptionFrequency
import com.solsavan.core.enums.SubscriptionStatus
import com.domain.data.dto.subscriptions.InvoiceDTO
import com.domain.data.dto.subscriptions.SubscriptionDTO
import com.domain.data.dto.subscriptions.SubscriptionPlanDTO
import com.domain.data.dto.subscriptions.SubscriptionPlanListDTO
import com.domain.domain.model.subscriptions.InvoiceDomainModel
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.domain.domain.model.subscriptions.SubscriptionPlanListDomainModel
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.transactions.mapToDomainModel

/**
 * A null link becomes an empty string both here and in the planLink handed to each nested
 * subscription, so the plan and its subscriptions agree.
 */
fun SubscriptionPlanDTO.mapToDomainModel() = SubscriptionPlanDomainModel(
    amount = amount.mapToDomainModel(),
    createdAt = createdAt,
    dataCollection = createDataCollectionList(dataCollection),
    deactivatedAt = deactivatedAt,
    deletedAt = deletedAt,
    description = description,
    frequency = SubscriptionFrequency.fromValue(frequency),
    id = id,
    link = link ?: "",
    numberOfPayments = this.numberOfPayments,
    reference = reference,
    status = SubscriptionStatus.fromValue(status),
    subscriptions = createSubscriptionsList(subscriptions, id, link ?: "", reference),
    summary = summary.mapToDomainModel(),
    taxes = createTaxesList(taxes),
    updatedAt = updatedAt
)

/**
 * A null cancelledAt becomes an empty string, while lastFailedPaymentAt is passed through as it
 * is; the summary is built inline rather than by a separate mapper.
 */
fun SubscriptionDTO.mapToDomainModel(planId: String, planLink: String, planRef: String) = SubscriptionDomainModel(
    id = id,
    planId = planId,
    planLink = planLink,
    planRef = planRef,
    status = SubscriptionStatus.fromValue(status),
    customerData = createCustomerDataList(customerData),
    invoices = createInvoicesList(invoices),
    lastFailedPaymentAt = lastFailedPaymentAt,
    cancelledAt = cancelledAt ?: "",
    createdAt = createdAt,
    updatedAt = updatedAt,
    summary = SubscriptionDomainModel.Summary(
        numberOfPayments = summary.numberOfPayments,
        totalRevenue = summary.totalRevenue.mapToDomainModel()
    )
)

fun SubscriptionDTO.CustomerData.mapToDomainModel() = SubscriptionDomainModel.CustomerData(
    type = type,
    value = value
)

/**
 * A status string that matches no InvoiceStatus falls back to Outstanding, and a missing
 * transaction stays null.
 */
fun InvoiceDTO.mapToDomainModel() = InvoiceDomainModel(
    id = id,
    status = InvoiceStatus.entries.find { it.status == status } ?: InvoiceStatus.Outstanding,
    transaction = transaction?.mapToDomainModel(),
    createdAt = createdAt,
    updatedAt = updatedAt
)

fun SubscriptionPlanDTO.Summary.mapToDomainModel() = SubscriptionPlanDomainModel.Summary(
    numberOfActiveSubscriptions = numberOfActiveSubscriptions,
    numberOfDeactivatedSubscriptions = numberOfDeactivatedSubscriptions,
    totalRevenue = totalRevenue.mapToDomainModel()
)

fun SubscriptionPlanListDTO.mapToDomainModel() = SubscriptionPlanListDomainModel(
    pageSize = pageSize,
    count = count,
    data = createSubscriptionPlanList(data)
)

/**
 * All kept entries share one type, so the stable sort leaves their order unchanged; values are
 * joined with the default ", " separator, and a list with no address entries gives an empty
 * string.
 */
fun List<SubscriptionDomainModel.CustomerData>.getAddress() =
    filter { it.type == CustomerDataType.Address.type }
        .sortedBy { it.type }
        .joinToString { it.value }

/** The entry's value, as the address joins it. */
fun SubscriptionDomainModel.CustomerData.customerDataValue(): String = value

/**
 * Returns the id of the page's last plan, or null when the page is empty.
 */
fun SubscriptionPlanListDomainModel.getOffsetId() = if (data.isNotEmpty()) data.last().id else null

/**
 * Cancelled plans count as deactivated too, and every other status returns false.
 */
fun SubscriptionPlanDomainModel.isDeactivated() =
    status == SubscriptionStatus.Deactivated || status == SubscriptionStatus.Cancelled
