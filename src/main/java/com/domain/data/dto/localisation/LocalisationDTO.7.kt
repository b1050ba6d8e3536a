package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalisationDTO(
    @SerializedName("payouts") private val payouts: Payouts?
) {
    /**
     * The key "2FA_screen" starts with a digit and can't be a Kotlin name, so it maps to
     * twoFAScreen. recoveryScreen reads "recovery_screen_v2".
     */
    data class AppSecurity(
        val main: Main?,
        @SerializedName("create_passcode") val createPasscode: CreatePasscode?,
        val alerts: Alerts?,
        @SerializedName("app_security_screen") val appSecurityScreen: AppSecurityScreen?,
        @SerializedName("reset_2FA_screen") val reset2FAScreen: Reset2FAScreen?,
        @SerializedName("2FA_screen") val twoFAScreen: TwoFAScreen?,
        @SerializedName("recovery_screen_v2") val recoveryScreen: RecoveryScreen?,
        @SerializedName("setup_passcode_screen") val setupPasscodeScreen: SetupPasscodeScreen?,
    )

    data class AppDefaults(
        @SerializedName("see_all") val seeAll: String?,
        @SerializedName("btn_back") val btnBack: String?
    )

    data class AllActivity(
        @SerializedName("activity_types") val activityTypes: ActivityTypes?,
        @SerializedName("cells") val cells: Cells?,
        @SerializedName("download_button") val downloadButton: String?,
        @SerializedName("title") val title: String?,
    ) {
        data class ActivityTypes(
            @SerializedName("card_spend") val cardSpend: String?,
            val payouts: String?,
            val refund: String?,
            val income: String?,
            val repayment: String?,
        )

        data class Cells(
            @SerializedName("body") val body: Body?,
        ) {
            data class Body(
                val payment: String?,
                val authorizations: String?,
                val refund: String?,
                @SerializedName("authorization_fail") val authorizationFail: String?,
                val advanceRepayment: String?,
            )
        }
    }

}
