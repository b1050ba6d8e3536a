package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.TitleStrings
import com.google.gson.annotations.SerializedName

// This file shows part of the class LocalisationDTO. This part holds the localisation
// fields from account setup through pay point link, and the toString that lists them.
// Members used here but declared in other parts of the class:
//   private val paySheetStrings: PaySheetStrings?
//   private val pin: Pin?
//   private val pos: POSStrings?
//   private val privacy: Privacy?
//   private val profiles: Profiles?
//   private val profilesLink: ProfilesLink?
//   private val readerAccessoriesUpsell: ReaderAccessoriesUpsell?
//   private val receipts: Receipts?
//   private val register: Register?
//   private val redeemCode: RedeemCode?
//   private val referrals: Referrals?
//   private val reporting: Reporting?
//   private val reports: Reports?
//   private val requests: Links?
//   private val rewards: Rewards?
//   private val sale: Sale?
//   private val savings: SavingsStrings?
//   private val scanning: Scanning?
//   private val schedule: com.domain.data.dto.localisation.Schedule?
//   private val scheduledPayout: ScheduledPayout?
//   private val shipping: Shipping?
//   private val signIn: SignIn?
//   private val s700: S700Strings?
//   private val smartSelection: SmartSelection?
//   private val stickers: Stickers?
//   private val subscriptions: Subscriptions?
//   private val tapOnPhone: TapOnPhone?
//   private val teams: TeamStrings?
//   private val teamsV2: TeamsV2Strings?
//   private val terms: Terms?
//   private val tip: Tip?
//   private val tipping: Tipping?
//   private val transactions: Transactions?
//   private val updating: Updating?
//   private val urls: Urls?
//   private val urlsMd: UrlsMd?
//   private val feeBreakdown: FeeBreakdown?
//   private val withdrawMoney: WithdrawMoney?
//   private val workingCapital: WorkingCapital?
//   private val cashAdvance: CashAdvanceStrings?
//   private val wisePosUpsell: WisePOSUpsell?
@Keep
data class LocalisationDTO(
    @SerializedName("account_setup") val accountSetup: AccountSetupStrings?,
    @SerializedName("account_types") val accountTypes: AccountTypes?,
    @SerializedName("addresses") val addresses: AddressStrings?,
    @SerializedName("all_activity") val allActivity: AllActivity?,
    @SerializedName("announcements") val announcements: List<AnnouncementStrings>?,
    @SerializedName("app_defaults") val appDefaults: AppDefaults?,
    @SerializedName("app_security") val appSecurity: AppSecurity?,
    @SerializedName("balance_card") val balanceCard: BalanceCard?,
    @SerializedName("banking_info") val bankingInfo: BankingStrings?,
    @SerializedName("business") val business: BusinessStrings?,
    @SerializedName("business_setup") val businessSetup: BusinessSetup?,
    @SerializedName("business_terminal") val businessTerminal: BusinessTerminalStrings?,
    @SerializedName("card_readers") val cardReaders: CardReaderStrings?,
    @SerializedName("cards") val cards: CardStrings?,
    @SerializedName("cash") val cash: Cash?,
    @SerializedName("charity") val charity: CharityStrings?,
    @SerializedName("config") val config: ConfigStrings?,
    @SerializedName("configurationLink") val configurationLink: ConfigLinkStrings?,
    @SerializedName("connection") val connection: ConnectionStrings?,
    @SerializedName("country") val country: TitleStrings?,
    @SerializedName("currency") val currency: TitleStrings?,
    @SerializedName("dash") val dash: DashStrings?,
    @SerializedName("deeplinking") val deepLinking: DeepLinking?,
    @SerializedName("devices") val devices: Devices?,
    @SerializedName("edit_profile") val editProfile: EditProfileStrings?,
    @SerializedName("entity") val entity: Entity?,
    @SerializedName("external_accounts") val externalAccounts: ExternalAccounts?,
    @SerializedName("faq") val faq: List<FAQStringsItem>?,
    @SerializedName("faq_screen") val faqScreen: BodyCtaTitle?,
    @SerializedName("form") val form: Form?,
    @SerializedName("generic") val generic: Generic?,
    @SerializedName("hold_account") val holdAccount: HoldAccount?,
    @SerializedName("home") val home: HomeStrings?,
    @SerializedName("home_announcements") val homeAnnouncements: HomeAnnouncements?,
    @SerializedName("history") val history: History?,
    @SerializedName("info") val info: com.domain.data.dto.localisation.Info?,
    @SerializedName("information") val information: Information?,
    @SerializedName("launch") val launch: Launch?,
    @SerializedName("lock_screen") val lockScreen: LockScreen?,
    val login: Login?,
    @SerializedName("sybevex_rewards") val sybevexRewards: SybevexRewards?,
    @SerializedName("reward_offers") val rewardOffers: RewardOffers?,
    val vouchers: Vouchers?,
    @SerializedName("magicLink") val magicLink: MagicLink?,
    @SerializedName("merchant_address") val merchantAddress: MerchantAddress?,
    @SerializedName("merchants") val merchants: Merchants?,
    @SerializedName("modals") val modals: Modals?,
    @SerializedName("my_account") val myAccount: MyAccount?,
    @SerializedName("onboarding") val onBoarding: OnBoarding?,
    @SerializedName("part_payout") val selnoDex: PartPayouts?,
    @SerializedName("payment_methods") val paymentMethods: PaymentMethodStrings?,
    @SerializedName("payment_wait") val paymentWait: PaymentWait?,
    @SerializedName("payments") val payments: Payments?,
    @SerializedName("payouts") val payouts: Payouts?,
    @SerializedName("payout_threshold") val payoutThreshold: PayoutThreshold?,
    @SerializedName("paypoint") val payPoint: PayPoint?,
    @SerializedName("paypointsLink") val payPointsLink: PayPointsLink?,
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

}
