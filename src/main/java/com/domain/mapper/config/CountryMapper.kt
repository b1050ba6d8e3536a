/*
 * Converts country transfer objects into domain models, one at a time or as a list, and writes a
 * domain country back out as a JSON object holding only its code, flag and name. Banking type,
 * currency and region stay null in the model when the source lacks them.
 */
package com.domain.mapper.config

import com.domain.data.dto.config.CountryDTO
import com.domain.domain.model.config.BankingType
import com.domain.domain.model.config.CountryDomainModel
import org.json.JSONObject

fun CountryDomainModel.asJSONObject(): JSONObject {
    return JSONObject()
        .put("code", code)
        .put("flag", flag)
        .put("name", name)
}

/**
 * Keeps the input order, and an empty input gives an empty list.
 */
internal fun createCountryList(countries: List<CountryDTO>): List<CountryDomainModel> {
    val countryList = mutableListOf<CountryDomainModel>()

    countries.forEach { country ->
        countryList.add(country.mapToDomainModel())
    }

    return countryList
}

internal fun CountryDTO.mapToDomainModel(): CountryDomainModel {
    // BankingType.find is called only when the source has a value; otherwise the banking type
    // stays null.
    val bankingType = bankingType?.let { BankingType.find(it) }

    val currency = defaultCurrency?.let {
        CountryDomainModel.CurrencyDomainModel(it.name, it.code, it.symbol)
    }

    val region = region?.let {
        CountryDomainModel.Region(it.code)
    }

    return CountryDomainModel(
        code = code,
        name = name,
        flag = flag,
        region = region,
        bankingType = bankingType,
        showMarketingOptIn = showMarketingOptIn,
        defaultCurrency = currency
    )
}
