/*
 * Maps variant DTOs into domain models, along with the sales info they carry. A variant's options
 * go through createOptionsList from the options mapper. Its sales info goes through
 * mapSalesInfoToDomainModel, which product mapping also calls.
 */
package com.domain.mapper.pos

import com.domain.data.dto.pos.GenerateVariantsDTO
import com.domain.data.dto.pos.SalesInfoDTO
import com.domain.data.dto.pos.VariantDTO
import com.domain.domain.model.pos.GenerateVariantsDomainModel
import com.domain.domain.model.pos.SalesInfoDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.mapper.common.mapToDomainModel as mapPriceToDomainModel

fun VariantDTO.mapToDomainModel(): VariantDomainModel {
    return VariantDomainModel(
        id = id ?: "",
        name = name ?: "",
        productId = productId ?: "",
        isActive = isActive ?: false,
        salesInfo = mapSalesInfoToDomainModel(salesInfo),
        options = createOptionsList(options ?: emptyList())
    )
}

fun GenerateVariantsDTO.mapToDomainModel(): GenerateVariantsDomainModel {
    return GenerateVariantsDomainModel(
        variants = createVariantsList(variants)
    )
}

fun createVariantsList(
    variants: List<VariantDTO>
): List<VariantDomainModel> {
    return variants.map {
        it.mapToDomainModel()
    }
}

/**
 * A null DTO yields SalesInfoDomainModel() with its constructor defaults. Otherwise the text
 * fields fall back to empty strings, stock is copied as is, and cost or price stays null when
 * absent rather than being mapped.
 */
fun mapSalesInfoToDomainModel(salesInfoDTO: SalesInfoDTO?): SalesInfoDomainModel {
    return if (salesInfoDTO != null) {
        SalesInfoDomainModel(
            stock = salesInfoDTO.stock,
            sku = salesInfoDTO.sku ?: "",
            barcode = salesInfoDTO.barcode ?: "",
            description = salesInfoDTO.description ?: "",
            cost = salesInfoDTO.cost?.mapPriceToDomainModel(),
            price = salesInfoDTO.price?.mapPriceToDomainModel()
        )
    } else {
        SalesInfoDomainModel()
    }
}
