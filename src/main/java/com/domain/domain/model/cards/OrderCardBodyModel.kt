/*
 * Request body for ordering a card: a card-type string, an optional encrypted PIN and a holder
 * with contact details and an address. Parcelable lets each class travel in Android bundles, and
 * @Keep stops code shrinking from removing or renaming them.
 */
package com.domain.domain.model.cards

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * cardType is a plain lowercase string, "physical" by default, not a CardType value.
 */
@Keep
@Parcelize
data class OrderCardBodyModel(
    val cardType: String = "physical",
    val encryptedPin: String? = null,
    val cardHolder: OrderCardHolder
) : Parcelable {
    /**
     * Every field is non-null, so mapToOrderingAddressModel turns a missing street, line2 or
     * nameOrNumber into "".
     */
    @Keep
    @Parcelize
    data class CardHolderAddress(
        val line1: String,
        val line2: String,
        val city: String,
        val state: String,
        val postalCode: String,
        val nameOrNumber: String,
    ): Parcelable

    @Keep
    @Parcelize
    data class OrderCardHolder(
        val address: CardHolderAddress,
        val userId: String,
        val merchantId: String,
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String,
        val id: String? = null,
    ): Parcelable
}
