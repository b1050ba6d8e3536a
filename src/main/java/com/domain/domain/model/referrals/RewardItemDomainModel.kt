/*
 * Holds one reward as Parcelable data; the nested offer and referral types are Parcelable too, so
 * a whole item can be written to a Parcel and restored together.
 */
package com.domain.domain.model.referrals

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardItemDomainModel(
    val id: String,
    val body: String,
    val title: String,
    val type: RewardType,
    val offer: RewardOfferDomainModel?,
    val referral: Referral?,
    val value: PriceDomainModel,
) : Parcelable {

    @Parcelize
    data class RewardOfferDomainModel(
        val id: String,
        val brand: String,
    ): Parcelable

    @Parcelize
    data class Referral(
        val sender: ReferralInfo?,
        val receiver: ReferralInfo?,
    ) : Parcelable {
        /**
         * Both fields may be null, so a sender or receiver can lack an id or a name.
         */
        @Parcelize
        data class ReferralInfo(
            val id: String?,
            val name: String?,
        ) : Parcelable
    }
}
