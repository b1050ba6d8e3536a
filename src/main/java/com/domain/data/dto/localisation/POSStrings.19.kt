package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class POSStrings(
    @SerializedName("variants") private val variants: Variants?
) {
    /**
     * Gson keys unannotated fields such as cta by property name, and leaves absent keys null.
     */
    data class Variants(
        @SerializedName("edit") val edit: Edit?,
        @SerializedName("list") val list: List?,
        @SerializedName("no_stock") val noStock: String?,
        @SerializedName("sales_information") val salesInformation: String?,
        val cta: Cta?,
    ) {
        data class Edit(
            @SerializedName("disabled") val disabled: String?,
        )

        /**
         * Within Variants, List means this class, so kotlin.collections.List needs its full name
         * here.
         */
        data class List(
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("title") val title: String?,
        ) {
            data class Cta(
                @SerializedName("done") val done: String?,
                val all: String?,
            )
        }

        data class Cta(
            val edit: String?,
            val add: String?,
        )
    }
}
