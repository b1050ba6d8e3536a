package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LocalisationDTO(
    @SerializedName("account_types")
    val accountTypes: AccountTypes?,
    @SerializedName("sybevex_rewards")
    val sybevexRewards: SybevexRewards?,
    @SerializedName("privacy")
    val privacy: Privacy?,
    @SerializedName("referrals")
    val referrals: Referrals?,
    @SerializedName("terms")
    val terms: Terms?,
    @SerializedName("tip")
    val tip: Tip?,
    @SerializedName("updating")
    val updating: Updating?,
    @SerializedName("wise_pos_upsell")
    val wisePosUpsell: WisePOSUpsell?
    ) {
    data class Tip(
        @SerializedName("amountTitle")
        val amountTitle: String?,
        @SerializedName("doneTitle")
        val doneTitle: String?,
    )
    /**
     * Each title stays null when its key is absent, so callers must handle null.
     */
    data class Updating(
        @SerializedName("charityErrorTitle")
        val charityErrorTitle: String?,
        @SerializedName("errorTitle")
        val errorTitle: String?,
    )
    data class Urls(
        @SerializedName("box_mount")
        val boxMount: String?,
        @SerializedName("account_types")
        val accountTypes: String?,
        @SerializedName("card_reader_connection")
        val cardReaderConnection: String?,
        @SerializedName("card_reader_product_info")
        val cardReaderProductInfo: String?,
        @SerializedName("dec")
        val dec: String?,
        @SerializedName("expense_and_rewards_card")
        val expenseAndRewardsCard: String?,
        val cashAdvanceTerms: String?,
        val cashAdvanceFAQ: String?,
        val fees: String?,
        @SerializedName("home_customisation")
        val homeCustomisation: String?,
        @SerializedName("review_process")
        val reviewProcess: String?,
        @SerializedName("sybevex_cards")
        val sybevexCards: String?,
        @SerializedName("sybevex_card_faq")
        val sybevexCardsFAQ: String?,
        @SerializedName("sybevex_card_tnc")
        val sybevexCardsTnc: String?,
        @SerializedName("sybevex_rewards")
        val sybevexRewards: String?,
        @SerializedName("payouts_info")
        val payoutsInfo: String?,
        val paymentLoyalty: String?,
        @SerializedName("pos_collections")
        val posCollections: String?,
        @SerializedName("privacy")
        val privacy: String?,
        @SerializedName("product_faq")
        val productFaq: String?,
        @SerializedName("tap_to_pay_faq")
        val tapToPayFaq: String?,
        @SerializedName("connecting_your_terminal")
        val connectingYourTerminal: String?,
        @SerializedName("tap_to_pay_troubleshooting")
        val tapToPayTroubleshooting: String?,
        @SerializedName("savings_faq")
        val savingsFaq: String?,
        @SerializedName("purple_bumper")
        val purpleBumper: String?,
        @SerializedName("shop")
        val shop: String?,
        @SerializedName("stripe_end_user")
        val stripeEndUser: String?,
        @SerializedName("support")
        val support: String?,
        @SerializedName("tap_to_pay_fees")
        val tapToPayFees: String?,
        @SerializedName("terms")
        val terms: String?,
        @SerializedName("terminal_purchase")
        val terminalPurchase: String?,
        @SerializedName("trust_pilot")
        val trustPilot: String?,
        @SerializedName("referrals")
        val referrals: String?,
        @SerializedName("wise_pos_upsell")
        val wisePosUpsell: String?,
        @SerializedName("working_capital_tnc")
        val workingCapitalTnc: String?,
        @SerializedName("us_bank_instant_supported")
        val usBankInstantSupported: String?
    )
}
