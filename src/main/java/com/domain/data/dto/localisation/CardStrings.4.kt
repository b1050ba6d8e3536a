package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable since Gson sets fields reflectively and leaves absent JSON keys null
 * whatever the Kotlin types say, so callers must null-check every level.
 */
data class CardStrings(
    val main: Main?,
) {


    data class Main(
        val title: String?,
        val header: Header?,
        val settings: Settings?,
        val expense: Expense?,
    ) {
        data class Header(
            @SerializedName("my_cards") val myCards: String?,
            val settings: String?,
        )

        data class Expense(
            @SerializedName("attach_receipt") val attachReceipt: AttachReceipt?,
            val reporting: Reporting?,
            val upload: Upload?,
        ) {
            data class AttachReceipt(
                val title: String?,
                val subtitle: Subtitle?,
                val image: String?,
                val cta: Cta?,
            ) {
                data class Subtitle(
                    val file: String?,
                    val files: String?,
                )

                data class Cta(
                    val title: String?,
                    val body: String?,
                )
            }

            data class Reporting(
                val title: String?,
                val body: String?,
            )

            data class Upload(
                val title: String?,
                val helper: Helper?,
                val cta: Cta?,
            ) {
                data class Helper(
                    val title: String?,
                    val subtitle: String?,
                    val body: String?,
                )

                /**
                 * This is not AttachReceipt.Cta: it shares the name but reads the upload, retry
                 * and delete keys.
                 */
                data class Cta(
                    val upload: String?,
                    val retry: String?,
                    val delete: String?,
                )
            }
        }
    }
}
