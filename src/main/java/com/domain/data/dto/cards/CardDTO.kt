/*
 * Describes one card as read from JSON by Gson, with each property bound to a key through
 * @SerializedName, so renaming a Kotlin property leaves the JSON key unchanged. Nested types share
 * this mapping: a card holder with an AddressDTO, and an optional replacement that is itself a
 * full CardDTO.
 */
package com.domain.data.dto.cards

import com.domain.data.dto.common.AddressDTO
import com.google.gson.annotations.SerializedName

/**
 * Properties typed with ? may be null or absent in the payload. Expiry is held as two separate
 * integers, month and year, and replacement lets cards nest to any depth.
 */
data class CardDTO(
    @SerializedName("cancellationReason")
    val cancellationReason: String?,
    @SerializedName("cardHolder")
    val cardHolder: CardHolder?,
    @SerializedName("chipAndPinRequired")
    val chipAndPinRequired: Boolean?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("expMonth")
    val expMonth: Int,
    @SerializedName("expYear")
    val expYear: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("last4")
    val last4: String,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("replacement")
    val replacement: CardDTO?,
    @SerializedName("revealDetailsUrl")
    val revealDetailsUrl: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("walletGooglePayEligible")
    val walletGooglePayEligible: Boolean,
    @SerializedName("walletGooglePayCardTokenIds")
    val walletGooglePayCardTokenIds: List<String>?,
    @SerializedName("walletPrimaryAccountIdentifier")
    val walletPrimaryAccountIdentifier: String?
) {
    /**
     * Every holder field is non-null, so only the card's nullable cardHolder expresses a missing
     * holder.
     */
    data class CardHolder(
        @SerializedName("address")
        val address: AddressDTO,
        @SerializedName("cardHolderId")
        val cardHolderId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("merchantId")
        val merchantId: String,
        @SerializedName("phone")
        val phone: String
    )
}
