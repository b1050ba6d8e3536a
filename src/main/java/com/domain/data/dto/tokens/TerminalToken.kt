/*
 * Gson model whose token property reads the JSON field named secret.
 */
package com.domain.data.dto.tokens

import com.google.gson.annotations.SerializedName

data class TerminalToken(
    @SerializedName("secret")
    val token: String
)
