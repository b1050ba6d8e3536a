/*
 * Immutable, parcelable line item of a sale: one product with its chosen options, variant,
 * quantity, total, discount, taxes and tags. Every field has a default, so an empty item can be
 * built, and each new instance gets a fresh id from generateId unless one is passed.
 */
package com.domain.domain.model.sale

import android.os.Parcelable
import com.solsavan.core.utils.extensions.generateId
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.SalesInfoDomainModel
import com.domain.domain.model.pos.TagDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each nested type
 * must itself be parcelable.
 */
@Parcelize
data class SaleProductDomainModel(
    val id: String = generateId(),
    val color: String = "",
    val description: String = "",
    val productId: String = "",
    val imageUrls: List<String> = listOf(),
    val name: String = "",
    val options: List<OptionSetDomainModel.OptionDomainModel> = listOf(),
    val quantity: Int = 0,
    val salesInfo: SalesInfoDomainModel = SalesInfoDomainModel(),
    val total: PriceDomainModel = PriceDomainModel(),
    val discount: PriceDomainModel? = null,
    val variantId: String? = null,
    val variantName: String? = null,
    val taxes: List<TaxDomainModel> = listOf(),
    val tags: List<TagDomainModel> = listOf()
) : Parcelable
