package com.domain.data.dto.config

 /**
  * A country; code, name, flag and showMarketingOptIn are required, other fields may be null.
  */
 data class CountryDTO(
    /**
     * Code of the country.
     */
    val code: String,

    /**
     * Name of the country.
     */
    val name: String,

    /**
     * The flag of the country.
     */
    val flag: String,

    val region: Region?,
    val bankingType: String?,
    val showMarketingOptIn: Boolean,
    val defaultCurrency: CurrencyDTO?
) {
    data class Region(
        val code: String
    )

    data class CurrencyDTO(
        val name: String,
        val code: String,
        val symbol: String
    )
}
