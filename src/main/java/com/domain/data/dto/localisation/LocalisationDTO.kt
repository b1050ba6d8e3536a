package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.TitleStrings
import com.google.gson.annotations.SerializedName

/**
 * Localised string groups for each screen and feature, read from JSON with Gson.
 */
@Keep
class LocalisationDTO(
    @SerializedName("account_setup")
    private val accountSetup: AccountSetupStrings?,
    @SerializedName("account_types")
    private val accountTypes: AccountTypes?,
    @SerializedName("addresses")
    private val addresses: AddressStrings?,
    @SerializedName("all_activity")
    private val allActivity: AllActivity?,
    @SerializedName("announcements")
    private val announcements: List<AnnouncementStrings>?,
    @SerializedName("app_defaults")
    private val appDefaults: AppDefaults?,
    @SerializedName("app_security")
    private val appSecurity: AppSecurity?,
    @SerializedName("balance_card")
    private val balanceCard: BalanceCard?,
    @SerializedName("banking_info")
    private val bankingInfo: BankingStrings?,
    @SerializedName("business")
    private val business: BusinessStrings?,
    @SerializedName("business_setup")
    private val businessSetup: BusinessSetup?,
    @SerializedName("business_terminal")
    private val businessTerminal: BusinessTerminalStrings?,
    @SerializedName("card_readers")
    private val cardReaders: CardReaderStrings?,
    @SerializedName("cards")
    private val cards: CardStrings?,
    @SerializedName("cash")
    private val cash: Cash?,
    @SerializedName("charity")
    private val charity: CharityStrings?,
    @SerializedName("config")
    private val config: ConfigStrings?,
    @SerializedName("configurationLink")
    private val configurationLink: ConfigLinkStrings?,
    @SerializedName("connection")
    private val connection: ConnectionStrings?,
    @SerializedName("country")
    private val country: TitleStrings?,
    @SerializedName("currency")
    private val currency: TitleStrings?,
    @SerializedName("dash")
    private val dash: DashStrings?,
    @SerializedName("deeplinking")
    private val deepLinking: DeepLinking?,
    @SerializedName("devices")
    private val devices: Devices?,
    @SerializedName("edit_profile")
    private val editProfile: EditProfileStrings?,
    @SerializedName("entity")
    private val entity: Entity?,
    @SerializedName("external_accounts")
    private val externalAccounts: ExternalAccounts?,
    @SerializedName("faq")
    private val faq: List<FAQStringsItem>?,
    @SerializedName("faq_screen")
    private val faqScreen: BodyCtaTitle?,
    @SerializedName("form")
    private val form: Form?,
    @SerializedName("generic")
    private val generic: Generic?,
    @SerializedName("hold_account")
    private val holdAccount: HoldAccount?,
    @SerializedName("home")
    private val home: HomeStrings?,
    @SerializedName("home_announcements")
    private val homeAnnouncements: HomeAnnouncements?,
    @SerializedName("history")
    private val history: History?,
    @SerializedName("info")
    private val info: com.domain.data.dto.localisation.Info?,
    @SerializedName("information")
    private val information: Information?,
    @SerializedName("launch")
    private val launch: Launch?,
    @SerializedName("lock_screen")
    private val lockScreen: LockScreen?,
    private val login: Login?,
    @SerializedName("sybevex_rewards")
    private val sybevexRewards: SybevexRewards?,
    @SerializedName("reward_offers")
    private val rewardOffers: RewardOffers?,
    private val vouchers: Vouchers?,
    @SerializedName("magicLink")
    private val magicLink: MagicLink?,
    @SerializedName("merchant_address")
    private val merchantAddress: MerchantAddress?,
    @SerializedName("merchants")
    private val merchants: Merchants?,
    @SerializedName("modals")
    private val modals: Modals?,
    @SerializedName("my_account")
    private val myAccount: MyAccount?,
    @SerializedName("onboarding")
    private val onBoarding: OnBoarding?,
    @SerializedName("part_payout")
    private val selnoDex: PartPayouts?,
    @SerializedName("payment_methods")
    private val paymentMethods: PaymentMethodStrings?,
    @SerializedName("payment_wait")
    private val paymentWait: PaymentWait?,
    @SerializedName("payments")
    private val payments: Payments?,
    @SerializedName("payouts")
    private val payouts: Payouts?,
    @SerializedName("payout_threshold")
    private val payoutThreshold: PayoutThreshold?,
    @SerializedName("paypoint")
    private val payPoint: PayPoint?,
    @SerializedName("paypointsLink")
    private val payPointsLink: PayPointsLink?,
    @SerializedName("paysheet")
    private val paySheetStrings: PaySheetStrings?,
    @SerializedName("pin")
    private val pin: Pin?,
    @SerializedName("pos")
    private val pos: POSStrings?,
    @SerializedName("privacy")
    private val privacy: Privacy?,
    @SerializedName("profiles")
    private val profiles: Profiles?,
    @SerializedName("profilesLink")
    private val profilesLink: ProfilesLink?,
    @SerializedName("reader_accessories_upsell")
    private val readerAccessoriesUpsell: ReaderAccessoriesUpsell?,
    @SerializedName("receipts")
    private val receipts: Receipts?,
    @SerializedName("register")
    private val register: Register?,
    @SerializedName("redeem_code")
    private val redeemCode: RedeemCode?,
    @SerializedName("referrals")
    private val referrals: Referrals?,
    @SerializedName("reporting")
    private val reporting: Reporting?,
    @SerializedName("reports")
    private val reports: Reports?,
    @SerializedName("requests")
    private val requests: Links?,
    @SerializedName("rewards")
    private val rewards: Rewards?,
    @SerializedName("sale")
    private val sale: Sale?,
    private val savings: SavingsStrings?,
    @SerializedName("scanning")
    private val scanning: Scanning?,
    @SerializedName("schedule")
    private val schedule: com.domain.data.dto.localisation.Schedule?,
    @SerializedName("scheduled_payout")
    private val scheduledPayout: ScheduledPayout?,
    @SerializedName("shipping")
    private val shipping: Shipping?,
    @SerializedName("signin")
    private val signIn: SignIn?,
    private val s700: S700Strings?,
    @SerializedName("smart_selection")
    private val smartSelection: SmartSelection?,
    @SerializedName("stickers")
    private val stickers: Stickers?,
    @SerializedName("subscriptions")
    private val subscriptions: Subscriptions?,
    @SerializedName("tap_on_phone")
    private val tapOnPhone: TapOnPhone?,
    @SerializedName("teams")
    private val teams: TeamStrings?,
    @SerializedName("teams_v2")
    private val teamsV2: TeamsV2Strings?,
    @SerializedName("terms")
    private val terms: Terms?,
    @SerializedName("tip")
    private val tip: Tip?,
    @SerializedName("tipping")
    private val tipping: Tipping?,
    @SerializedName("transactions")
    private val transactions: Transactions?,
    @SerializedName("updating")
    private val updating: Updating?,
    @SerializedName("urls")
    private val urls: Urls?,
    @SerializedName("urls_md")
    private val urlsMd: UrlsMd?,
    @SerializedName("fee_breakdown")
    private val feeBreakdown: FeeBreakdown?,
    @SerializedName("withdraw_money")
    private val withdrawMoney: WithdrawMoney?,
    @SerializedName("working_capital")
    private val workingCapital: WorkingCapital?,
    private val cashAdvance: CashAdvanceStrings?,
    @SerializedName("wise_pos_upsell")
    private val wisePosUpsell: WisePOSUpsell?,
)
