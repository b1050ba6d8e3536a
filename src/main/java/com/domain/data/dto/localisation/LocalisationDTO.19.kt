package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to field names by reflection, so the shrinker must not rename or strip
 * these fields.
 */
@Keep
class LocalisationDTO {

    /**
     * Maps the snake_case JSON key; fields without this annotation must match their JSON key
     * exactly.
     */
    @SerializedName("reward_offers")
    private val rewardOffers: RewardOffers? = null

    class RewardOffers {

        /**
         * Gson sets these vals by reflection, so they are not always null despite the initialiser.
         */
        private val title: String? = null

        private val intro: Intro? = null

        private val item: Item? = null

        private val pill: Pill? = null

        /**
         * Every property is nullable because any key may be missing, and Gson leaves it null.
         */
        data class Intro(
            val title: String?,
            val body: String?,
            val cta: Cta?
        ) {
            data class Cta(
                val primary: String?,
                val secondary: String?
            )
        }

        data class Item(
            val subtitles: Subtitles?,
            @SerializedName("additional_footer") val additionalFooter: AdditionalFooter?
        ) {
            data class Subtitles(
                val affiliate: String?,
                val vouchers: String?
            )

            data class AdditionalFooter(
                @SerializedName("online_type") val onlineType: String?,
                @SerializedName("online_and_in_store") val onlineAndInStore: String?,
                val store: String?
            )
        }

        data class Pill(
            val affiliate: Affiliate?
        ) {
            data class Affiliate(
                val body: String?,
                @SerializedName("body_highlight") val bodyHighlight: String?,
                val cta: String?
            )
        }

        data class PurchaseComplete(
            val title: String?,
            val body: String?,
            @SerializedName("body_highlight") val bodyHighlight: String?,
            val expiry: String?,
            val cta: Cta?
        ) {
            data class Cta(
                val primary: String?,
                val secondary: String?
            )
        }
    }

    private val vouchers: Vouchers? = null
}
