package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

// DTOs representing localisation data, parsed by Gson.
// Annotated with @Keep so that R8/ProGuard does not strip them.
@Keep
internal data class LocalisationDTO(

    @SerializedName("cash") private val cash: Cash?,

    @SerializedName("entity") private val entity: Entity?,
) {

    /**
     * Holds no fields of its own and only groups the nested screen types.
     */
    class AppSecurity {

        data class TwoFAScreen(
            val title: String?,
            @SerializedName("info_text") val infoText: String?,
            @SerializedName("mobile_title") val mobileTitle: String?,
            @SerializedName("sent_info_text") val sentInfoText: String?,
            @SerializedName("sent_info_text_with_number") val sentInfoTextWithNumber: String?,
            @SerializedName("no_access") val noAccess: String?,
            val resend: String?,
            @SerializedName("alert_code_sent") val alertCodeSent: AlertCodeSent?,
        ) {
            data class AlertCodeSent(
                val title: String?,
                val body: String?,
            )
        }
    }

    data class Cash(
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("title") val title: Title,
    ) {
        data class Cta(
            @SerializedName("complete") val complete: String?,
            @SerializedName("no_receipt") val noReceipt: String?,
        )

        data class Title(
            @SerializedName("change_amount") val changeAmount: String?,
            @SerializedName("receipt") val receipt: String?,
            @SerializedName("tendered") val tendered: String?,
        )
    }

    data class DeepLinking(
        @SerializedName("alerts") val alerts: Alerts?,
    ) {
        data class Alerts(
            @SerializedName("admin_required") val adminRequired: BodyTitleCtaPS?,
            @SerializedName("not_available") val notAvailable: BodyTitleCtaPS?,
        )
    }

    /**
     * This key is camelCase, unlike the snake_case keys elsewhere, so the annotation must keep the
     * exact spelling "failedError".
     */
    data class Entity(
        @SerializedName("failedError") val failedError: String?,
    )
}
