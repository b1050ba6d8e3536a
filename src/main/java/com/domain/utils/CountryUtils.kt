/*
 * Builds a CountryDomainModel from an ISO country code, falling back to the UK locale when the
 * code is empty. The country name and currency come from the JDK Locale and Currency data.
 */
package com.domain.utils

import com.domain.domain.model.config.BankingType
import com.domain.domain.model.config.CountryDomainModel
import java.util.Currency
import java.util.Locale

class CountryUtils() {

    fun getDeviceLocaleCountry(
        country: String = ""
    ): CountryDomainModel {
        val locale =
            if (country.isEmpty()) Locale.UK else Locale("", country)
        // Currency.getInstance throws IllegalArgumentException when the locale's country is not a
        // supported ISO 3166 code, so an unknown code fails here. For example, "" gives Locale.UK,
        // code "GB", currency "GBP" and region_eu.
        val currency = Currency.getInstance(locale)

        // Only the exact code "US" selects region_us. Every other code, including the UK
        // fallback, maps to region_eu.
        return CountryDomainModel(
            code = locale.country,
            name = locale.displayCountry,
            flag = "",
            bankingType = BankingType.RoutingNumberAndSort,
            region = CountryDomainModel.Region(code = if (country == "US") "region_us" else "region_eu"),
            showMarketingOptIn = false,
            defaultCurrency = CountryDomainModel.CurrencyDomainModel(
                symbol = currency.symbol,
                code = currency.currencyCode,
                name = currency.displayName
            )
        )
    }
}
