/*
 * Describes one offer, with its brand, reward, optional spend amount and optional denominations,
 * as a data class that Parcelize lets Android write into a parcel.
 */
package com.domain.domain.model.offers

import android.os.Parcelable
import com.solsavan.core.enums.OfferMedium
import com.solsavan.core.enums.OfferRewardType
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

/**
 * rewardType is the only var, so it can be reassigned after construction; uses defaults to null
 * and can be omitted.
 */
@Parcelize
data class OfferDetailsDomainModel(
    val id: String,
    val brand: String,
    val spendAmount: PriceDomainModel?,
    val reward: PriceDomainModel,
    var rewardType: OfferRewardType,
    val medium: OfferMedium,
    val type: String,
    val categories: List<String>?,
    val description: String?,
    val imageUrl: String,
    val uses: Int? = null,
    val expiresAt: String?,
    val terms: String,
    val providerUrl: String?,
    val denominations: List<OfferDenominationDomainModel>?,
    val actionText: String?
) : Parcelable {
    /**
     * Each denomination pairs an amount with its own reward; it must be Parcelable because the
     * outer class writes the denominations list into its parcel.
     */
    @Parcelize
    data class OfferDenominationDomainModel(
        val id: String,
        val amount: PriceDomainModel,
        val reward: PriceDomainModel
    ) : Parcelable
}
