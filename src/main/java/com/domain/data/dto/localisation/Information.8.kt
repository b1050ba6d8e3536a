package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("cta") private val cta: Cta,
    @SerializedName("referrals") private val referrals: Referrals?,
) {
    data class Referrals(
        @SerializedName("deactive_alert") val inactiveAlert: BodyCtaTitle,
        @SerializedName("invite_pill_v2") val invitePillV2: InvitePillV2?,
        @SerializedName("pill") val pill: ReferralPill?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("rewards") val rewards: Rewards?,
        @SerializedName("referred") val referred: Referred?,
        @SerializedName("reward_received_title") val rewardReceivedTitle: String?,
        @SerializedName("reward_received_subtitle") val rewardReceivedSubtitle: String?,
    ) {
        data class InvitePillV2(
            val body: String?,
            val title: String?,
            val subtitle: String?,
            val cta: Cta?,
            @SerializedName("body_inactive") val bodyInactive: String?,
        ) {
            data class Cta(
                @SerializedName("send_invite") val sendInvite: String?,
                @SerializedName("tell_me_more") val tellMeMore: String?,
            )
        }

        /**
         * Gson fills these by reflection without calling the constructor, so a key missing from
         * the JSON leaves a non-null property holding null at runtime.
         */
        data class ReferralPill(
            @SerializedName("body") val body: String,
            @SerializedName("cta") val cta: String,
            @SerializedName("secondary") val secondary: String,
            @SerializedName("title") val title: String,
        )

        data class Referred(
            @SerializedName("section_title") val sectionTitle: String?,
        )

        data class Rewards(
            val body: String?,
            @SerializedName("section_title") val sectionTitle: String?,
        )
    }

}
