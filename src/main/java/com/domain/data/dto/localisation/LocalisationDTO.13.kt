package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

@Keep
data class LocalisationDTO(
    val login: Login? = null,
    @SerializedName("register") val register: Register? = null,
    @SerializedName("schedule") val schedule: com.domain.data.dto.localisation.Schedule? = null,
) {
    data class Login(
        val cta: Cta?,
        val title: String?,
    ) {
        data class Cta(
            val register: String?,
        )
    }

    data class SybevexRewards(
        @SerializedName("claim_success") val claimSuccess: ClaimSuccess?,
        @SerializedName("challenges_placeholder") val challengesPlaceholder: BodyCtaTitle?,
        @SerializedName("existing_users") val existingUsers: ExistingUsers?,
        @SerializedName("fee_free_balance") val feeFreeBalance: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("rewards_activity") val rewardsActivity: String?,
        @SerializedName("earn_more_rewards") val earnMoreRewards: String?,
        @SerializedName("rewards_card") val rewardsCard: String?,
        @SerializedName("fee_free")
        val feeFree: FeeFree?,
        @SerializedName(
            "check_referrals",
        )
        val checkReferrals: String?,
        @SerializedName("activity_line_items") val activityLineItems: ActivityLineItems?,
    )

    data class FeeBreakdown(
        @SerializedName("title") val title: String?,
        @SerializedName("account_title") val accountTitle: String?,
        @SerializedName("no_account_type")val noAccountType: String?,
        @SerializedName("schedule") val schedule: Schedule?,
        @SerializedName("your_card") val yourCard: YourCard?,
        @SerializedName("extenuating") val extenuating: Extenuating?,
    ){
        /**
         * This nested Schedule is separate from the top-level Schedule used by
         * LocalisationDTO.schedule, which names its type fully to avoid resolving to this one.
         */
        data class Schedule(
            @SerializedName("title") val title: String?,
            @SerializedName("rows") val rows: Rows?,
            @SerializedName("additional_info") val additionalInfo: String?,
        ) {
            data class Rows(
                @SerializedName("current_account") val currentAccount: String?,
                @SerializedName("automatic_payout") val automaticPayout: String?,
            )
        }

        /**
         * additionalInfoType reads the "additional_info_new" key, not "additional_info".
         */
        data class YourCard (
            @SerializedName("title") val title: String?,
            @SerializedName("additional_info") val additionalInfo: String?,
            @SerializedName("additional_info_new") val additionalInfoType: String?,

        )
        data class Extenuating(
            val bold: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("additional_info") val additionalInfo: String?,
        )
    }
}
