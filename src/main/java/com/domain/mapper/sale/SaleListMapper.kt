/*
 * Turns a sale list DTO into its domain model: the list mapper passes the items to
 * createSalesList, which converts each one in order through the item mapper.
 */
package com.domain.mapper.sale

import com.domain.data.dto.sale.MerchantSaleItemDTO
import com.domain.data.dto.sale.MerchantSaleListDTO
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.domain.domain.model.sale.MerchantSaleListDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * nextSaleId is copied unchanged, with no default.
 */
fun MerchantSaleListDTO.mapToDomainModel() =
    MerchantSaleListDomainModel(
        nextSaleId = nextSaleId,
        sales = createSalesList(sales)
    )

fun createSalesList(sales: List<MerchantSaleItemDTO>) =
    sales.map { it.mapToDomainModel() }

/**
 * Null id, createdAt, updatedAt, status and description become empty strings. numberOfProducts is
 * passed through as is.
 */
fun MerchantSaleItemDTO.mapToDomainModel() =
    MerchantSaleItemDomainModel(
        id = id.orEmpty(),
        createdAt = createdAt.orEmpty(),
        updatedAt = updatedAt.orEmpty(),
        status = status.orEmpty(),
        description = description.orEmpty(),
        total = total.mapToDomainModel(),
        numberOfProducts = numberOfProducts
    )
