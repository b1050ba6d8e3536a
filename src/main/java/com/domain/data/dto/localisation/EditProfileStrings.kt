/*
 * Gson fills these classes from localised edit-profile JSON, binding each property to its
 * annotated key, so confirm_email lands in confirmEmail. Nested classes cover the email
 * confirmation dialog and the update button, while shared common types cover the other messages.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class EditProfileStrings(
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("confirm_email")
    val confirmEmail: ConfirmEmail,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updated")
    val updated: BodyCtaTitle
) {
    /**
     * Either alert may be null when its key is missing from the JSON.
     */
    data class Alert(
        @SerializedName("delete")
        val delete: BodyTitleCtaPS?,
        @SerializedName("deleted")
        val deleted: BodyTitleCtaPS?
    )

    data class ConfirmEmail(
        @SerializedName("confirmation")
        val confirmation: Confirmation
    ) {
        data class Confirmation(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Dialog button labels; a separate type from the outer Cta, which holds update.
             */
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("confirm")
                val confirm: String?
            )
        }
    }

    data class Cta(
        @SerializedName("update")
        val update: String?
    )
}
