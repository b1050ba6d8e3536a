package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields by reflection, so any key missing from the
 * JSON stays null despite Kotlin's types.
 */
class CardStrings(
    @SerializedName("info") val info: Info?,
    @SerializedName("replacing") val replacing: Replacing?
) {
    /**
     * Here "info" is plain text, unlike the outer Info object under the same key.
     */
    data class Replacing(
        @SerializedName("address")       val address: String?,
        @SerializedName("alert")         val alert: Alert?,
        @SerializedName("cta")           val cta: Cta?,
        @SerializedName("info")          val info: String?,
        @SerializedName("reason_section") val reasonSection: ReasonSection?,
        @SerializedName("title")         val title: String?
    ) {
        data class Alert(
            @SerializedName("ordered")             val ordered: BodyCtaTitle?,
            @SerializedName("ordered_replacement") val orderedReplacement: BodyCtaTitle?
        )

        data class Cta(
            @SerializedName("primary") val primary: String?
        )

        data class ReasonSection(
            @SerializedName("lost")    val lost: Lost?,
            @SerializedName("replace") val replace: Replace?,
            @SerializedName("stolen")  val stolen: Stolen?,
            @SerializedName("title")   val title: String?
        ) {
            /**
             * Lost, Replace and Stolen have the same shape but stay separate types, one per JSON
             * key.
             */
            data class Lost(
                @SerializedName("body")  val body: String?,
                @SerializedName("title") val title: String?
            )
            data class Replace(
                @SerializedName("body")  val body: String?,
                @SerializedName("title") val title: String?
            )
            data class Stolen(
                @SerializedName("body")  val body: String?,
                @SerializedName("title") val title: String?
            )
        }
    }
}
