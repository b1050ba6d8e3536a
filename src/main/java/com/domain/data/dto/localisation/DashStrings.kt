/*
 * Holds the dashboard's localised texts as a tree of immutable data classes that Gson fills from
 * JSON. Each property is mapped to the JSON key named in its SerializedName annotation.
 * DashStrings is the root, and its nested classes mirror the nested JSON objects for alerts,
 * integrations, limits, options, sent confirmations, titles and upgrade. Data flows one way:
 * parsed JSON goes into these fields and callers read them. Leaf texts are nullable strings, so a
 * missing key gives null rather than a parse failure.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson builds these objects without calling the Kotlin constructor when no no-argument constructor
 * exists. So properties declared non-null here, such as alert, limits, titles and upgrade, can
 * still be null at runtime if their key is absent from the JSON, because Kotlin's null checks
 * never run. Renaming a property does not affect parsing, but changing a SerializedName value
 * changes which JSON key is read.
 */
data class DashStrings(
    @SerializedName("accountTitle")
    val accountTitle: String?,
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("configurationTitle")
    val configurationTitle: String?,
    @SerializedName("delete_account_message")
    val deleteAccountMessage: String?,
    @SerializedName("integrations")
    val integrations: Integrations?,
    @SerializedName("limits")
    val limits: Limits,
    @SerializedName("logoutTitle")
    val logoutTitle: String?,
    @SerializedName("managementTitle")
    val managementTitle: String?,
    @SerializedName("options")
    val options: Options,
    @SerializedName("optionsTitle")
    val optionsTitle: String?,
    @SerializedName("paypointsTitle")
    val payPointsTitle: String?,
    @SerializedName("profilesTitle")
    val profilesTitle: String?,
    @SerializedName("sent_paypoint")
    val sentPayPoint: BodyCtaTitle,
    @SerializedName("sent_terminal")
    val sentTerminal: SentTerminal,
    @SerializedName("settingsTitle")
    val settingsTitle: String?,
    @SerializedName("supportTitle")
    val supportTitle: String?,
    @SerializedName("titles")
    val titles: Titles,
    @SerializedName("upgrade")
    val upgrade: Upgrade
) {
    /**
     * Groups the alert texts. The offline property has no annotation, so Gson reads it from a JSON
     * key equal to the property name, offline. Three of its entries reuse the shared BodyCtaTitle
     * type from the common package.
     */
    data class Alert(
        @SerializedName("bank_required")
        val bankRequired: BodyCtaTitle,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("id_required")
        val idRequired: BodyCtaTitle,
        val offline: BodyCtaTitle,
        @SerializedName("logout")
        val logout: Logout
    ) {
        /**
         * Button labels read from alert.cta. This Cta is a separate type from the Logout and
         * SentTerminal classes of the same name, so code outside must refer to it as Alert.Cta.
         */
        data class Cta(
            @SerializedName("complete_now")
            val completeNow: String?,
            @SerializedName("later")
            val later: String?
        )

        /**
         * Inside Logout, the unqualified Cta resolves to the nested Logout.Cta below, not
         * Alert.Cta, because Kotlin picks the innermost declaration. The JSON under logout.cta is
         * therefore matched against the primary and secondary keys.
         */
        data class Logout(
            @SerializedName("title")
            val title: String?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta,
        ) {
            /**
             * Two button labels for the logout prompt, read from logout.cta.primary and
             * logout.cta.secondary.
             */
            data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?
            )
        }


    }

    /**
     * Texts for the integrations section. The whole object is nullable on the parent, so JSON
     * without an integrations key still parses and leaves it null.
     */
    data class Integrations(
        @SerializedName("connect")
        val connect: String?,
        @SerializedName("connected_to")
        val connectedTo: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Three independent strings. Nothing here formats or fills values, so any placeholders in
     * reached or remaining are left for the caller to replace.
     */
    data class Limits(
        @SerializedName("bank_required")
        val bankRequired: String?,
        @SerializedName("reached")
        val reached: String?,
        @SerializedName("remaining")
        val remaining: String?
    )

    /**
     * Wraps a single key, read from options.shipping_info.
     */
    data class Options(
        @SerializedName("shipping_info")
        val shippingInfo: String?
    )

    /**
     * Texts shown after a terminal is sent. Unlike sent_paypoint, which uses BodyCtaTitle, this
     * entry has its own type whose cta holds only a primary label.
     */
    data class SentTerminal(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: String?
    ) {
        data class Cta(
            @SerializedName("primary")
            val primary: String?
        )
    }

    /**
     * A flat set of section titles. Several property names differ from their keys: myRewards reads
     * my_reward, deviceSettings reads wise_pos_settings, and feeBreakdown reads a camel-case key
     * among snake-case ones. So search by the annotation string when matching JSON to code. A key
     * missing from the JSON leaves its property null.
     */
    data class Titles(
        @SerializedName("account")
        val account: String?,
        @SerializedName("account_options")
        val accountOptions: String?,
        @SerializedName("accounts")
        val accounts: String?,
        @SerializedName("bank_info")
        val bankInfo: String?,
        @SerializedName("change_account")
        val changeAccount: String?,
        @SerializedName("change_merchant")
        val changeMerchant: String?,
        @SerializedName("configuration")
        val configuration: String?,
        @SerializedName("delete_account")
        val deleteAccount: String?,
        @SerializedName("faq")
        val faq: String?,
        @SerializedName("feeBreakdown")
        val feeBreakdown: String?,
        @SerializedName("help")
        val help: String?,
        @SerializedName("identity")
        val identity: String?,
        @SerializedName("identity_docs_required")
        val identityDocsRequired: String?,
        @SerializedName("logout")
        val logout: String?,
        @SerializedName("management")
        val management: String?,
        @SerializedName("merchant_setup")
        val merchantSetup: String?,
        @SerializedName("merchants")
        val merchants: String?,
        @SerializedName("money_options")
        val moneyOptions: String?,
        @SerializedName("my_reward")
        val myRewards: String?,
        @SerializedName("new_merchant")
        val newMerchant: String?,
        @SerializedName("order_reader")
        val orderReader: String?,
        @SerializedName("order_sticker")
        val orderSticker: String?,
        @SerializedName("payments")
        val payments: String?,
        @SerializedName("payouts")
        val payouts: String?,
        @SerializedName("paypoints")
        val paypoints: String?,
        @SerializedName("printers")
        val printers: String?,
        @SerializedName("privacy")
        val privacy: String?,
        @SerializedName("profile")
        val profile: String?,
        @SerializedName("profiles")
        val profiles: String?,
        @SerializedName("reader_connect")
        val readerConnect: String?,
        @SerializedName("reader_order")
        val readerOrder: String?,
        @SerializedName("readers")
        val readers: String?,
        @SerializedName("receipt_setup")
        val receiptSetup: String?,
        @SerializedName("refer")
        val refer: String?,
        @SerializedName("payment_setup")
        val paymentSetup: String?,
        @SerializedName("settings")
        val settings: String?,
        @SerializedName("setup")
        val setup: String?,
        @SerializedName("setup_printer")
        val setupPrinter: String?,
        @SerializedName("setup_reader")
        val setupReader: String?,
        @SerializedName("smart_selection")
        val smartSelection: String?,
        @SerializedName("support")
        val support: String?,
        @SerializedName("teams")
        val teams: String?,
        @SerializedName("transactions")
        val transactions: String?,
        @SerializedName("trustpilot")
        val trustPilot: String?,
        @SerializedName("upgrade_account")
        val upgradeAccount: String?,
        @SerializedName("version")
        val version: String?,
        @SerializedName("visit_store")
        val visitStore: String?,
        @SerializedName("wise_pos_connect")
        val wisePosConnect: String?,
        @SerializedName("working_capital")
        val workingCapital: String?,
        @SerializedName("sybevex_card")
        val sybevexCard: String?,
        @SerializedName("wise_pos_section")
        val wisePosSection: String?,
        @SerializedName("wise_pos_settings")
        val deviceSettings: String?,
        @SerializedName("s700_pin_title")
        val s700PinTitle: String?
    )

    /**
     * Holds the single upgrade action label from upgrade.action. The parent declares it non-null,
     * but the Gson behaviour noted on DashStrings applies here as well.
     */
    data class Upgrade(
        @SerializedName("action")
        val action: String?
    )
}
