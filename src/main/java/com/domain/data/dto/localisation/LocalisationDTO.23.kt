package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming this class, because Gson fills it by reflection. All fields
 * are nullable since Gson leaves absent JSON keys null regardless of Kotlin types.
 */
@Keep
data class LocalisationDTO(
    @SerializedName("info")
    val info: com.domain.data.dto.localisation.Info?
) {

    /**
     * Properties without SerializedName must match their JSON keys exactly, so renaming one
     * silently drops that string.
     */
    data class Vouchers(
        val title: String?,
        val info: String?,
        val paysheet: PaySheet?,
        val sections: Sections?,
        @SerializedName("transaction_pill")
        val transactionPill: TransactionPill?,
        val cta: Cta?,
        val activity: Activity?,
    ) {
        data class TransactionPill(
            val title: String?,
            val body: String?,
            val cta: String?
        )

        /**
         * Inside PaySheet, Cta resolves to PaySheet.Cta, not Vouchers.Cta.
         */
        data class PaySheet(
            val cta: Cta?,
            @SerializedName("line_items")
            val lineItems: LineItems?
        ) {
            data class Cta(
                @SerializedName("part_pay")
                val partPay: String?,
                @SerializedName("pay_with_balance")
                val payWithBalance: String?
            )

            data class LineItems(
                @SerializedName("your_balance")
                val yourBalance: String?,
                val remaining: String?
            )
        }

        data class Sections(
            val active: String?,
            val archived: String?
        )

        data class Cta(
            @SerializedName("see_more")
            val seeMore: String?,
            val cancel: String?,
            val use: String?
        )

        /**
         * Likewise, cta here deserialises into Activity.Cta.
         */
        data class Activity(
            val title: String?,
            @SerializedName("line_item")
            val lineItem: LineItem?,
            val cta: Cta?
        ) {
            data class LineItem(
                @SerializedName("paid_with_balance")
                val paidWithBalance: String?,
                @SerializedName("paid_with_card")
                val paidWithCard: String?
            )

            data class Cta(
                @SerializedName("use_voucher")
                val useVoucher: String?,
                val report: String?
            )
        }
    }
}
