/*
 * Holds localised text parsed from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName or, where that is absent, through its own property name. The outer class carries
 * four nullable groups of messages, and AppSecurity nests the screen-level text models for the
 * security screens.
 */
package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LocalisationDTO {

    /**
     * Gson writes into these vals by reflection, so a key missing from the JSON leaves the field
     * null.
     */
    @SerializedName("pin_error")
    private val pinError: PinError? = null

    @SerializedName("local_db_error")
    private val localDBError: LocalDBError? = null

    @SerializedName("info")
    private val info: Info? = null

    @SerializedName("common_errors")
    private val commonErrors: CommonErrors? = null

    /**
     * Has no fields of its own and only groups the screen models beneath it.
     */
    class AppSecurity {
        data class Reset2FAScreen(
            @SerializedName("reset_2fa")
            val reset2FA: String?,
            @SerializedName("lost_recovery")
            val lostRecovery: String?,
            @SerializedName("not_sure_2fa_title")
            val notSure2FATitle: String?,
            @SerializedName("not_sure_2fa_body")
            val notSure2FABody: String?,
            @SerializedName("not_sure_2fa_body_highlight")
            val notSure2FABodyHighlight: String?,

            @SerializedName("recovery_code")
            val recoveryCode: String?,
            @SerializedName("reset_2fa_help")
            val reset2FAHelp: String?
        )

        data class RecoveryScreen(
            val title: String?,
            val code: String?,
            val info: Info?,
            @SerializedName("copy_codes")
            val copyCodes: String?,
            @SerializedName("stored_safely")
            val storedSafely: String?,
            val alert: Alert?
        ) {
            data class Info(
                val title: String?,
                val subtitle: String?,
                val body: String?
            )

            data class Alert(
                val title: String?,
                val body: String?
            )
        }

        data class SetupPasscodeScreen(
            val title: String?,
            @SerializedName("info_title")
            val infoTitle: String?,
            @SerializedName("info_subtitle")
            val infoSubtitle: String?,
            @SerializedName("dropdown_info")
            val dropdownInfo: String?
        )
    }
}
