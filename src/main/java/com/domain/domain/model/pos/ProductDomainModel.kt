/*
 * Models a parcelable product with sales info, categories, options, variants, taxes and tags. Two
 * extensions work on it: one flags missing prices, and the other returns a copy with a stock level
 * applied to one variant or to the product itself.
 */
package com.domain.domain.model.pos

import android.os.Parcelable
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.socket.StockUpdateDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDomainModel(

    val id: String = "",

    val name: String = "",

    val colour: String? = null,

    val description: String = "",

    val imageUrls: List<String> = listOf(),

    val salesInfo: SalesInfoDomainModel = SalesInfoDomainModel(),

    val categories: List<CategoryDomainModel> = listOf(),

    val options: List<OptionSetDomainModel> = listOf(),

    var variants: List<VariantDomainModel> = listOf(),

    val taxes: List<TaxDomainModel> = listOf(),

    val tags: List<TagDomainModel> = listOf()
) : Parcelable {
    @Parcelize
    data class CategoryDomainModel(

        val id: String = "",

        val name: String = ""

    ) : Parcelable
}

/**
 * With no variants, only the product's own price counts; otherwise any variant lacking a price
 * raises the warning.
 */
fun ProductDomainModel.showPriceWarning() = if (variants.isNullOrEmpty()) {
    salesInfo.price == null
} else {
    variants.any { it.salesInfo.price == null }
}

/**
 * A non-empty variantId updates only the variants with that id; if none match, the returned copy
 * is unchanged.
 */
fun ProductDomainModel.updateStock(update: StockUpdateDomainModel.Update) = if(!update.variantId.isNullOrEmpty()) {
    copy(variants = variants.map {
        if(it.id == update.variantId) {
            it.copy(salesInfo = it.salesInfo.copy(stock = update.stockLevel))
        } else {
            it
        }
    })
} else {
    copy(salesInfo = salesInfo.copy(stock = update.stockLevel))
}
