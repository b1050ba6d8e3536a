package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Outer class holds no fields and only groups the nested string types.
 */
class POSStrings {

    /**
     * Gson matches each JSON key to the property name, so the "filters" key needs no annotation. A
     * key missing from the payload leaves its nullable property null.
     */
    class Products(
        @SerializedName("edit") private val edit: Edit?,
        private val filters: Filters?
    ) {

        data class Filters(
            @SerializedName("no_categories") val noCategories: String?,
            @SerializedName("no_tags") val noTags: String?
        )

        class Edit(
            private val cta: Cta?,
            private val title: String?
        ) {
            class Section(
                private val taxes: Taxes?,
                private val variations: Variations?
            ) {
                data class Taxes(
                    val choose: String,
                    val title: String?,
                    val placeholder: String?
                )

                data class Variations(
                    @SerializedName("section_title") val sectionTitle: String?,
                    val placeholder: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("need_to_change") val needToChange: String?,
                    @SerializedName("no_variants") val noVariants: String?,
                    @SerializedName("title") val title: String?
                ) {
                    data class Cta(
                        @SerializedName("add") val add: String?,
                        @SerializedName("edit") val edit: String?
                    )
                }
            }
        }
    }
}
