package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Kotlin nested classes hold no outer reference, so Gson can build these without a CardStrings
 * instance.
 */
class CardStrings {
    class Transactions {
        /**
         * Gson fills these fields by reflection, so keeping them private does not stop them being
         * populated. Every property is nullable because Gson can leave any key absent from the
         * JSON as null.
         */
        data class Payment(
            @SerializedName("title")
            private val title: String?,
            @SerializedName("detail")
            private val detail: Detail?,
            @SerializedName("reward")
            private val reward: Reward?,
            @SerializedName("cta")
            private val cta: Cta?,
            @SerializedName("receipt")
            private val receipt: Receipt?
        ) {
            data class Detail(
                @SerializedName("amount")
                val amount: String?,
                @SerializedName("date")
                val date: String?,
                @SerializedName("merchant")
                val merchant: String?,
                @SerializedName("title")
                val title: String?
            )

            data class Reward(
                @SerializedName("received")
                val received: String?,
                @SerializedName("title")
                val title: String?
            )

            data class Cta(
                @SerializedName("secondary")
                val secondary: String?
            )

            data class Receipt(
                @SerializedName("title")
                val title: String?,
                @SerializedName("edit")
                val edit: String?,
                @SerializedName("delete")
                val delete: String?,
                @SerializedName("chooser")
                val chooser: Chooser?
            ) {
                data class Chooser(
                    @SerializedName("camera")
                    val camera: String?,
                    @SerializedName("photos")
                    val photos: String?,
                    @SerializedName("files")
                    val files: String?
                )
            }

            data class DescModal(
                val title: String?
            )

            data class OtherTypes(
                @SerializedName("item")
                val item: String?,
                @SerializedName("section")
                val section: String?,
                @SerializedName("title")
                val title: String?,
            )
        }
    }
}
