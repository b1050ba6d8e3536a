package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Nested types of LocalisationDTO that hold the app security localisation strings.
@Keep
class LocalisationDTO
{
    class AppSecurity(private val main: Main?) {
        /**
         * Every field is nullable because Gson fills fields reflectively and leaves any key
         * missing from the JSON as null, whatever the Kotlin type says.
         */
        data class Main(
            @SerializedName("title")
            val title: String?,
            val actions: Actions?,

            @SerializedName("inactive_info")
            val inactiveInfo: String?,
            @SerializedName("inactive_timeout")
            val inactiveTimeout: String?
        ) {
            /**
             * The annotations map snake_case JSON keys to these names; under Gson's default
             * naming, manage is read from the key "manage".
             */
            data class Actions(
                @SerializedName("view_edit")
                val viewEdit: String?,
                val manage: String?,
                @SerializedName("use_biometrics")
                val useBiometrics: String?,
                @SerializedName("timeout_period")
                val timeoutPeriod: String?,
                @SerializedName("timeout_app_open")
                val timeoutAppOpen: String?,
                @SerializedName("use_passcode")
                val usePasscode: String?,
                @SerializedName("unlock_with_your_fingerprint")
                val unlockWithFingerPrint: String?,
                @SerializedName("allow_with_your_fingerprint")
                val allowWithFingerPrint: String?
            )
        }
        /**
         * Under Gson's default naming, title and confirm carry no annotation, so they are read
         * from keys matching their property names.
         */
        data class CreatePasscode(
            val title: String?,
            @SerializedName("update_title")
            val updateTitle: String?,
            val confirm: String?,
            @SerializedName("passcode_does_not_match")
            val passcodeDoesNotMatch: String?
        )
    }

}
