package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

@Keep
class LocalisationDTO(
    @SerializedName("scanning") private val scanning: Scanning?,
    @SerializedName("shipping") private val shipping: Shipping?,
    @SerializedName("stickers") private val stickers: Stickers?,
) {

    data class RewardOffers(
        val title: String?,
        val sections: Sections?
    ) {
        data class Sections(
            @SerializedName("one_time") val oneTime: String?,
            val more: String?
        )

        data class PurchaseProgress(
            val title: String?,
            val sections: Sections?,
            val items: Items?,
            val cta: Cta?
        ) {
            /**
             * Inside PurchaseProgress, this class hides RewardOffers.Sections, so
             * PurchaseProgress.sections takes only "overview".
             */
            data class Sections(
                val overview: String?
            )

            data class Items(
                val total: String?,
                @SerializedName("selected_amount") val selectedAmount: String?,
                val remaining: String?
            )

            data class Cta(
                val primary: String?,
                val secondary: String?
            )
        }
    }

    data class Scanning(
        @SerializedName("not_supported") val notSupported: NotSupported
    ) {
        data class NotSupported(
            @SerializedName("cta") val cta: String?,
            @SerializedName("message") val message: String?,
            @SerializedName("title") val title: String?
        )
    }

    data class Shipping(
        @SerializedName("body") val body: ReaderSticker?,
        @SerializedName("cta") val cta: String?,
        @SerializedName("title") val title: ReaderSticker
    ) {
        data class ReaderSticker(
            @SerializedName("reader") val reader: String?,
            @SerializedName("stickers") val stickers: String?
        )
    }

    /**
     * The "continueCTA" key is camelCase, unlike the snake_case keys beside it, so renaming the
     * property still needs this exact annotation value.
     */
    data class SignIn(
        @SerializedName("continueCTA") val continueCTA: String?,
        @SerializedName("issue") val issue: String?,
        @SerializedName("resent_alert") val resentAlert: BodyCtaTitle?,
        @SerializedName("title") val title: String?
    )
}
