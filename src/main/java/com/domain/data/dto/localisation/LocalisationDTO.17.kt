package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so their names must survive shrinking; properties without
 * SerializedName match JSON keys by exact name.
 */
@Keep
class LocalisationDTO {

    /**
     * Every field is nullable because Gson leaves absent keys null regardless of Kotlin types, so
     * callers need a fallback.
     */
    data class RewardOffers(
        val title: String?,
        val intro: Intro?,
        val sections: Sections?,
        val item: Item?,
        val detail: Detail?,
        @SerializedName("purchase_progress")
        val purchaseProgress: PurchaseProgress?,
        @SerializedName("no_active_voucher")
        val noActiveVoucher: String?,
        @SerializedName("purchase_failed")
        val purchaseFailed: String?,
        @SerializedName("purchase_complete")
        val purchaseComplete: PurchaseComplete?,
        val pill: Pill?,
        @SerializedName("bottom_sheet")
        val bottomSheet: BottomSheet?,
        val alerts: Alerts?
    ) {
        data class Alerts(
            val affiliate: Affiliate?
        ) {
            data class Affiliate(
                val claimed: Claimed?,
                val proceed: Proceed?,
                val complete: Complete?
            ) {
                data class Claimed(
                    val title: String?,
                    val body: String?
                )

                /**
                 * Here cta is an object holding two labels, while Complete takes a single string.
                 */
                data class Proceed(
                    val title: String?,
                    val body: String?,
                    val cta: Cta?
                ) {
                    data class Cta(
                        val primary: String?,
                        val secondary: String?
                    )
                }

                data class Complete(
                    val title: String?,
                    val body: String?,
                    val cta: String?
                )
            }
        }
    }
}
