package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Alert is nullable because Gson leaves a missing key as null, whatever the Kotlin type says.
 */
class POSStrings(
    private val alert: Alert?,
) {

    /**
     * Cart is nested, not inner, so it and its List can be deserialized without a POSStrings
     * instance. List's fields are nullable because any key may be absent.
     */
    class Cart() {

        /**
         * @property descriptionScreen Screen's description
         * @property empty Empty cart's texts
         */
        data class List(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("description_item") val descriptionItem: DescriptionItem?,
            @SerializedName("discount_item") val discountItem: DescriptionItem?,
            @SerializedName("description_screen") val descriptionScreen: BodyCtaTitle?,
            @SerializedName("empty") val empty: BodyCtaTitle?,
            @SerializedName("menu") val menu: Menu?,
            @SerializedName("summary") val summary: Summary?,
            @SerializedName("title") val title: String?,
            @SerializedName("items_info") val itemsInfo: String?,
        )

    }

}
