package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor for Gson to call; a key
 * missing from the JSON leaves its property null.
 */
data class CardStrings(
    @SerializedName("info") val info: Info? = null,
    @SerializedName("verification") val verification: Verification? = null,

) {


    data class Verification(
        @SerializedName("change_pin") val changePin: ChangePin?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("form") val form: Form?,
        @SerializedName("info") val info: String?,
        @SerializedName("pin") val pin: Pin?,
        @SerializedName("title") val title: String?,
        val titleNew: String?
    ) {
        data class ChangePin(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("new") val new: String?,
            @SerializedName("title") val title: String?
        ) {
            data class Alert(
                @SerializedName("success") val success: Success?
            ) {
                data class Success(
                    @SerializedName("body") val body: String?,
                    @SerializedName("title") val title: String?
                )
            }
        }

        data class Cta(
            @SerializedName("primary") val primary: String?,
            @SerializedName("secondary") val secondary: String?
        )

        data class Form(
            @SerializedName("codeTitle") val codeTitle: String?
        )

        /**
         * Inside Pin, Cta resolves to Pin.Cta, so this object is read with change_pin and
         * hide_pin, not primary and secondary.
         */
        data class Pin(
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("display_for") val displayFor: DisplayFor?
        ) {
            data class Cta(
                @SerializedName("change_pin") val changePin: String?,
                @SerializedName("hide_pin") val hidePin: String?
            )

            /**
             * bodyNew is read from the literal key "bodyNew".
             */
            data class DisplayFor(
                @SerializedName("body") val body: String?,
                val bodyNew: String?,
                @SerializedName("highlight") val highlight: String?
            )
        }
    }

    data class YourCard(
        @SerializedName("alert") val alert: Alert?,
        @SerializedName("card_type") val cardType: CardType?,
        @SerializedName("feedback") val feedback: Feedback?,
        @SerializedName("notifications") val notifications: Notifications?,
        @SerializedName("options") val options: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("section") val section: Section?
    )
}
