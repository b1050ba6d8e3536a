/*
 * Extension functions that derive prices from sale line items: recalculating one item's taxes,
 * merging tax amounts across items, and repricing an item when its quantity changes. Each one
 * returns copies and never mutates the receiver.
 */
package com.domain.domain.model.sale

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.addExcludedUnits
import com.domain.domain.model.common.calculateTaxes
import com.domain.domain.model.common.getSafeUnits

fun SaleProductDomainModel.calculateTaxes(): SaleProductDomainModel {
    var clonedSaleItem = this

    // Calculate taxes
    if (clonedSaleItem.taxes.isNotEmpty()) {
        // Both this call and the units update below read the receiver's original total, not the
        // copy being built.
        val taxes = clonedSaleItem.taxes.calculateTaxes(this.total)
        clonedSaleItem = clonedSaleItem.copy(
            taxes = taxes
        )

        // Update price with excluded taxes
        clonedSaleItem = clonedSaleItem.copy(
            total = clonedSaleItem.total.copy(
                units = taxes.addExcludedUnits(this.total.units)
            )
        )
    }

    return clonedSaleItem
}

fun List<SaleProductDomainModel>.getAllTaxesList(): List<TaxDomainModel> =
    this.map { it.taxes }
        .flatten()
        .sortedBy { it.inclusive }
        .groupBy { it.id }
        .map { entry ->
            val taxes = entry.value
            val units = taxes.sumOf { it.amount.units }
            // Groups keep the order in which their ids first appear. Each merged tax keeps its
            // first entry's fields and gets the summed units, for example 3 and 5 become 8. That
            // first entry is a non-inclusive one if the group has one.
            taxes.first().copy(
                amount = taxes.first().amount.copy(units = units)
            )
        }

/** [getTotalTaxes] in the property form the sale info rows read. */
val MerchantSaleDomainModel.totalTaxes get() = getTotalTaxes()

fun SaleProductDomainModel.updateQuantity(quantity: Int): SaleProductDomainModel {
    // The new total is quantity times the salesInfo price, for example 3 × 250 = 750. Other price
    // fields reset to their defaults, and taxes are not recalculated.
    return this.copy(
        quantity = quantity, total = PriceDomainModel(
            currencyCode = this.total.currencyCode,
            units = quantity * this.salesInfo.price.getSafeUnits()
        )
    )
}
