package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these by reflection and leaves a property null when its key is missing from the JSON,
 * so every property is nullable and callers must handle null.
 */
data class POSStrings(
    @SerializedName("tags") private val tags: Tags?,
    @SerializedName("variants") private val variants: Variants?,
) {
    data class Products(
        @SerializedName("edit") private val edit: Edit?,
    ) {
        /**
         * These properties are private, so only code inside Edit can read them; Gson still fills
         * them by reflection.
         */
        data class Edit(
            private val cta: Cta?,
            private val title: String?,
            private val helper: String?,
        ) {
            data class Section(
                val options: Options?,
                @SerializedName("sales_information") val salesInformation: SalesInformation?,
                val taxes: Taxes?,
                val variations: Variations?,
                val variants: Variants?,
                val categories: Categories?,
                val tags: Tags?,
                @SerializedName("option_sets") val optionSets: OptionSets?,
            ) {
                data class Options(
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("need_to_change") val needToChange: String?,
                    @SerializedName("no_options") val noOptions: String?,
                    @SerializedName("title") val title: String?,
                ) {
                    data class Cta(
                        @SerializedName("add") val add: String?,
                        @SerializedName("edit") val edit: String?,
                    )
                }

                data class SalesInformation(
                    @SerializedName("manage") val manage: String?,
                    @SerializedName("title") val title: String?,
                )

                data class Categories(
                    val title: String?,
                    val placeholder: String?,
                    val helper: String?
                )

                /**
                 * "customer_display" is an object with title and body, while
                 * "customer_display_new" is a plain string.
                 */
                data class Tags(
                    val title: String?,
                    val placeholder: String?,
                    val helper: String?,
                    @SerializedName("customer_display") val customerDisplay: CustomerDisplay?,
                    @SerializedName("customer_display_new") val customerDisplayNew: String?,
                ) {
                    data class CustomerDisplay(
                        val title: String?,
                        val body: String?,
                    )
                }

                data class OptionSets(
                    val title: String?,
                    val placeholder: String?,
                    val empty: Empty?,
                ) {
                    data class Empty(
                        val title: String?,
                        val placeholder: String?,
                    )
                }
            }
        }
    }
}
