/*
 * Holds one sellable product variant with its chosen options, sales info and an optional, mutable
 * quantity.
 */
package com.domain.domain.model.pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type here must itself be parcelable.
 */
@Parcelize
data class VariantDomainModel(
    val id: String = "",
    val name: String = "",
    var quantity: Int? = null,
    val productId: String = "",
    val isActive: Boolean = true,
    val options: List<OptionSetDomainModel.OptionDomainModel> = emptyList(),
    val salesInfo: SalesInfoDomainModel = SalesInfoDomainModel()
) : Parcelable
