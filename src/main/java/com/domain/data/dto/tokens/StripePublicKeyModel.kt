/*
 * Gson model of a public key: JSON key_id fills keyId, beside a nested Jwk object and a pkcs8
 * string.
 */
package com.domain.data.dto.tokens

import com.google.gson.annotations.SerializedName

data class StripePublicKeyModel(
    @SerializedName("key_id")
    val keyId: String,
    val jwk: Jwk,
    val pkcs8: String
) {
    data class Jwk(
        val e: String,
        val kid: String,
        val kty: String,
        val n: String,
        val use: String
    )
}
