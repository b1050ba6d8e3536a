package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.TitleStrings
import com.google.gson.annotations.SerializedName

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
    @SerializedName("faq")
    val faq: List<FAQStringsItem?>?,
    @SerializedName("faq_screen")
    val faqScreen: BodyCtaTitle?,
    @SerializedName("form")
    val form: Form?,
    @SerializedName("generic")
    val generic: Generic?,
    @SerializedName("hold_account")
    val holdAccount: HoldAccount?,
    @SerializedName("home")
    val home: HomeStrings?,
    @SerializedName("home_announcements")
    val homeAnnouncements: HomeAnnouncements?,
    @SerializedName("history")
    val history: History?,
    @SerializedName("info")
    val info: Info?,
    @SerializedName("information")
    val information: Information?,
    @SerializedName("launch")
    val launch: Launch?,
    @SerializedName("lock_screen")
    val lockScreen: LockScreen?,
    val login: Login?,
    @SerializedName("sybevex_rewards")
    val sybevexRewards: SybevexRewards?,
    @SerializedName("reward_offers")
    val rewardOffers: RewardOffers?,
    val vouchers: Vouchers?,
    @SerializedName("magicLink")
    val magicLink: MagicLink?,
    @SerializedName("merchant_address")
    val merchantAddress: MerchantAddress?,
    @SerializedName("merchants")
    val merchants: Merchants?,
    @SerializedName("modals")
    val modals: Modals?,
    @SerializedName("my_account")
    val myAccount: MyAccount?,
    @SerializedName("onboarding")
    val onBoarding: OnBoarding?,
    @SerializedName("part_payout")
    val selnoDex: PartPayouts?,
    @SerializedName("payment_methods")
    val paymentMethods: PaymentMethodStrings?,
    @SerializedName("payment_wait")
    val paymentWait: PaymentWait?,
    @SerializedName("payments")
    val payments: Payments?,
    @SerializedName("payouts")
    val payouts: Payouts?,
    @SerializedName("payout_threshold")
    val payoutThreshold: PayoutThreshold?,
    @SerializedName("paypoint")
    val payPoint: PayPoint?,
    @SerializedName("paypointsLink")
    val payPointsLink: PayPointsLink?
)
