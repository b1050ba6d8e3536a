package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

class POSStrings(private val alert: Alert?) {

    data class OptionSet(
        @SerializedName("create") val create: Create?,
        @SerializedName("edit") val edit: Edit?,
        @SerializedName("list") val list: List?
    ) {

        /**
         * Inside OptionSet this name shadows kotlin.collections.List, so a collection type here
         * needs its full name.
         */
        data class List(
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("search") val search: String?,
            @SerializedName("title") val title: String?
        ) {
            data class Cta(
                @SerializedName("create") val create: String?,
                @SerializedName("done") val done: String?
            )
        }

        data class Edit(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("option_num") val optionNum: String?,
            @SerializedName("section") val section: String?,
            @SerializedName("title") val title: String?
        ) {
            data class Alert(
                @SerializedName("delete_category") val deleteCategory: BodyTitleCtaPS?,
                @SerializedName("delete_option_set") val deleteOptionSet: BodyTitleCtaPS?,
                @SerializedName("option_set_deleted") val optionSetDeleted: BodyTitleCtaPSNew
            ) {
                data class BodyTitleCtaPSNew(
                    val cta: Cta?,
                    val body: String?,
                    @SerializedName("body_new") val bodyNew: String?,
                    val title: String?
                ) {
                    data class Cta(
                        val primary: String?,
                        val secondary: String = ""
                    )
                }
            }

            data class Cta(
                @SerializedName("save") val save: String?
            )
        }
    }


    data class PosSales(
        @SerializedName("info") val info: Info?,
        @SerializedName("list") val list: List
    )
}
