/*
 * Gson maps the JSON key "pinCode" onto this one-field data class.
 */
package com.domain.data.dto.profile

import com.google.gson.annotations.SerializedName

data class PinCodeModel (
    @SerializedName("pinCode")
    val pinCode: String
)
