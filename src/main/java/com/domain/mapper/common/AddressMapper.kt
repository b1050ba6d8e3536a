/*
 * Converts addresses between DTO, domain and JSON forms, formats them for display and validates
 * them. mapToDomainModel turns null text fields into empty strings. asJSONObject serialises the
 * domain model again. getDisplayAddress and isValid both read the same domain fields.
 */
package com.domain.mapper.common

import com.solsavan.core.utils.extensions.matchesPattern
import com.domain.data.dto.common.AddressDTO
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.AddressPurpose
import com.domain.mapper.config.asJSONObject
import com.domain.mapper.config.mapToDomainModel
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun AddressDomainModel.asJSONObject(): JSONObject = JSONObject().apply {
    put(
        "nameOrNumber",
        nameOrNumber
    )
    put(
        "street",
        street
    )
    put(
        "line2",
        line2
    )
    put(
        "town",
        town
    )
    put(
        "postcode",
        postcode
    )
    // Only state is left out when empty; the other text keys are always put.
    if (!state.isNullOrEmpty()) {
        put(
            "state",
            state
        )
    }
    // The country is nested as its own object through the config mapper and left out when null.
    country?.let { put("country", it.asJSONObject()) }
}

/**
 * Joins the non-empty parts with ", "; for example "12", "High St", "", "Leeds", "LS1" gives "12,
 * High St, Leeds, LS1", and all-empty fields give "".
 */
fun AddressDomainModel.getDisplayAddress(): String {
    try {
        var address = ""
        if (!nameOrNumber.isNullOrEmpty()) {
            address += nameOrNumber
        }
        if (!street.isNullOrEmpty()) {
            // Testing nameOrNumber matches testing whether address is empty, because at this point
            // address holds only nameOrNumber.
            address += if (nameOrNumber.isNullOrEmpty()) {
                street
            } else {
                ", $street"
            }
        }
        if (!line2.isNullOrEmpty()) {
            address += if (address.isEmpty()) line2 else ", $line2"
        }
        if (!town.isNullOrEmpty()) {
            address += if (address.isEmpty()) town else ", $town"
        }
        if (!postcode.isNullOrEmpty()) {
            address += if (address.isEmpty()) postcode else ", $postcode"
        }
        return address
    } catch (e: Exception) {
        return ""
    }

}

/**
 * All purposes check street, town and postcode. General also checks nameOrNumber, and
 * SolvoTro checks the country code instead.
 */
fun AddressDomainModel.isValid(purpose: AddressPurpose = AddressPurpose.General): Boolean {
    val isValidStreet = street.matchesPattern(null)
    val isValidTown = town.matchesPattern(null)
    val isValidPostcode = postcode.matchesPattern(null)
    val isValidNameOrNumber = nameOrNumber.matchesPattern(null)
    val requiredFieldsValidation = isValidStreet && isValidTown && isValidPostcode
    // Any purpose other than the three named ones checks only street, town and postcode.
    return when (purpose) {
        AddressPurpose.General -> requiredFieldsValidation && isValidNameOrNumber
        AddressPurpose.CashAdvance -> requiredFieldsValidation
        AddressPurpose.SolvoTro -> {
            requiredFieldsValidation && country?.code.matchesPattern(null)
        }
        else -> requiredFieldsValidation
    }
}

/**
 * Nullable text fields become empty strings, but country stays null when absent, and asJSONObject
 * then omits it.
 */
fun AddressDTO.mapToDomainModel(): AddressDomainModel {
    return AddressDomainModel(
        state = state.orEmpty(),
        line2 = line2.orEmpty(),
        street = street.orEmpty(),
        town = town.orEmpty(),
        postcode = postcode.orEmpty(),
        nameOrNumber = nameOrNumber.orEmpty(),
        country = country?.mapToDomainModel()
    )
}
