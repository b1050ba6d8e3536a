/*
 * Maps localised banking text from JSON through Gson, with each nested class matching one nested
 * JSON object by its SerializedName keys. Text leaves are nullable, so a missing key gives null.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class BankingStrings(
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("request")
    val request: Request,
    @SerializedName("title")
    val title: String?,
) {
    data class Cta(
        @SerializedName("save")
        val save: String?
    )

    data class Request(
        @SerializedName("one_more_step")
        val oneMoreStep: OneMoreStep
    ) {
        data class OneMoreStep(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Inside OneMoreStep, the name Cta refers to this inner class, not to the outer Cta
             * that holds only save.
             */
            data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?
            )
        }
    }
}
