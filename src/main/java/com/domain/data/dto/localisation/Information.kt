package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Localised information entries, deserialised by Gson from their JSON keys.
 */
data class Information(
    @SerializedName("additional_docs_required")
    val additionalDocsRequired: BodyCtaTitle,
    @SerializedName("bank_required")
    val bankRequired: Pill,
    @SerializedName("beta_products")
    val betaProducts: Pill,
    @SerializedName("breakdown_not_available")
    val breakdownNotAvailable: Pill,
    @SerializedName("card_authorizations")
    val cardAuthorizations: Pill,
    @SerializedName("card_issuing")
    val cardIssuing: Pill,
    @SerializedName("card_issuing_waitlist")
    val cardIssuingWaitList: CardIssuingWaitList,
    @SerializedName("categories")
    val categories: Pill,
    @SerializedName("connect_reader")
    val connectReader: Pill,
    @SerializedName("connection_required")
    val connectionRequired: Pill,
    @SerializedName("create_tag")
    val createTag: Pill,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("customise_home")
    val customiseHome: Pill,
    @SerializedName("device_rooted")
    val deviceRooted: BodyCtaTitle,
    @SerializedName("first_reader")
    val firstReader: FirstReader,
    @SerializedName("free_reader")
    val freeReader: FreeReader,
    @SerializedName("free_reader_v2")
    val freeReaderV2: Pill,
    @SerializedName("history_intro")
    val historyIntro: Pill,
    @SerializedName("instant_upgrade")
    val instantUpgrade: InstantUpgrade?,
    @SerializedName("kyc_required")
    val kycRequired: Pill,
    @SerializedName("sybevex_card_rewards")
    val sybevexCardRewards: Pill,
    @SerializedName("merchant_access")
    val merchantAccess: MerchantAccess,
    @SerializedName("option_set")
    val optionSet: Pill,
    @SerializedName("order_reader")
    val orderReader: Pill,
    @SerializedName("payout_request")
    val payoutRequest: Pill,
    @SerializedName("payouts")
    val payouts: Payouts,
    @SerializedName("paypoints")
    val payPoints: MainPill,
    @SerializedName("pending_reader")
    val pendingReader: Pill,
    @SerializedName("pos_sale")
    val posSale: Pill,
    @SerializedName("print_support")
    val printSupport: PrintSupport,
    @SerializedName("products")
    val products: Pill,
    @SerializedName("reader_accessories")
    val readerAccessories: Pill?,
    @SerializedName("referrals")
    val referrals: Referrals?,
    @SerializedName("sticker_setup")
    val stickerSetup: StickerSetup?,
    @SerializedName("reports")
    val reports: Pill,
    @SerializedName("requests")
    val requests: Requests,
    @SerializedName("schedule_disabled")
    val scheduleDisabled: Pill,
    @SerializedName("server_down")
    val serverDown: ServerDown,
    @SerializedName("smart_selection")
    val smartSelection: Pill,
    @SerializedName("smart_tipping")
    val smartTipping: Pill,
    @SerializedName("tap_on_phone")
    val tapOnPhone: TapOnPhone,
    @SerializedName("tap_on_phone_ready")
    val tapOnPhoneReady: Pill,
    @SerializedName("tap_to_pay")
    val tapToPay: TapToPay,
    @SerializedName("tipping_is_here")
    val tippingIsHere: Pill,
    @SerializedName("teams")
    val teams: Pill,
    @SerializedName("transactions")
    val transactions: MainPill,
    @SerializedName("ukraine")
    val ukraine: UkrainePill,
    @SerializedName("update_available")
    val updateAvailable: Pill,
    @SerializedName("update_reader")
    val updateReader: UpdateReader,
    @SerializedName("upgrades")
    val upgrades: Upgrades,
    @SerializedName("wise_pos")
    val wisePos: Pill,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("unlock_limited_offer")
    val unlockLimitedOffer: BodyCtaTitle?
) {

    // This is the object under "card_issuing_waitlist". Either key may be missing, so callers have
    // to handle activation and pill being null independently.
    data class CardIssuingWaitList(
        @SerializedName("activation") val activation: BodyCtaTitle?,
        @SerializedName("pill") val pill: BodyCtaTitle?
)
    data class InstantUpgrade(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("misc")
        val misc: Misc?,
        @SerializedName("pill")
        val pill: BodyCtaTitle?,
        @SerializedName("full_screen_promo")
        val fullScreenPromo: FullScreenPromo?
) {

        data class Alert(
            @SerializedName("confirm")
            val confirm: BodyTitleCtaPS?
)
        data class FullScreenPromo(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("highlight_from_essential")
            val highlightFromEssential: String?,
            @SerializedName("highlight_from_standard")
            val highlightFromStandard: String?,
            @SerializedName("title")
            val title: String?
) {

            /**
             * Inside FullScreenPromo the cta field resolves to this nested class, not the outer
             * Cta used by Information.
             */
            data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?
)
}
        data class Misc(
            @SerializedName("upgrading_cta")
            val upgradingCta: String?
)
}
    /**
     * main and pill are non-null in Kotlin only; Gson can leave them null when their keys are
     * absent.
     */
    data class MainPill(
        @SerializedName("main")
        val main: BodyCtaTitle,
        @SerializedName("pill")
        val pill: BodyCtaTitle
)
    data class Payouts(
        @SerializedName("main")
        val main: Main,
        @SerializedName("pill")
        val pill: BodyCtaTitle
) {
        /**
         * All fields are nullable, so any of these keys may be missing without breaking Kotlin's
         * null checks.
         */
        data class Main(
            @SerializedName("additional")
            val additional: String?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_new")
            val bodyNew: String?,
            @SerializedName("replace")
            val replace: String?,
            @SerializedName("title")
            val title: String?
)
}
    data class Pill(
        @SerializedName("pill")
        val pill: BodyCtaTitle
)
    data class PrintSupport(
        @SerializedName("main")
        val main: Main
) {

        /**
         * Non-null types here are not enforced by Gson when keys are missing.
         */
        data class Main(
            @SerializedName("android_body")
            val androidBody: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
) {

            data class Cta(
                @SerializedName("purchase")
                val purchase: String
)
}
}
    data class MerchantAccess(
        @SerializedName("main")
        val main: Main
) {

        data class Main(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
) {

            data class Cta(
                @SerializedName("logout")
                val logout: String,
                @SerializedName("support")
                val support: String
)
}
}
    data class Referrals(
        @SerializedName("deactive_alert") val inactiveAlert: BodyCtaTitle,
        @SerializedName("invite_pill_v2") val invitePillV2: InvitePillV2?,
        @SerializedName("pill") val pill: ReferralPill?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("rewards") val rewards: Rewards?,
        @SerializedName("referred") val referred: Referred?,
        @SerializedName("reward_received_title") val rewardReceivedTitle: String?,
        @SerializedName("reward_received_subtitle") val rewardReceivedSubtitle: String?
) {
        data class InvitePillV2(
            val body: String?,
            val title: String?,
            val subtitle: String?,
            val cta: Cta?,
            @SerializedName("body_inactive") val bodyInactive: String?
) {
            data class Cta(
                @SerializedName("send_invite") val sendInvite: String?,
                @SerializedName("tell_me_more") val tellMeMore: String?
)
}
        /**
         * Gson fills these by reflection without calling the constructor, so a key missing from
         * the JSON leaves a non-null property holding null at runtime.
         */
        data class ReferralPill(
            @SerializedName("body") val body: String,
            @SerializedName("cta") val cta: String,
            @SerializedName("secondary") val secondary: String,
            @SerializedName("title") val title: String
)
        data class Referred(
            @SerializedName("section_title") val sectionTitle: String?
)
        data class Rewards(
            val body: String?,
            @SerializedName("section_title") val sectionTitle: String?
)
}
    /**
     * A missing key reads as null here, so callers check each entry.
     */
    data class Requests(
        @field:SerializedName("main")
        val main: BodyCtaTitle?,
        @field:SerializedName("pill")
        val pill: BodyCtaTitle?,
        @field:SerializedName("terms_required")
        val termsRequired: BodyCtaTitle?
)
    data class ServerDown(
        @field:SerializedName("main")
        val main: Main
) {
        data class Main(
            @field:SerializedName("body")
            val body: String,
            @field:SerializedName("cta")
            val cta: Cta,
            @field:SerializedName("title")
            val title: String
) {
            data class Cta(
                @field:SerializedName("retry")
                val retry: String,
                @field:SerializedName("support")
                val support: String
)
}
}
    data class StickerSetup(
        @field:SerializedName("pill")
        val pill: BodyCtaTitle?
)
    /**
     * These are typed non-null, yet Gson still leaves them null when absent.
     */
    data class TapOnPhone(
        @field:SerializedName("existing_users_pill")
        val existingUsersTapOnPhone: BodyCtaTitle,
        @field:SerializedName("pill")
        val pill: BodyCtaTitle
)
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
    /**
     * Gson fills these without calling the constructor, so a key missing from the JSON leaves its
     * non-null property null.
     */
    data class FreeReader(
        @SerializedName("full_screen")
        val fullScreen: FullScreen,
        @SerializedName("pill")
        val pill: BodyCtaTitle,
        @SerializedName("order_submitted")
        val orderSubmitted: BodyCtaTitle
) {
        data class FullScreen(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("highlight")
            val highlight: Highlight,
            @SerializedName("title")
            val title: String
) {
            /**
             * Property names differ from the JSON keys ("claim_now" maps to claim, "later" to
             * notNow). Gson matches only the SerializedName strings, so properties can be renamed
             * but those strings must stay.
             */
            data class Cta(
                @SerializedName("claim_now")
                val claim: String,
                @SerializedName("later")
                val notNow: String,
                @SerializedName("setup")
                val setup: String
)
            data class Highlight(
                @SerializedName("bold")
                val bold: String,
                @SerializedName("purple")
                val purple: String
)
}
}
    /**
     * Every field is nullable, so absent JSON keys arrive as null rather than failing parsing.
     */
    data class TapToPay(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("terms_screen")
        val termsScreen: TermsScreen?
) {
        data class Alert(
            @SerializedName("team_speak_to_admin")
            val teamSpeakToAdmin: BodyCtaTitle?
)
        /**
         * Body and highlight each come in a plain and an existing-user variant under separate
         * keys.
         */
        data class TermsScreen(
            @SerializedName("title")
            val title: String?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_existing_user")
            val bodyExistingUser: String?,
            @SerializedName("highlight")
            val highlight: Highlight?,
            @SerializedName("highlight_existing_user")
            val highlightExistingUser: Highlight?,
            @SerializedName("terms")
            val terms: Terms?,
            @SerializedName("cta")
            val cta: Cta?
) {
            data class Highlight(
                @SerializedName("period")
                val period: String?,
                @SerializedName("price")
                val price: String?
)
            data class Terms(
                @SerializedName("text")
                val text: String?,
                @SerializedName("highlight")
                val highlight: String?
)
            data class Cta(
                @SerializedName("get_started")
                val getStarted: String?,
                @SerializedName("learn_more")
                val learnMore: String?,
                @SerializedName("url")
                val url: String?
)
}
}
    data class UkrainePill(
        @SerializedName("pill")
        val pill: Pill
) {
        data class Pill(
            @SerializedName("body")
            val body: String?,
            @SerializedName("highlight")
            val highlight: String?,
            @SerializedName("title")
            val title: String?
)
}
    data class UpdateReader(
        @SerializedName("misc")
        val misc: Misc?,
        @SerializedName("pill")
        val pill: BodyCtaTitle?
) {
        data class Misc(
            @SerializedName("update_cta")
            val updateCta: String?
)
}
    /**
     * Same for main and pill: absent keys become null at runtime.
     */
    data class Upgrades(
        @SerializedName("main")
        val main: Main,
        @SerializedName("pill")
        val pill: BodyCtaTitle
) {
        /**
         * Each text may be absent, so callers need a fallback.
         */
        data class Main(
            @SerializedName("body")
            val body: String?,
            @SerializedName("other")
            val other: String?,
            @SerializedName("selected")
            val selected: String?,
            @SerializedName("title")
            val title: String?
)
}
}
