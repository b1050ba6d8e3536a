package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a JSON key that is absent leaves even a non-null
 * Kotlin property null at runtime. Each SerializedName must match its key exactly.
 */
data class Information(
    @SerializedName("cta")
    private val cta: Cta,
    @SerializedName("payouts")
    private val payouts: Payouts,
) {

    data class Payouts(
        @SerializedName("main")
        val main: Main,
        @SerializedName("pill")
        val pill: BodyCtaTitle
    ) {
        /**
         * All fields are nullable, so any of these keys may be missing without breaking Kotlin's
         * null checks.
         */
        data class Main(
            @SerializedName("additional")
            val additional: String?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_new")
            val bodyNew: String?,
            @SerializedName("replace")
            val replace: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    data class Pill(
        @SerializedName("pill")
        val pill: BodyCtaTitle
    )

    data class PrintSupport(
        @SerializedName("main")
        val main: Main
    ) {

        /**
         * Non-null types here are not enforced by Gson when keys are missing.
         */
        data class Main(
            @SerializedName("android_body")
            val androidBody: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
        ) {

            data class Cta(
                @SerializedName("purchase")
                val purchase: String
            )
        }
    }

    data class MerchantAccess(
        @SerializedName("main")
        val main: Main
    ) {

        data class Main(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
        ) {

            data class Cta(
                @SerializedName("logout")
                val logout: String,
                @SerializedName("support")
                val support: String
            )
        }
    }
}
