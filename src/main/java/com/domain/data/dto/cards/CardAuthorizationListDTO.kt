/*
 * Gson fills the authorizations list and count from JSON. Gson does not enforce Kotlin's non-null
 * types.
 */
package com.domain.data.dto.cards

import com.google.gson.annotations.SerializedName

data class CardAuthorizationListDTO(
    @SerializedName("authorizations")
    val authorizations: List<CardAuthorizationDTO>,
    @SerializedName("count")
    val count: Int
)
