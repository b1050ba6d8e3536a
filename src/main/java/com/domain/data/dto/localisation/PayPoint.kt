/*
 * Gson fills these classes from JSON whose "create" object holds four localised strings, each
 * matched to a property by its SerializedName key.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class PayPoint(
    @SerializedName("create")
    val create: Create
) {
    /**
     * The JSON key "continue" is a Kotlin keyword, so SerializedName maps it to the property
     * continueX.
     */
    data class Create(
        @SerializedName("CTA")
        val cTA: String,
        @SerializedName("continue")
        val continueX: String,
        @SerializedName("errorTitle")
        val errorTitle: String,
        @SerializedName("title")
        val title: String
    )
}
