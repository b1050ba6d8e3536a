package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LocalisationDTO(

    @SerializedName(value = "account_types")
    private val accountTypes: AccountTypes?,

    @SerializedName(value = "info")
    private val info: com.domain.data.dto.localisation.Info?,

    @SerializedName(value = "sybevex_rewards")
    private val sybevexRewards: SybevexRewards?,

    @SerializedName(value = "privacy")
    private val privacy: Privacy?,

    @SerializedName(value = "referrals")
    private val referrals: Referrals?,

    @SerializedName(value = "terms")
    private val terms: Terms?,

    @SerializedName(value = "wise_pos_upsell")
    private val wisePosUpsell: WisePOSUpsell?,
) {

    data class Urls(
        @SerializedName(value = "box_mount")
        val boxMount: String?,
        @SerializedName(value = "account_types")
        val accountTypes: String?,
        @SerializedName(value = "card_reader_connection")
        val cardReaderConnection: String?,
        @SerializedName(value = "card_reader_product_info")
        val cardReaderProductInfo: String?,
        @SerializedName(value = "dec")
        val dec: String?,
        @SerializedName(value = "expense_and_rewards_card")
        val expenseAndRewardsCard: String?,
        val cashAdvanceTerms: String?,
        val cashAdvanceFAQ: String?,
        val fees: String?,
        @SerializedName(value = "home_customisation")
        val homeCustomisation: String?,
        @SerializedName(value = "review_process")
        val reviewProcess: String?,
        @SerializedName(value = "sybevex_cards")
        val sybevexCards: String?,
        @SerializedName(value = "sybevex_card_faq")
        val sybevexCardsFAQ: String?,
        @SerializedName(value = "sybevex_card_tnc")
        val sybevexCardsTnc: String?,
        @SerializedName(value = "sybevex_rewards")
        val sybevexRewards: String?,
        @SerializedName(value = "payouts_info")
        val payoutsInfo: String?,
        val paymentLoyalty: String?,
        @SerializedName(value = "pos_collections")
        val posCollections: String?,
        @SerializedName(value = "privacy")
        val privacy: String?,
        @SerializedName(value = "product_faq")
        val productFaq: String?,
        @SerializedName(value = "tap_to_pay_faq")
        val tapToPayFaq: String?,
        @SerializedName(value = "connecting_your_terminal")
        val connectingYourTerminal: String?,
        @SerializedName(value = "tap_to_pay_troubleshooting")
        val tapToPayTroubleshooting: String?,
        @SerializedName(value = "savings_faq")
        val savingsFaq: String?,
        @SerializedName(value = "purple_bumper")
        val purpleBumper: String?,
        @SerializedName(value = "shop")
        val shop: String?,
        @SerializedName(value = "stripe_end_user")
        val stripeEndUser: String?,
        @SerializedName(value = "support")
        val support: String?,
        @SerializedName("tap_to_pay_fees")
        val tapToPayFees: String?,
        @SerializedName(value = "terms")
        val terms: String?,
        @SerializedName(value = "terminal_purchase")
        val terminalPurchase: String?,
        @SerializedName(value = "trust_pilot")
        val trustPilot: String?,
        @SerializedName(value = "referrals")
        val referrals: String?,
        @SerializedName(value = "wise_pos_upsell")
        val wisePosUpsell: String?,
        @SerializedName(value = "working_capital_tnc")
        val workingCapitalTnc: String?,
        @SerializedName("us_bank_instant_supported")
        val usBankInstantSupported: String?,
    )

    /**
     * terms and privacy bind to JSON keys of the same name. sybevexCardsTnc reads "sybevex_card_tnc"
     * (singular "card"), the same key as Urls.sybevexCardsTnc.
     */
    data class UrlsMd(
        val terms: String?,
        val privacy: String?,
        @SerializedName(value = "sybevex_card_tnc")
        val sybevexCardsTnc: String?
    )

    /**
     * paysheet is read from the key "paysheet", not "pay_sheet". Only transactionPill is mapped
     * from a snake_case key.
     */
    data class Vouchers(
        val title: String?,
        val info: String?,
        val paysheet: PaySheet?,
        val sections: Sections?,
        @SerializedName(value = "transaction_pill")
        val transactionPill: TransactionPill?,
        val cta: Cta?,
        val activity: Activity?
    )
}
