/*
 * Holds merchant-screen localisation text that Gson reads from JSON: each @SerializedName gives
 * the JSON key, and each nested class mirrors one nested JSON object. The top level groups delete,
 * info, option and section strings plus a title, and Delete reuses the shared BodyCtaTitle type
 * for its success text. Text leaves are nullable Strings, so a missing key leaves that value null.
 * The classes hold data only and have no behaviour beyond construction and toString.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class Merchants(
    @SerializedName("delete") val delete: Delete,
    @SerializedName("info") val info: Info,
    @SerializedName("option") val option: Option,
    @SerializedName("sections") val sections: Sections,
    @SerializedName("title") val title: String?
) {
    data class Delete(
        @SerializedName("confirmation") val confirmation: Confirmation,
        @SerializedName("success") val success: BodyCtaTitle
    ) {
        /**
         * Text shown before a delete goes ahead, with its own pair of button labels in Cta.
         */
        data class Confirmation(
            @SerializedName("body") val body: String?,
            @SerializedName("cta") val cta: Cta
        ) {

            data class Cta(
                @SerializedName("cancel") val cancel: String?,
                @SerializedName("delete") val delete: String?
            ){
                override fun toString(): String {
                    return "Cta(cancel=$cancel, delete=$delete)"
                }
            }
        }
    }

    data class Info(
        @SerializedName("blocked_string") val blockedString: String?,
        @SerializedName("disabled_self") val disabledSelf: String?,
        @SerializedName("disabled_team") val disabledTeam: String?,
        @SerializedName("tap_info") val tapInfo: String?
    ){
        override fun toString(): String {
            return "Info(blockedString=$blockedString, disabledSelf=$disabledSelf, disabledTeam=$disabledTeam, tapInfo=$tapInfo)"
        }

    }

    /**
     * The JSON keys "switch_new" and "complete_verify" fill switch and completeKYC, so changing a
     * property name keeps the mapping, but changing a key string breaks it.
     */
    data class Option(
        @SerializedName("cancel") val cancel: String?,
        @SerializedName("delete") val delete: String?,
        @SerializedName("switch_new") val switch: String?,
        @SerializedName("add_bank") val addBank: String?,
        @SerializedName("complete_verify") val completeKYC: String?
    ){
        override fun toString(): String {
            return "Option(cancel=$cancel, delete=$delete, switch=$switch, addBank=$addBank, completeKYC=$completeKYC)"
        }
    }

    data class Sections(
        @SerializedName("team_title") val teamTitle: String?
    ){
        override fun toString(): String {
            return "Sections(teamTitle=$teamTitle)"
        }
    }
}
