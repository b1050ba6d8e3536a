/*
 * Immutable record of a terminal order, nesting its delivery details and an optional shipping
 * entry; all timestamps stay as raw strings.
 */
package com.domain.domain.model.terminals

import com.domain.domain.model.common.AddressDomainModel

data class TerminalOrderDomainModel(
    val createdAt: String,
    val delivery: Delivery,
    val id: String,
    val name: String,
    val providerId: String,
    val serialNumber: String,
    val shipping: Shipping?
) {
    data class Delivery(
        val address: AddressDomainModel,
        val expectedAt: String,
        val status: String
    )

    /**
     * Tracking number and link; the parent's shipping field is nullable, so this whole object may
     * be absent.
     */
    data class Shipping(
        val number: String,
        val url: String
    )
}
