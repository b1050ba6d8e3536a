package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

@Keep
data class LocalisationDTO(

    @SerializedName("faq") val faq: List<FAQStringsItem?>? = null,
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
    @SerializedName("fee_breakdown") val feeBreakdown: FeeBreakdown? = null,

)
