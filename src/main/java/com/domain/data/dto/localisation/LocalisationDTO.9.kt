package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LocalisationDTO {
    class AppSecurity {
        /**
         * Gson fills fields by reflection, so a missing JSON key leaves the field null; that is
         * why every field is nullable. Unannotated fields must keep names equal to their JSON
         * keys.
         */
        data class AppSecurityScreen(
            @SerializedName("info_title") val infoTitle: String?,
            @SerializedName("info_subtitle") val infoSubtitle: String?,
            @SerializedName("change_passcode") val changePasscode: String?,
            @SerializedName("2FA") val twoFA: String?,
            val reset: String?,
            @SerializedName("switch_2fa") val switch2fa: Switch2fa?,
            @SerializedName("passcode_settings_updated") val passcodeSettingsUpdated: String?,
            @SerializedName("passcode_updated") val passcodeUpdated: String?,
            val body: String?,
            val highlights: Highlights?,
            val done: String?,
            @SerializedName("step_1") val step1: Step1?,
            @SerializedName("step_2") val step2: Step2?,
        ) {
            data class Switch2fa(
                val enabled: TitleAndBody?,
                val disabled: TitleAndBody?,
            ) {
                data class TitleAndBody(
                    val title: String?,
                    val body: String?,
                )
            }

            data class Highlights(
                @SerializedName("two_factor") val twoFactor: String?,
                @SerializedName("passcode_with_biometrics") val passcodeWithBiometrics: String?,
                @SerializedName("stay_secure") val staySecure: String?,
            )

            /**
             * body is read from "body_v2", so a plain "body" key under step_1 is ignored.
             */
            data class Step1(
                val title: String?,
                @SerializedName("body_v2") val body: String?,
            )

            data class Step2(
                val title: String?,
                val body: String?,
            )
        }

    }

}
