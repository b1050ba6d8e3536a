/*
 * Parcelable country record with a flag, an optional region, a banking type and a default
 * currency.
 */
package com.domain.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDomainModel(
    val code: String,
    val name: String,
    val flag: String,
    val region: Region?,
    val bankingType: BankingType?,
    val showMarketingOptIn: Boolean,
    val defaultCurrency: CurrencyDomainModel?,
) : Parcelable {
    @Parcelize
    data class Region(val code: String) : Parcelable

    /**
     * The nested types are Parcelable as well, because Parcelize needs every property type to be
     * parcelable.
     */
    @Parcelize
    data class CurrencyDomainModel(
        val name: String,
        val code: String,
        val symbol: String
    ) : Parcelable
}
