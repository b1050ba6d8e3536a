package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps this class from being renamed or stripped by code shrinking, so reflection-based JSON
 * mapping still finds it.
 */
@Keep
class LocalisationDTO {

    class AppSecurity(private val alerts: Alerts?) {
        /**
         * Every field is nullable because Gson leaves any key missing from the JSON as null.
         */
        data class Alerts(
            @SerializedName("setup_successful")
            val setupSuccessful: SetupSuccessful?,
            @SerializedName("security_required")
            val securityRequired: SecurityRequired?
        ) {
            data class SetupSuccessful(
                val title: String?,
                val body: String?,
                val cta: String?,
            )

            data class SecurityRequired(
                val title: String?,
                val body: String?,
                @SerializedName("2FA_body")
                val twoFABody: String?,
                val cta: Cta?
            ) {
                data class Cta(
                    val setup: String?,
                    @SerializedName("setup_2FA")
                    val setup2FA: String?,
                    @SerializedName("not_now")
                    val notNow: String?
                )
            }

        }
    }

}
