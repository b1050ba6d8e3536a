/*
 * Carries one item's stock, barcode, cost and price as a parcelable value.
 */
package com.domain.domain.model.pos

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

/**
 * All fields default to blank or null.
 */
@Parcelize
data class SalesInfoDomainModel(
    val sku: String = "",
    val stock: Int? = null,
    val barcode: String = "",
    val description: String = "",
    val cost: PriceDomainModel? = null,
    val price: PriceDomainModel? = null,
) : Parcelable
