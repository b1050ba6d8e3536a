package com.sybevex.core.ui.composables.others

import com.domain.domain.model.common.AddressDomainModel

/**
 * The address with one field changed, under the names the address form's fields use: postal code,
 * house name or number, city, province, and the country's code (kept only while a country is set).
 */
internal fun AddressDomainModel.copy(
    isoPostal: String = postcode,
    houseNumber: String? = nameOrNumber,
    city: String = town,
    province: String? = state,
    countryCode: String? = country?.code,
): AddressDomainModel = copy(
    postcode = isoPostal,
    nameOrNumber = houseNumber,
    town = city,
    state = province,
    country = country?.let { if (countryCode == null) it else it.copy(code = countryCode) },
)
