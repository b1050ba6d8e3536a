/*
 * Holds a configuration JSON object after Gson deserializes it. Each nested JSON object maps to a
 * nested data class through its SerializedName key, so the JSON must keep the same nesting and key
 * spelling.
 */
package com.domain.data.dto.config

import com.google.gson.annotations.SerializedName

data class FirebaseConfigDTO(
    @SerializedName("defaultTipping")
    val defaultTipping: DefaultTipping,
    @SerializedName("smartSelection")
    val smartSelection: SmartSelection
) {
    /**
     * Holds two integer lists and one threshold integer. The lists keep the order they have in the
     * JSON.
     */
    data class DefaultTipping(
        @SerializedName("amounts")
        val amounts: List<Int>,
        @SerializedName("percentages")
        val percentages: List<Int>,
        @SerializedName("threshold")
        val threshold: Int
    )

    data class SmartSelection(
        @SerializedName("isActive")
        val isActive: Boolean,
        @SerializedName("optionsAvailable")
        val optionsAvailable: List<String>,
        @SerializedName("successionThreshold")
        val successionThreshold: SuccessionThreshold
    ) {
        /**
         * Holds one integer per JSON key, and each key needs an exact match.
         */
        data class SuccessionThreshold(
            @SerializedName("device")
            val device: Int,
            @SerializedName("links")
            val links: Int,
            @SerializedName("readers")
            val readers: Int,
            @SerializedName("stickers")
            val stickers: Int,
            @SerializedName("phone")
            val phone: Int
        )
    }
}
