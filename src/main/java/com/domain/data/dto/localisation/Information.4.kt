package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("cta")
    private val cta: Cta
) {
    data class Cta(
        @SerializedName("done")
        val done: String?
    )

    /**
     * Gson binds by the SerializedName keys, so properties can be renamed safely but keys must
     * match the JSON.
     */
    data class FirstReader(
        @SerializedName("already_ordered_error")
        val alreadyOrderedError: BodyCtaTitle,
        @SerializedName("body")
        val body: Body,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("pill")
        val pill: Pill,
        @SerializedName("terms")
        val terms: Terms,
        @SerializedName("v2")
        val v2: V2Strings
    ) {

        data class Body(
            @SerializedName("highlight")
            val highlight: String?,
            @SerializedName("main")
            val main: String?,
            @SerializedName("main_new")
            val mainNew: String?
        )

        /**
         * Shadows Information.Cta inside FirstReader, so the cta property above has this type and
         * reads "already_have", "primary" and "secondary" rather than "done".
         */
        data class Cta(
            @SerializedName("already_have")
            val alreadyHave: String?,
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )

        data class Pill(
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_new")
            val bodyNew: String?,
            @SerializedName("title")
            val title: String?
        )

        data class Terms(
            @SerializedName("body")
            val body: String?,
            @SerializedName("highlight")
            val highlight: String?
        )

        data class V2Strings(
            @SerializedName("body")
            val body: Body,
            @SerializedName("pill")
            val pill: BodyCtaTitle
        ) {

            /**
             * Shadows FirstReader.Body inside V2Strings. Gson fills fields without calling this
             * constructor, so a missing "main" key leaves the non-null main as null at runtime.
             */
            data class Body(
                @SerializedName("main")
                val main: String
            )
        }
    }


}
