/*
 * Serialises a person with significant control to JSON, builds a display name, and validates each
 * field using shared string, email and address checks.
 */
package com.domain.domain.model.cashAdvance

import com.solsavan.core.utils.extensions.isValid
import com.solsavan.core.utils.extensions.isValidEmail
import com.domain.domain.model.common.AddressPurpose
import com.domain.domain.model.common.asJSONObject
import com.domain.mapper.common.asJSONObject
import com.domain.mapper.common.isValid
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun SolvoTroDomainModel.asJSONObject():JSONObject {
   return JSONObject()
       .put("type" , type)
       .put("email",email)
       .put("firstName", firstName)
       .put("lastName" , lastName)
       .put("phoneNumber" , phoneNumber)
       .put("dateOfBirth",dateOfBirth)
       .put("address", address.asJSONObject())
       .apply {
           // The ownershipPercentage key is only written when a percentage is present.
           ownershipPercentage?.let {
               put("ownershipPercentage" , it.asJSONObject())
           }
       }
}

/**
 * The two names are joined by one space, so "A" and "B" give "A B".
 */
val SolvoTroDomainModel.displayText get() = "$firstName $lastName"

/**
 * The email must be non-empty and pass isValidEmail, and the address is checked for the SolvoTro
 * purpose rather than CashAdvance.
 */
fun SolvoTroDomainModel.isValid(): Boolean = type.isNotEmpty() &&
    firstName.isNotEmpty() &&
    lastName.isNotEmpty() &&
    phoneNumber.isValid() &&
    dateOfBirth.isValid() &&
    email.isNotEmpty() &&
    email.isValidEmail() &&
    address.isValid(AddressPurpose.SolvoTro)
