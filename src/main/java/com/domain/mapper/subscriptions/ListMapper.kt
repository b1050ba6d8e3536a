/*
 * Maps lists of subscription DTOs one element at a time into domain lists for the subscription
 * mappers.
 */
package com.domain.mapper.subscriptions

import com.solsavan.core.enums.CustomerDataType
import com.domain.data.dto.subscriptions.InvoiceDTO
import com.domain.data.dto.subscriptions.SubscriptionDTO
import com.domain.data.dto.subscriptions.SubscriptionPlanDTO

fun createCustomerDataList(items: List<SubscriptionDTO.CustomerData>) = items.map { it.mapToDomainModel() }

/**
 * Strings that CustomerDataType.fromValue can't resolve are dropped, so the result may be shorter
 * than the input.
 */
fun createDataCollectionList(items: List<String>) = items.mapNotNull { CustomerDataType.fromValue(it) }

fun createInvoicesList(invoices: List<InvoiceDTO>) = invoices.map { it.mapToDomainModel() }

fun createSubscriptionPlanList(plans: List<SubscriptionPlanDTO>) = plans.map { it.mapToDomainModel() }

/**
 * The same plan id, link and reference go onto each subscription, and an empty input gives an
 * empty list.
 */
fun createSubscriptionsList(
    subscriptions: List<SubscriptionDTO>,
    planId: String,
    planLink: String,
    planRef: String
) = subscriptions.map {
    it.mapToDomainModel(
        planId = planId,
        planLink = planLink,
        planRef = planRef
    )
}
