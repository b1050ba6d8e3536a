package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

// Localised texts, with nested data types for the pay points link, the PIN settings and the privacy settings.
@Keep
data class LocalisationDTO(

    @SerializedName("pin")
    private val pin: Pin?,

    @SerializedName("privacy")
    private val privacy: Privacy?,
){

    data class PayPointsLink(
        @SerializedName("body")
        val body: String?,
        @SerializedName("primaryAction")
        val primaryAction: String?,
        @SerializedName("title")
        val title: String?
    )

    data class Pin(
        @SerializedName("entryCorrect")
        val entryCorrect: String?,
        @SerializedName("entryIncorrect")
        val entryIncorrect: String?,
        @SerializedName("entryTitle")
        val entryTitle: String?,
        @SerializedName("menu")
        val menu: Menu?
    ) {
        /**
         * The JSON keys are snake_case; the SerializedName values, not the property names, must
         * match the payload.
         */
        data class Menu(
            @SerializedName("lock")
            val lock: String?,
            @SerializedName("manage")
            val manage: String?,
            @SerializedName("setup_code")
            val setupCode: String?,
            @SerializedName("setup_lock")
            val setupLock: String?,
            @SerializedName("show")
            val show: String?
        )
    }

    data class Privacy(
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("locked_reason")
        val lockedReason: String?,
        @SerializedName("login_reason")
        val loginReason: String?,
        @SerializedName("success")
        val success: BodyCtaTitle?,
        @SerializedName("turn_off")
        val turnOff: TurnOff
    ) {
        data class Cta(
            @SerializedName("retry")
            val retry: String?
        )

        /**
         * Gson fills fields reflectively and does not enforce Kotlin nullability, so turnOff can
         * still be null when the "turn_off" key is absent.
         */
        data class TurnOff(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Inside TurnOff this Cta shadows Privacy.Cta, so the cta field above holds cancel and
             * yes, not retry.
             */
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("yes")
                val yes: String?
            )
        }
    }
}
