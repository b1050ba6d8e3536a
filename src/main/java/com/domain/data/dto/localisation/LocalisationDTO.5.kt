/*
 * Models one JSON document of localised text as a single object, with one nullable section for
 * each top-level key. Gson fills it by matching JSON keys to properties: a key named in a
 * @SerializedName annotation wins, and otherwise the Kotlin property name is the key. Each section
 * is its own type, and country and currency share TitleStrings. The announcements and faq sections
 * are JSON arrays, while all other sections are JSON objects. All properties are private, so code
 * outside the class can't read any section directly.
 */
package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.TitleStrings
import com.google.gson.annotations.SerializedName

@Keep
data class LocalisationDTO(
@SerializedName("account_setup")
private val accountSetup: AccountSetupStrings? = null,
@SerializedName("account_types")
private val accountTypes: AccountTypes? = null,
@SerializedName("addresses")
private val addresses: AddressStrings? = null,
@SerializedName("all_activity")
private val allActivity: AllActivity? = null,
@SerializedName("announcements")
private val announcements: List<AnnouncementStrings>? = null,
@SerializedName("app_defaults")
private val appDefaults: AppDefaults? = null,
@SerializedName("app_security")
private val appSecurity: AppSecurity? = null,
@SerializedName("balance_card")
private val balanceCard: BalanceCard? = null,
@SerializedName("banking_info")
private val bankingInfo: BankingStrings? = null,
@SerializedName("business")
private val business: BusinessStrings? = null,
@SerializedName("business_setup")
private val businessSetup: BusinessSetup? = null,
@SerializedName("business_terminal")
private val businessTerminal: BusinessTerminalStrings? = null,
@SerializedName("card_readers")
private val cardReaders: CardReaderStrings? = null,
@SerializedName("cards")
private val cards: CardStrings? = null,
@SerializedName("cash")
private val cash: Cash? = null,
@SerializedName("charity")
private val charity: CharityStrings? = null,
@SerializedName("config")
private val config: ConfigStrings? = null,
@SerializedName("configurationLink")
private val configurationLink: ConfigLinkStrings? = null,
@SerializedName("connection")
private val connection: ConnectionStrings? = null,
@SerializedName("country")
private val country: TitleStrings? = null,
@SerializedName("currency")
private val currency: TitleStrings? = null,
@SerializedName("dash")
private val dash: DashStrings? = null,
@SerializedName("deeplinking")
private val deepLinking: DeepLinking? = null,
@SerializedName("devices")
private val devices: Devices? = null,
@SerializedName("edit_profile")
private val editProfile: EditProfileStrings? = null,
@SerializedName("entity")
private val entity: Entity? = null,
@SerializedName("external_accounts")
private val externalAccounts: ExternalAccounts? = null,
@SerializedName("faq")
private val faq: List<FAQStringsItem>? = null,
@SerializedName("faq_screen")
private val faqScreen: BodyCtaTitle? = null,
@SerializedName("form")
private val form: Form? = null,
@SerializedName("generic")
private val generic: Generic? = null,
@SerializedName("hold_account")
private val holdAccount: HoldAccount? = null,
@SerializedName("home")
private val home: HomeStrings? = null,
@SerializedName("home_announcements")
private val homeAnnouncements: HomeAnnouncements? = null,
@SerializedName("history")
private val history: History? = null,
@SerializedName("info")
private val info: Info? = null,
@SerializedName("information")
private val information: Information? = null,
@SerializedName("launch")
private val launch: Launch? = null,
@SerializedName("lock_screen")
private val lockScreen: LockScreen? = null,
private val login: Login? = null,
@SerializedName("sybevex_rewards")
private val sybevexRewards: SybevexRewards? = null,
@SerializedName("reward_offers")
private val rewardOffers: RewardOffers? = null,
private val vouchers: Vouchers? = null,
@SerializedName("magicLink")
private val magicLink: MagicLink? = null,
@SerializedName("merchant_address")
private val merchantAddress: MerchantAddress? = null,
@SerializedName("merchants")
private val merchants: Merchants? = null,
@SerializedName("modals")
private val modals: Modals? = null,
@SerializedName("my_account")
private val myAccount: MyAccount? = null,
@SerializedName("onboarding")
private val onBoarding: OnBoarding? = null,
@SerializedName("part_payout")
private val selnoDex: PartPayouts? = null,
@SerializedName("payment_methods")
private val paymentMethods: PaymentMethodStrings? = null,
@SerializedName("payment_wait")
private val paymentWait: PaymentWait? = null,
@SerializedName("payments")
private val payments: Payments? = null,
@SerializedName("payouts")
private val payouts: Payouts? = null,
@SerializedName("payout_threshold")
private val payoutThreshold: PayoutThreshold? = null,
@SerializedName("paypoint")
private val payPoint: PayPoint? = null,
@SerializedName("paypointsLink")
private val payPointsLink: PayPointsLink? = null,
private val paySheetStrings: PaySheetStrings? = null,
private val pin: Pin? = null,
private val pos: POSStrings? = null,
private val privacy: Privacy? = null,
private val profiles: Profiles? = null,
@SerializedName("profileLink")
private val profilesLink: ProfilesLink? = null,
@SerializedName("reader_accessories_upsell")
private val readerAccessoriesUpsell: ReaderAccessoriesUpsell? = null,
private val receipts: Receipts? = null,
private val register: Register? = null,
@SerializedName("redeem_code")
private val redeemCode: RedeemCode? = null,
@SerializedName("referrals")
private val referrals: Referrals? = null,
@SerializedName("reporting")
private val reporting: Reporting? = null,
private val reports: Reports? = null,
private val requests: Links? = null,
@SerializedName("rewards")
private val rewards: Rewards? = null,
private val sale: Sale? = null,
@SerializedName("savings")
private val savings: SavingsStrings? = null,
private val scanning: Scanning? = null,
private val schedule: Schedule? = null,
@SerializedName("scheduled_payout")
private val scheduledPayout: ScheduledPayout? = null,
private val shipping: Shipping? = null,
@SerializedName("signin")
private val signIn: SignIn? = null,
@SerializedName("s700")
private val s700: S700Strings? = null,
@SerializedName("smart_selection")
private val smartSelection: SmartSelection? = null,
private val stickers: Stickers? = null,
private val subscriptions: Subscriptions? = null,
@SerializedName("tap_on_phone")
private val tapOnPhone: TapOnPhone? = null,
@SerializedName("teams")
private val teams: TeamStrings? = null,
@SerializedName("teamsV2")
private val teamsV2: TeamsV2Strings? = null,
private val terms: Terms? = null,
private val tip: Tip? = null,
@SerializedName("tipping_options")
private val tipping: Tipping? = null,
private val transactions: Transactions? = null,
private val updating: Updating? = null,
private val urls: Urls? = null,
@SerializedName("urls_md")
private val urlsMd: UrlsMd? = null,
@SerializedName("fee_breakdown")
private val feeBreakdown: FeeBreakdown? = null,
private val withdrawMoney: WithdrawMoney? = null,
private val workingCapital: WorkingCapital? = null,
private val cashAdvance: CashAdvanceStrings? = null,
@SerializedName("wisePOS_upsell")
private val wisePosUpsell: WisePOSUpsell? = null
)
