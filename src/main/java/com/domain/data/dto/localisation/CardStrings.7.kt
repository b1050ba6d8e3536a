package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

class CardStrings {

    class Ordering {

        /**
         * Fields are nullable because Gson leaves any absent key null whatever the declared Kotlin
         * type.
         */
        data class Tnc(
            @SerializedName("body")
            val body: String?,
            @SerializedName("highlight")
            val highlight: String?
        )

        data class Cta(
            @SerializedName("order")
            val order: String?,
            val terms: String?,
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )

        data class Form(
            @SerializedName("title")
            val title: String?,
            @SerializedName("info")
            val info: String?,
            @SerializedName("titles")
            val titles: Titles?
        ) {
            data class Titles(
                @SerializedName("address")
                val address: String?,
                @SerializedName("confirm_pin")
                val confirmPin: String?,
                @SerializedName("contact")
                val contact: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("setup_pin")
                val setupPin: String?
            )
        }

        data class CardFeatures(
            val cta: String?,
            val body: String?,
            val title: String?,
            val reduceFees: String?,
            val instantAccess: String?,
            val standardEarnReward: String?,
            val essentialEarnReward: String?
        )

        /**
         * Gson fills these private fields by reflection; each stays null when its key is missing.
         */
        @SerializedName("form")
        private val form: Form? = null

        @SerializedName("tnc")
        private val tnc: Tnc? = null

        @SerializedName("title")
        private val title: String? = null

        @SerializedName("cta")
        private val cta: Cta? = null
    }

    @SerializedName("info")
    private val info: Info? = null

    @SerializedName("terms")
    private val terms: Terms? = null
}
