package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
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
    val instantUpgrade: InstantUpgrade,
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
    val wisePos: Pill
)
