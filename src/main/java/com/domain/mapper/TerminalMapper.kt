/*
 * Maps terminal-order DTOs to domain models. Each order maps its delivery address through the
 * common mapper, copies its other fields and maps its optional shipping, and
 * createTerminalOrdersList applies this to a whole list.
 */
package com.domain.mapper

import com.domain.data.dto.terminals.TerminalOrderDTO
import com.domain.domain.model.terminals.TerminalOrderDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * A null providerId becomes an empty string, while a null shipping stays null.
 */
fun TerminalOrderDTO.mapToDomainModel(): TerminalOrderDomainModel =
    TerminalOrderDomainModel(
        createdAt = this.createdAt,
        delivery = TerminalOrderDomainModel.Delivery(
            address = this.delivery.address.mapToDomainModel(),
            expectedAt = this.delivery.expectedAt,
            status = this.delivery.status,
        ),
        id = this.id,
        name = this.name,
        providerId = this.providerId ?: "",
        serialNumber = this.serialNumber,
        shipping = this.shipping?.mapToDomainModel(),
    )

fun TerminalOrderDTO.Shipping.mapToDomainModel(): TerminalOrderDomainModel.Shipping =
    TerminalOrderDomainModel.Shipping(
        number = this.number,
        url = this.url,
    )

/**
 * The output keeps input order, with one model per DTO; an empty list gives an empty list.
 */
fun createTerminalOrdersList(orders: List<TerminalOrderDTO>): List<TerminalOrderDomainModel> {
    val result: MutableList<TerminalOrderDomainModel> = mutableListOf()
    orders.forEach { dto ->
        result.add(dto.mapToDomainModel())
    }
    return result
}
