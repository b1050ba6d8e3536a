/*
 * Parcelable tax line holding an amount, name and rate, with flags for inclusive, default and VAT
 * taxes; only rate lacks a default.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxDomainModel(
    val id: String = "",
    val amount: PriceDomainModel = PriceDomainModel(),
    val name: String = "",
    val rate: PercentageModel,
    val inclusive: Boolean = false,
    val isDefault: Boolean = false,
    val isVAT: Boolean = false
) : Parcelable
