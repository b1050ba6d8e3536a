/*
 * Holds one card as the domain layer passes it around. @Parcelize generates the Parcelable code,
 * so a whole card can travel in a Bundle, together with its CardHolder and its replacement card,
 * which is itself a CardDomainModel.
 */
package com.domain.domain.model.cards

import android.os.Parcelable
import com.domain.domain.model.common.AddressDomainModel
import kotlinx.parcelize.Parcelize

/**
 * The generated code writes every property to the parcel, including the nested replacement card
 * and server_token, so any new property must be a type Parcelize can write.
 */
@Parcelize
data class CardDomainModel(
    val cancellationReason: String?,
    val cardHolder: CardHolder?,
    val createdAt: String,
    val currencyCode: String,
    val chipAndPinRequired: Boolean,
    val expMonth: Int,
    val expYear: Int,
    val id: String,
    val last4: String,
    val merchantId: String,
    val replacement: CardDomainModel?,
    val revealDetailsUrl: String?,
    val status: CardStatus,
    val type: CardType,
    val walletGooglePayEligible: Boolean,
    val walletGooglePayCardTokenIds: List<String>,
    val server_token: String? = null
) : Parcelable {

    /**
     * The outer card's generated code writes this holder, so it must stay Parcelable, and so must
     * AddressDomainModel.
     */
    @Parcelize
    data class CardHolder(
        val address: AddressDomainModel,
        val cardHolderId: String,
        val email: String,
        val firstName: String,
        val lastName: String,
        val merchantId: String,
        val phone: String
    ) : Parcelable
}
