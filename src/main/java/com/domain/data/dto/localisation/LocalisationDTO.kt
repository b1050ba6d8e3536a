package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.domain.data.dto.localisation.common.TitleStrings
import com.google.gson.annotations.SerializedName

/**
 * Localised string groups for each screen and feature, read from JSON with Gson.
 */
@Keep
data class LocalisationDTO(
    @SerializedName("account_setup")
    val accountSetup: AccountSetupStrings?,
    @SerializedName("account_types")
    val accountTypes: AccountTypes?,
    @SerializedName("addresses")
    val addresses: AddressStrings?,
    @SerializedName("all_activity")
    val allActivity: AllActivity?,
    @SerializedName("announcements")
    val announcements: List<AnnouncementStrings?>?,
    @SerializedName("app_defaults")
    val appDefaults: AppDefaults?,
    @SerializedName("app_security")
    val appSecurity: AppSecurity?,
    @SerializedName("balance_card")
    val balanceCard: BalanceCard?,
    @SerializedName("banking_info")
    val bankingInfo: BankingStrings?,
    @SerializedName("business")
    val business: BusinessStrings?,
    @SerializedName("business_setup")
    val businessSetup: BusinessSetup?,
    @SerializedName("business_terminal")
    val businessTerminal: BusinessTerminalStrings?,
    @SerializedName("card_readers")
    val cardReaders: CardReaderStrings?,
    @SerializedName("cards")
    val cards: CardStrings?,
    @SerializedName("cash")
    val cash: Cash?,
    @SerializedName("charity")
    val charity: CharityStrings?,
    @SerializedName("config")
    val config: ConfigStrings?,
    @SerializedName("configurationLink")
    val configurationLink: ConfigLinkStrings?,
    @SerializedName("connection")
    val connection: ConnectionStrings?,
    @SerializedName("country")
    val country: TitleStrings?,
    @SerializedName("currency")
    val currency: TitleStrings?,
    @SerializedName("dash")
    val dash: DashStrings?,
    @SerializedName("deeplinking")
    val deepLinking: DeepLinking?,
    @SerializedName("devices")
    val devices: Devices?,
    @SerializedName("edit_profile")
    val editProfile: EditProfileStrings?,
    @SerializedName("entity")
    val entity: Entity?,
    @SerializedName("external_accounts")
    val externalAccounts: ExternalAccounts?,

    @SerializedName("faq") val faq: List<FAQStringsItem>? = null,
    @SerializedName("faq_screen") val faqScreen: BodyCtaTitle? = null,
    @SerializedName("form") val form: Form? = null,
    @SerializedName("generic") val generic: Generic? = null,
    @SerializedName("hold_account") val holdAccount: HoldAccount? = null,
    @SerializedName("home") val home: HomeStrings? = null,
    @SerializedName("home_announcements") val homeAnnouncements: HomeAnnouncements? = null,
    @SerializedName("history") val history: History? = null,
    @SerializedName("info") val info: com.domain.data.dto.localisation.Info? = null,
    @SerializedName("information") val information: Information? = null,
    @SerializedName("launch") val launch: Launch? = null,
    @SerializedName("lock_screen") val lockScreen: LockScreen? = null,
    val login: Login? = null,
    @SerializedName("sybevex_rewards") val sybevexRewards: SybevexRewards? = null,

    @SerializedName("reward_offers") val rewardOffers: RewardOffers? = null,
    val vouchers: Vouchers?,

    @SerializedName("magicLink") val magicLink: MagicLink? = null,
    @SerializedName("merchant_address") val merchantAddress: MerchantAddress? = null,
    @SerializedName("merchants") val merchants: Merchants? = null,
    @SerializedName("modals") val modals: Modals? = null,
    @SerializedName("my_account") val myAccount: MyAccount? = null,
    @SerializedName("onboarding") val onBoarding: OnBoarding? = null,
    @SerializedName("part_payout") val selnoDex: PartPayouts? = null,
    @SerializedName("payment_methods") val paymentMethods: PaymentMethodStrings? = null,

    @SerializedName("payment_wait") val paymentWait: PaymentWait? = null,
    @SerializedName("payments") val payments: Payments? = null,
    @SerializedName("payouts") val payouts: Payouts? = null,
    @SerializedName("payout_threshold") val payoutThreshold: PayoutThreshold? = null,
    @SerializedName("paypoint") val payPoint: PayPoint? = null,
    @SerializedName("paypointsLink") val payPointsLink: PayPointsLink? = null,
    @SerializedName("paysheet") val paySheetStrings: PaySheetStrings? = null,
    @SerializedName("pin") val pin: Pin? = null,
    @SerializedName("pos") val pos: POSStrings? = null,
    @SerializedName("privacy") val privacy: Privacy? = null,
    @SerializedName("profiles") val profiles: Profiles? = null,
    @SerializedName("profilesLink") val profilesLink: ProfilesLink? = null,
    @SerializedName("reader_accessories_upsell") val readerAccessoriesUpsell: ReaderAccessoriesUpsell? = null,
    @SerializedName("receipts") val receipts: Receipts? = null,
    @SerializedName("register") val register: Register? = null,
    @SerializedName("redeem_code") val redeemCode: RedeemCode? = null,
    @SerializedName("referrals") val referrals: Referrals? = null,
    @SerializedName("reporting") val reporting: Reporting? = null,
    @SerializedName("reports") val reports: Reports? = null,
    @SerializedName("requests") val requests: Links? = null,
    @SerializedName("rewards") val rewards: Rewards? = null,
    @SerializedName("sale") val sale: Sale? = null,
    val savings: SavingsStrings? = null,
    @SerializedName("scanning") val scanning: Scanning? = null,
    @SerializedName("schedule") val schedule: com.domain.data.dto.localisation.Schedule? = null,
    @SerializedName("scheduled_payout") val scheduledPayout: ScheduledPayout? = null,
    @SerializedName("shipping") val shipping: Shipping? = null,
    @SerializedName("signin") val signIn: SignIn? = null,
    val s700: S700Strings? = null,
    @SerializedName("smart_selection") val smartSelection: SmartSelection? = null,
    @SerializedName("stickers") val stickers: Stickers? = null,
    @SerializedName("subscriptions") val subscriptions: Subscriptions? = null,
    @SerializedName("tap_on_phone") val tapOnPhone: TapOnPhone? = null,
    @SerializedName("teams") val teams: TeamStrings? = null,
@SerializedName("teamsV2")
val teamsV2: TeamsV2Strings? = null,
    @SerializedName("terms")
    val terms: Terms?,
    @SerializedName("tip")
    val tip: Tip?,
@SerializedName("tipping_options")
val tipping: Tipping? = null,
val transactions: Transactions? = null,
    @SerializedName("updating")
    val updating: Updating?,
val urls: Urls? = null,
@SerializedName("urls_md")
val urlsMd: UrlsMd? = null,
    @SerializedName("fee_breakdown") val feeBreakdown: FeeBreakdown? = null,
val withdrawMoney: WithdrawMoney? = null,
val workingCapital: WorkingCapital? = null,
val cashAdvance: CashAdvanceStrings? = null,
    @SerializedName("wise_pos_upsell")
    val wisePosUpsell: WisePOSUpsell?
) {
    // Overriding replaces the toString a data class would generate, which covers only
    // primary-constructor properties. This version names every localisation field, including the
    // private ones from paySheetStrings through wisePosUpsell. Nothing keeps this string in step
    // with the fields. A new field must be added here by hand or it will be absent from the
    // output, and a renamed one must be renamed here too or the build fails on the unknown
    // reference.
    override fun toString(): String {
        // Fields appear in a fixed order: the constructor properties in declaration order, then
        // the private fields. Each entry is written as name=value, where the name is the Kotlin
        // property name, not the JSON key. For example, onBoarding appears here although its
        // serialised name is "onboarding", and payPointsLink appears although its key is
        // "paypointsLink". A null section, such as one absent from the parsed JSON, prints as
        // "null", so the output always has the same entries whatever was received. The lists
        // announcements and faq print through the list's own toString as "[a, b]", or "[]" when
        // empty. Nested sections print through their own toString, so the length of this string
        // grows with every localised text they hold.
        return "LocalisationDTO(accountSetup=$accountSetup, accountTypes=$accountTypes, addresses=$addresses, allActivity=$allActivity, announcements=$announcements, appDefaults=$appDefaults, appSecurity=$appSecurity, balanceCard=$balanceCard, bankingInfo=$bankingInfo, business=$business, businessSetup=$businessSetup, businessTerminal=$businessTerminal, cardReaders=$cardReaders, cards=$cards, cash=$cash, charity=$charity, config=$config, configurationLink=$configurationLink, connection=$connection, country=$country, currency=$currency, dash=$dash, deepLinking=$deepLinking, devices=$devices, editProfile=$editProfile, entity=$entity, externalAccounts=$externalAccounts, faq=$faq, faqScreen=$faqScreen, form=$form, generic=$generic, holdAccount=$holdAccount, home=$home, homeAnnouncements=$homeAnnouncements, history=$history, info=$info, information=$information, launch=$launch, lockScreen=$lockScreen, login=$login, sybevexRewards=$sybevexRewards, rewardOffers=$rewardOffers, vouchers=$vouchers, magicLink=$magicLink, merchantAddress=$merchantAddress, merchants=$merchants, modals=$modals, myAccount=$myAccount, onBoarding=$onBoarding, selnoDex=$selnoDex, paymentMethods=$paymentMethods, paymentWait=$paymentWait, payments=$payments, payouts=$payouts, payoutThreshold=$payoutThreshold, payPoint=$payPoint, payPointsLink=$payPointsLink, paySheetStrings=$paySheetStrings, pin=$pin, pos=$pos, privacy=$privacy, profiles=$profiles, profilesLink=$profilesLink, readerAccessoriesUpsell=$readerAccessoriesUpsell, receipts=$receipts, register=$register, redeemCode=$redeemCode, referrals=$referrals, reporting=$reporting, reports=$reports, requests=$requests, rewards=$rewards, sale=$sale, savings=$savings, scanning=$scanning, schedule=$schedule, scheduledPayout=$scheduledPayout, shipping=$shipping, signIn=$signIn, s700=$s700, smartSelection=$smartSelection, stickers=$stickers, subscriptions=$subscriptions, tapOnPhone=$tapOnPhone, teams=$teams, teamsV2=$teamsV2, terms=$terms, tip=$tip, tipping=$tipping, transactions=$transactions, updating=$updating, urls=$urls, urlsMd=$urlsMd, feeBreakdown=$feeBreakdown, withdrawMoney=$withdrawMoney, workingCapital=$workingCapital, cashAdvance=$cashAdvance, wisePosUpsell=$wisePosUpsell)"
    }

    data class Tip(
        @SerializedName("amountTitle")
        val amountTitle: String?,
        @SerializedName("doneTitle")
        val doneTitle: String?
)
    /**
     * Each title stays null when its key is absent, so callers must handle null.
     */
    data class Updating(
        @SerializedName("charityErrorTitle")
        val charityErrorTitle: String?,
        @SerializedName("errorTitle")
        val errorTitle: String?
)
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
        val usBankInstantSupported: String?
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
    data class Login(
        val cta: Cta?,
        val title: String?
) {
        data class Cta(
            val register: String?
)
}
    data class SybevexRewards(
        @SerializedName("claim_success") val claimSuccess: ClaimSuccess?,
        @SerializedName("challenges_placeholder") val challengesPlaceholder: BodyCtaTitle?,
        @SerializedName("existing_users") val existingUsers: ExistingUsers?,
        @SerializedName("fee_free_balance") val feeFreeBalance: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("rewards_activity") val rewardsActivity: String?,
        @SerializedName("earn_more_rewards") val earnMoreRewards: String?,
        @SerializedName("rewards_card") val rewardsCard: String?,
        @SerializedName("fee_free")
        val feeFree: FeeFree?,
        @SerializedName(
            "check_referrals"
        )
        val checkReferrals: String?,
        @SerializedName("activity_line_items") val activityLineItems: ActivityLineItems?
) {
        data class ClaimSuccess(
            @SerializedName("alert") val alert: BodyCtaTitle?,
            @SerializedName("sheet") val sheet: Sheet?
) {
            /**
             * rewardAmount is read as a String, so a value that is already formatted text stays
             * unchanged.
             */
            data class Sheet(
                @SerializedName("body") val body: String?,
                @SerializedName("cta") val cta: String?,
                @SerializedName("reward_amount") val rewardAmount: String?
)
}
        data class ExistingUsers(
            @SerializedName("body") val body: String?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("highlight") val highlight: String?,
            @SerializedName("title") val title: String?
) {
            /**
             * Here cta is an object with primary and secondary, while FeeFree and Sheet take cta
             * as a plain string. If the payload has the wrong shape, Gson fails the parse.
             */
            data class Cta(
                @SerializedName("primary") val primary: String?,
                @SerializedName("secondary") val secondary: String?
)
}
        data class FeeFree(
            @SerializedName("title") val title: String?,
            @SerializedName("body") val body: String?,
            @SerializedName("cta") val cta: String?,
            @SerializedName("alternative_title") val alternativeTitle: String?
)
        data class ActivityLineItems(
            @SerializedName("reward_referee") val rewardReferee: String?,
            @SerializedName("activity_info") val activityInfo: String?
)
}
    data class FeeBreakdown(
        @SerializedName("title") val title: String?,
        @SerializedName("account_title") val accountTitle: String?,
        @SerializedName("no_account_type")val noAccountType: String?,
        @SerializedName("schedule") val schedule: Schedule?,
        @SerializedName("your_card") val yourCard: YourCard?,
        @SerializedName("extenuating") val extenuating: Extenuating?
) {
        /**
         * This nested Schedule is separate from the top-level Schedule used by
         * LocalisationDTO.schedule, which names its type fully to avoid resolving to this one.
         */
        data class Schedule(
            @SerializedName("title") val title: String?,
            @SerializedName("rows") val rows: Rows?,
            @SerializedName("additional_info") val additionalInfo: String?
) {
            data class Rows(
                @SerializedName("current_account") val currentAccount: String?,
                @SerializedName("automatic_payout") val automaticPayout: String?
)
}
        /**
         * additionalInfoType reads the "additional_info_new" key, not "additional_info".
         */
        data class YourCard(
            @SerializedName("title") val title: String?,
            @SerializedName("additional_info") val additionalInfo: String?,
            @SerializedName("additional_info_new") val additionalInfoType: String?
)
        data class Extenuating(
            val bold: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("additional_info") val additionalInfo: String?
)
}
    /**
     * Gson fills these fields reflectively without calling the constructor, so a key missing from
     * the JSON leaves its field null, even for the non-null update.
     */
    data class Profiles(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("emptyBody")
        val emptyBody: String?,
        @SerializedName("emptyTitle")
        val emptyTitle: String?,
        @SerializedName("select")
        val select: Select?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("update")
        val update: Update
) {
        /**
         * The JSON key is the upper-case "CTA"; cTA is only the Kotlin name.
         */
        data class Create(
            @SerializedName("CTA")
            val cTA: String?,
            @SerializedName("errorTitle")
            val errorTitle: String?,
            @SerializedName("title")
            val title: String?
)
        data class Select(
            @SerializedName("title")
            val title: String?
)
        data class Update(
            @SerializedName("CTA")
            val cTA: String?,
            @SerializedName("errorTitle")
            val errorTitle: String?,
            @SerializedName("title")
            val title: String?
)
}
    data class ProfilesLink(
        @SerializedName("body")
        val body: String?,
        @SerializedName("primaryAction")
        val primaryAction: String?,
        @SerializedName("title")
        val title: String?
)
    data class Register(
        @SerializedName("account_type")
        val accountType: AccountType?,
        @SerializedName("continueCTA")
        val continueCTA: String?,
        @SerializedName("failedError")
        val failedError: String?,
        @SerializedName("title")
        val title: String?,
        val marketingOptIn: String?,
        @SerializedName("verification")
        val verification: BodyTitleCtaPS?
) {
        data class AccountType(
            @SerializedName("business")
            val business: String?,
            @SerializedName("individual")
            val individual: String?
)
}
    /**
     * Unannotated fields use their Kotlin names as JSON keys; only the annotated ones map from
     * snake_case keys.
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
        val alerts: Alerts?,
        @SerializedName("bottom_sheet")
        val bottomSheet: BottomSheet?
) {
        data class BottomSheet(val affiliate: Affiliate?) {
            data class Affiliate(val reward: Reward?) {
                data class Reward(val title: String?, val body: String?)
            }
        }
        data class Sections(
            @SerializedName("one_time") val oneTime: String?,
            val more: String?
)
        data class PurchaseProgress(
            val title: String?,
            val sections: Sections?,
            val items: Items?,
            val cta: Cta?
) {
            /**
             * Inside PurchaseProgress, this class hides RewardOffers.Sections, so
             * PurchaseProgress.sections takes only "overview".
             */
            data class Sections(
                val overview: String?
)
            data class Items(
                val total: String?,
                @SerializedName("selected_amount") val selectedAmount: String?,
                val remaining: String?
)
            data class Cta(
                val primary: String?,
                val secondary: String?
)
}
        /**
         * Fields without SerializedName match the JSON key by property name, so renaming one
         * changes the key read. Every field is nullable because Gson leaves absent keys null
         * whatever the Kotlin type says.
         */
        data class Detail(
            val sections: Sections?,
            val affiliate: Affiliate?,
            @SerializedName("detail_info")
            val detailInfo: DetailInfo?,
            @SerializedName("selected_voucher")
            val selectedVoucher: SelectedVoucher?,
            @SerializedName("unselected_voucher")
            val unselectedVoucher: SelectedVoucher?,
            val cta: Cta?
) {
            data class Affiliate(
                @SerializedName("use_type")
                val useType: UseType?,
                @SerializedName("days_left")
                val daysLeft: DaysLeft?,
                val expires: String?
) {

                data class UseType(
                    val single: Single?
) {
                    data class Single(
                        val title: String?,
                        val body: String?
)
}
                data class DaysLeft(
                    val title: String?,
                    val subtitle: String?
)
}
            data class Cta(
                @SerializedName("select_amount")
                val selectAmount: String?,
                val purchase: String?
)
            data class DetailInfo(
                val title: String?,
                val body: String?,
                @SerializedName("body_highlight")
                val bodyHighlights: String?
)
            /**
             * The key is selected_amount but the property is selectAmount; only the annotation
             * value must match the payload.
             */
            data class Sections(
                @SerializedName("selected_amount")
                val selectAmount: String?,
                val detail: String?,
                val tnc: String?
)
            /**
             * Used for both selected_voucher and unselected_voucher, which share the title and
             * subtitle shape.
             */
            data class SelectedVoucher(
                val title: String?,
                val subtitle: String?
)
}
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
        /**
         * Every property is nullable because any key may be missing, and Gson leaves it null.
         */
        data class Intro(
            val title: String?,
            val body: String?,
            val cta: Cta?
) {
            data class Cta(
                val primary: String?,
                val secondary: String?
)
}
        data class Item(
            val subtitles: Subtitles?,
            @SerializedName("additional_footer") val additionalFooter: AdditionalFooter?
) {
            data class Subtitles(
                val affiliate: String?,
                val vouchers: String?
)
            data class AdditionalFooter(
                @SerializedName("online_type") val onlineType: String?,
                @SerializedName("online_and_in_store") val onlineAndInStore: String?,
                val store: String?
)
}
        data class Pill(
            val affiliate: Affiliate?
) {
            data class Affiliate(
                val body: String?,
                @SerializedName("body_highlight") val bodyHighlight: String?,
                val cta: String?
)
}
        data class PurchaseComplete(
            val title: String?,
            val body: String?,
            @SerializedName("body_highlight") val bodyHighlight: String?,
            val expiry: String?,
            val cta: Cta?
) {
            data class Cta(
                val primary: String?,
                val secondary: String?
)
}
}
    data class Scanning(
        @SerializedName("not_supported") val notSupported: NotSupported
) {
        data class NotSupported(
            @SerializedName("cta") val cta: String?,
            @SerializedName("message") val message: String?,
            @SerializedName("title") val title: String?
)
}
    data class Shipping(
        @SerializedName("body") val body: ReaderSticker?,
        @SerializedName("cta") val cta: String?,
        @SerializedName("title") val title: ReaderSticker
) {
        data class ReaderSticker(
            @SerializedName("reader") val reader: String?,
            @SerializedName("stickers") val stickers: String?
)
}
    /**
     * The "continueCTA" key is camelCase, unlike the snake_case keys beside it, so renaming the
     * property still needs this exact annotation value.
     */
    data class SignIn(
        @SerializedName("continueCTA") val continueCTA: String?,
        @SerializedName("issue") val issue: String?,
        @SerializedName("resent_alert") val resentAlert: BodyCtaTitle?,
        @SerializedName("title") val title: String?
)
    /**
     * The key "2FA_screen" starts with a digit and can't be a Kotlin name, so it maps to
     * twoFAScreen. recoveryScreen reads "recovery_screen_v2".
     */
    data class AppSecurity(
        val main: Main?,
        @SerializedName("create_passcode") val createPasscode: CreatePasscode?,
        val alerts: Alerts?,
        @SerializedName("app_security_screen") val appSecurityScreen: AppSecurityScreen?,
        @SerializedName("reset_2FA_screen") val reset2FAScreen: Reset2FAScreen?,
        @SerializedName("2FA_screen") val twoFAScreen: TwoFAScreen?,
        @SerializedName("recovery_screen_v2") val recoveryScreen: RecoveryScreen?,
        @SerializedName("setup_passcode_screen") val setupPasscodeScreen: SetupPasscodeScreen?
) {

        data class TwoFAScreen(
            val title: String?,
            @SerializedName("info_text") val infoText: String?,
            @SerializedName("mobile_title") val mobileTitle: String?,
            @SerializedName("sent_info_text") val sentInfoText: String?,
            @SerializedName("sent_info_text_with_number") val sentInfoTextWithNumber: String?,
            @SerializedName("no_access") val noAccess: String?,
            val resend: String?,
            @SerializedName("alert_code_sent") val alertCodeSent: AlertCodeSent?
) {
            data class AlertCodeSent(
                val title: String?,
                val body: String?
)
}
        /**
         * Every field is nullable because Gson leaves any key missing from the JSON as null.
         */
        data class Alerts(
            @SerializedName("setup_successful")
            val setupSuccessful: SetupSuccessful?,
            @SerializedName("security_required")
            val securityRequired: SecurityRequired?
) {
            data class SetupSuccessful(
                val title: String?,
                val body: String?,
                val cta: String?
)
            data class SecurityRequired(
                val title: String?,
                val body: String?,
                @SerializedName("2FA_body")
                val twoFABody: String?,
                val cta: Cta?
) {
                data class Cta(
                    val setup: String?,
                    @SerializedName("setup_2FA")
                    val setup2FA: String?,
                    @SerializedName("not_now")
                    val notNow: String?
)
}
}
        /**
         * Gson fills fields by reflection, so a missing JSON key leaves the field null; that is
         * why every field is nullable. Unannotated fields must keep names equal to their JSON
         * keys.
         */
        data class AppSecurityScreen(
            @SerializedName("info_title") val infoTitle: String?,
            @SerializedName("info_subtitle") val infoSubtitle: String?,
            @SerializedName("change_passcode") val changePasscode: String?,
            @SerializedName("2FA") val twoFA: String?,
            val reset: String?,
            @SerializedName("switch_2fa") val switch2fa: Switch2fa?,
            @SerializedName("passcode_settings_updated") val passcodeSettingsUpdated: String?,
            @SerializedName("passcode_updated") val passcodeUpdated: String?,
            val body: String?,
            val highlights: Highlights?,
            val done: String?,
            @SerializedName("step_1") val step1: Step1?,
            @SerializedName("step_2") val step2: Step2?
) {
            data class Switch2fa(
                val enabled: TitleAndBody?,
                val disabled: TitleAndBody?
) {
                data class TitleAndBody(
                    val title: String?,
                    val body: String?
)
}
            data class Highlights(
                @SerializedName("two_factor") val twoFactor: String?,
                @SerializedName("passcode_with_biometrics") val passcodeWithBiometrics: String?,
                @SerializedName("stay_secure") val staySecure: String?
)
            /**
             * body is read from "body_v2", so a plain "body" key under step_1 is ignored.
             */
            data class Step1(
                val title: String?,
                @SerializedName("body_v2") val body: String?
)
            data class Step2(
                val title: String?,
                val body: String?
)
}
        /**
         * Every field is nullable because Gson fills fields reflectively and leaves any key
         * missing from the JSON as null, whatever the Kotlin type says.
         */
        data class Main(
            @SerializedName("title")
            val title: String?,
            val actions: Actions?,

            @SerializedName("inactive_info")
            val inactiveInfo: String?,
            @SerializedName("inactive_timeout")
            val inactiveTimeout: String?
) {
            /**
             * The annotations map snake_case JSON keys to these names; under Gson's default
             * naming, manage is read from the key "manage".
             */
            data class Actions(
                @SerializedName("view_edit")
                val viewEdit: String?,
                val manage: String?,
                @SerializedName("use_biometrics")
                val useBiometrics: String?,
                @SerializedName("timeout_period")
                val timeoutPeriod: String?,
                @SerializedName("timeout_app_open")
                val timeoutAppOpen: String?,
                @SerializedName("use_passcode")
                val usePasscode: String?,
                @SerializedName("unlock_with_your_fingerprint")
                val unlockWithFingerPrint: String?,
                @SerializedName("allow_with_your_fingerprint")
                val allowWithFingerPrint: String?
)
}
        /**
         * Under Gson's default naming, title and confirm carry no annotation, so they are read
         * from keys matching their property names.
         */
        data class CreatePasscode(
            val title: String?,
            @SerializedName("update_title")
            val updateTitle: String?,
            val confirm: String?,
            @SerializedName("passcode_does_not_match")
            val passcodeDoesNotMatch: String?
)
        /**
         * Each value is null when its key is absent from the JSON.
         */
        data class Reset2FAScreen(
            @SerializedName("reset_2fa")
            val reset2FA: String?,
            @SerializedName("lost_recovery")
            val lostRecovery: String?,
            @SerializedName("not_sure_2fa_title")
            val notSure2FATitle: String?,
            @SerializedName("not_sure_2fa_body")
            val notSure2FABody: String?,
            @SerializedName("not_sure_2fa_body_highlight")
            val notSure2FABodyHighlight: String?,

            @SerializedName("recovery_code")
            val recoveryCode: String?,
            @SerializedName("reset_2fa_help")
            val reset2FAHelp: String?
)
        /**
         * Properties without SerializedName are matched by their own name, so renaming one stops
         * it reading its JSON key.
         */
        data class RecoveryScreen(
            val title: String?,
            val code: String?,
            val info: Info?,
            @SerializedName("copy_codes")
            val copyCodes: String?,
            @SerializedName("stored_safely")
            val storedSafely: String?,
            val alert: Alert?
) {
            data class Info(
                val title: String?,
                val subtitle: String?,
                val body: String?
)
            data class Alert(
                val title: String?,
                val body: String?
)
}
        data class SetupPasscodeScreen(
            val title: String?,
            @SerializedName("info_title")
            val infoTitle: String?,
            @SerializedName("info_subtitle")
            val infoSubtitle: String?,
            @SerializedName("dropdown_info")
            val dropdownInfo: String?
)
}
    data class Cash(
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("title") val title: Title
) {
        data class Cta(
            @SerializedName("complete") val complete: String?,
            @SerializedName("no_receipt") val noReceipt: String?
)
        data class Title(
            @SerializedName("change_amount") val changeAmount: String?,
            @SerializedName("receipt") val receipt: String?,
            @SerializedName("tendered") val tendered: String?
)
}
    data class DeepLinking(
        @SerializedName("alerts") val alerts: Alerts?
) {
        data class Alerts(
            @SerializedName("admin_required") val adminRequired: BodyTitleCtaPS?,
            @SerializedName("not_available") val notAvailable: BodyTitleCtaPS?
)
}
    /**
     * This key is camelCase, unlike the snake_case keys elsewhere, so the annotation must keep the
     * exact spelling "failedError".
     */
    data class Entity(
        @SerializedName("failedError") val failedError: String?
)
    data class PayPointsLink(
        @SerializedName("body")
        val body: String?,
        @SerializedName("primaryAction")
        val primaryAction: String?,
        @SerializedName("title")
        val title: String?
)
    data class Pin(
        @SerializedName("entryCorrect")
        val entryCorrect: String?,
        @SerializedName("entryIncorrect")
        val entryIncorrect: String?,
        @SerializedName("entryTitle")
        val entryTitle: String?,
        @SerializedName("menu")
        val menu: Menu?
) {
        /**
         * The JSON keys are snake_case; the SerializedName values, not the property names, must
         * match the payload.
         */
        data class Menu(
            @SerializedName("lock")
            val lock: String?,
            @SerializedName("manage")
            val manage: String?,
            @SerializedName("setup_code")
            val setupCode: String?,
            @SerializedName("setup_lock")
            val setupLock: String?,
            @SerializedName("show")
            val show: String?
)
}
    data class Privacy(
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("locked_reason")
        val lockedReason: String?,
        @SerializedName("login_reason")
        val loginReason: String?,
        @SerializedName("success")
        val success: BodyCtaTitle?,
        @SerializedName("turn_off")
        val turnOff: TurnOff
) {
        data class Cta(
            @SerializedName("retry")
            val retry: String?
)
        /**
         * Gson fills fields reflectively and does not enforce Kotlin nullability, so turnOff can
         * still be null when the "turn_off" key is absent.
         */
        data class TurnOff(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
) {
            /**
             * Inside TurnOff this Cta shadows Privacy.Cta, so the cta field above holds cancel and
             * yes, not retry.
             */
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("yes")
                val yes: String?
)
}
}
    data class AppDefaults(
        @SerializedName("see_all") val seeAll: String?,
        @SerializedName("btn_back") val btnBack: String?
)
    data class AllActivity(
        @SerializedName("activity_types") val activityTypes: ActivityTypes?,
        @SerializedName("cells") val cells: Cells?,
        @SerializedName("download_button") val downloadButton: String?,
        @SerializedName("title") val title: String?
) {
        data class ActivityTypes(
            @SerializedName("card_spend") val cardSpend: String?,
            val payouts: String?,
            val refund: String?,
            val income: String?,
            val repayment: String?
)
        data class Cells(
            @SerializedName("body") val body: Body?
) {
            data class Body(
                val payment: String?,
                val authorizations: String?,
                val refund: String?,
                @SerializedName("authorization_fail") val authorizationFail: String?,
                val advanceRepayment: String?
)
}
}
    /**
     * Gson writes these vals by reflection despite the null initialiser. A key missing from the
     * JSON leaves its field null.
     */



}
