/*
 * Converts a single sale DTO into its domain model, along with its payments, products, summary and
 * taxes. The sale mapper hands each nested list to a helper: product lines go to
 * createSaleProductList, while payments, taxes, options and tags go to functions from the common,
 * pos and transactions mappers. Unlike the list item mapper, it copies id, status, createdAt and
 * description without empty-string defaults.
 */
package com.domain.mapper.sale

import com.domain.data.dto.sale.MerchantSaleDTO
import com.domain.data.dto.sale.SaleProductDTO
import com.domain.data.dto.sale.SummaryDTO
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.sale.SummaryDomainModel
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.pos.createOptionsList
import com.domain.mapper.pos.createProductTagsList
import com.domain.mapper.pos.mapSalesInfoToDomainModel
import com.domain.mapper.transactions.createTransactionsList

fun MerchantSaleDTO.mapToDomainModel() =
    MerchantSaleDomainModel(
        id = this.id,
        status = this.status,
        createdAt = this.createdAt,
        description = this.description,
        payments = createTransactionsList(payments),
        products = createSaleProductList(products),
        summary = summary.mapToDomainModel(),
        taxes = createTaxesList(taxes)
    )

/**
 * Products keep their order, and an empty list yields an empty list.
 */
fun createSaleProductList(products: List<SaleProductDTO>) =
    products.map { it.mapToDomainModel() }

/**
 * discount is the only field converted through a safe call, so a missing discount stays null.
 * description and color fall back to empty strings, while name, variantId, variantName, quantity
 * and productId pass through unchanged.
 */
fun SaleProductDTO.mapToDomainModel() =
    SaleProductDomainModel(
        imageUrls = imageUrls,
        options = createOptionsList(options),
        quantity = quantity,
        salesInfo = mapSalesInfoToDomainModel(salesInfo),
        total = total.mapToDomainModel(),
        discount = discount?.mapToDomainModel(),
        variantId = variantId,
        variantName = variantName,
        description = description.orEmpty(),
        name = name,
        color = color.orEmpty(),
        tags = createProductTagsList(tags),
        taxes = createTaxesList(taxes),
        productId = productId
    )

/**
 * Each summary amount goes through the shared mapToDomainModel. The two tax amounts are regrouped
 * into the nested SummaryDomainModel.Taxes holder, which mirrors the DTO's taxes pair.
 */
fun SummaryDTO.mapToDomainModel() =
    SummaryDomainModel(
        cost = cost.mapToDomainModel(),
        discounts = discounts.mapToDomainModel(),
        margin = margin.mapToDomainModel(),
        net = net.mapToDomainModel(),
        outstanding = outstanding.mapToDomainModel(),
        taxes = SummaryDomainModel.Taxes(
            addedToPrice = taxes.addedToPrice.mapToDomainModel(),
            includedInPrice = taxes.includedInPrice.mapToDomainModel()
        ),
        tips = tips.mapToDomainModel(),
        total = total.mapToDomainModel(),
        gross = gross.mapToDomainModel()
    )
