package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor for Gson to use, and
 * any section absent from the payload stays null.
 */
class CardStrings(
    @SerializedName("activate")
    private val activate: Activate? = null,
    @SerializedName("details")
    private val details: Details? = null,
    @SerializedName("transactions")
    private val transactions: Transactions? = null,
) {
    /**
     * Only section has a default, so title must be passed when this is built in code.
     */
    class YourCard(
        @SerializedName("title")
        private val title: String?,
        @SerializedName("section")
        private val section: Section? = null
    ) {
        /**
         * Every field is nullable with no default, so each key missing from the payload arrives as
         * null and readers must handle it.
         */
        data class Section(
            @SerializedName("activate")
            val activate: String?,
            @SerializedName("activate_physical")
            val activatePhysical: String?,
            @SerializedName("details")
            val details: String?,
            @SerializedName("digital_wallet")
            val digitalWallet: DigitalWallet?,
            @SerializedName("freeze")
            val freeze: Freeze?,
            @SerializedName("lost")
            val lost: String?,
            @SerializedName("google_pay")
            val googlePay: String?,
            @SerializedName("pin")
            val pin: String?,
            @SerializedName("physical_card")
            val physicalCard: BodyCtaTitle?,
            @SerializedName("order_physical_card")
            val orderPhysicalCard: OrderPhysicalCard?,
            @SerializedName("replace")
            val replace: String?,
            @SerializedName("tnc")
            val tnc: String?,
            @SerializedName("transactions")
            val transactions: String?,
            @SerializedName("withdraw")
            val withdraw: String?,
        ) {

            data class OrderPhysicalCard(
                val body: String = "",
                val bodyNew: String? = "",
                val bodyHighlight: String?,
                val cta: String = "",
                val title: String = "",
                val subtitle: String?
            )

            data class DigitalWallet(
                @SerializedName("google")
                val google: BodyCtaTitle?,
                @SerializedName("google_added")
                val googleAdded: BodyCtaTitle?,
            )

            data class Freeze(
                @SerializedName("disabled")
                val disabled: String?,
                @SerializedName("enabled")
                val enabled: String?,
                @SerializedName("title")
                val title: String?
            )
        }
    }
}
