/*
 * Parcelable price as an integer units count and a currency code, defaulting to zero GBP.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDomainModel(
    val currencyCode: String = "GBP",
    val units: Int = 0,
) : Parcelable
