/*
 * Gson builds this nested tree from a JSON object, where unannotated properties use their own
 * names as keys and annotated ones map snake_case keys. Every field is nullable, so missing keys
 * stay null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class LockScreen(
    val forgot: Forgot?,
    @SerializedName("locked_title")
    val lockedTitle: String?,
    @SerializedName("enter_field_five_digits")
    val enterFieldFiveDigits: String?,
    val retries: String?,
    @SerializedName("setup_title")
    val setupTitle: String?,
    val timeout: Timeout?,
    @SerializedName("activate_title")
    val activateTitle: String?,
    val title: String?,
    val alert: Alert?
) {
    /**
     * The alert reuses the shared BodyTitleCtaPS shape from the common package.
     */
    data class Forgot(
        val alert: BodyTitleCtaPS?,
        val cta: String?
    )

    data class Timeout(
        val minute: String?,
        val minutes: String?,
        val hour: String?,
        val hours: String?,
        val seconds: String?,
    )

    /**
     * Alert adds one nesting level, so a title is read from the JSON path
     * alert.update_success.title.
     */
    data class Alert(
        @SerializedName("update_success")
        val updateSuccess: UpdateSuccess?
    ) {
        data class UpdateSuccess(
            val body: String?,
            val title: String?
        )
    }
}
