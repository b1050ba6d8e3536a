/*
 * Builds the home-screen announcement cards for the current merchant and publishes them through a
 * StateFlow. refreshAnnouncements copies the merchant and its config from merchantServices into
 * two mutable fields. It then calls buildAnnouncement for each candidate type, keeps the non-null
 * cards, and passes both the cards and their names to emitAnnouncements, which saves the names to
 * device storage and emits the list on a new coroutine. The init block starts collectors on cards,
 * referrals, merchant state, socket events, terminal connection and firmware status, plus a loop
 * over refreshChannel, and every one of them reruns refreshAnnouncements. buildAnnouncement reads
 * the two cached fields, so they must be set before it is called, and reset clears them together
 * with the published list.
 */
package com.solsavan.lopaymerchant.services

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Celebration
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.Announcements
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.isWpcOrStrm
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.domain.model.merchant.isDisabled
import com.domain.domain.model.common.asUIText
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.hasAcceptedTerms
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.shop.target.UpdateProgress
import icons.IconSet
import app.theme.ColorPalette
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Upper bound for the stored scheduled-payout counter, compared with <=. With the counter at 5 the
 * card still shows and the counter becomes 6, after which the check fails and the card stops
 * appearing.
 */
private const val DAYS_BEFORE_PAYMENT_SCHEDULE_BANNER = 5

/**
 * Turns merchant, team, card, terminal, wallet and referral state from the injected services into
 * display rows. All coroutines here run on the injected dispatcher.
 */
class HomeAnnouncementService(
    val userService: UserService,
    private val teamsService: TeamsService,
    val cardsService: CardsService,
    val socketService: SocketService,
    val terminalService: TerminalServiceV2,
    private val tapToPayService: TapToPayAvailability,
    val merchantServices: MerchantServices,
    val referralsService: ReferralsStore,
    private val broadcastService: BroadcastSender,
    private val localisationService: LocalisationService,
    private val digitalWalletService: DigitalWalletService,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Snapshot taken by refreshAnnouncements and read by buildAnnouncement, which returns null
     * while either this or merchant is null; reset sets both back to null.
     */
    var merchantConfig: MerchantConfigDomainModel? = null
    var merchant: MerchantDomainModel? = null

    /** The merchant's balance as last fetched, after a payment that may have changed it. */
    var balance: Any? = null
    fun updateBalance(balance: Any?) {
        this.balance = balance
    }

    /**
     * Backing state for the published list. It starts empty, and refreshAnnouncements uses that
     * emptiness to decide whether to rebuild from the stored announcement names.
     */
    private val _announcements = MutableStateFlow<List<StandardItemData>>(emptyList())
    val announcements: StateFlow<List<StandardItemData>> = _announcements
    /**
     * Exposes the mutable flow itself within the module, unlike the read-only announcements
     * property.
     */
    internal val announcementsFlow get() = _announcements

    /**
     * Created with the default capacity, so each send suspends until the receiving loop in init
     * takes it. That is why sendRefreshEvent sends from a launched coroutine.
     */
    val refreshChannel = Channel<Unit>()

    /**
     * Each call starts its own coroutine, so the caller returns before anything is saved or
     * emitted. The shown names are stored before the cards are emitted, so storage and flow agree
     * once the emit happens.
     */
    fun emitAnnouncements(
        validAnnouncements: List<String>,
        announcements: List<StandardItemData>,
    ) {
        CoroutineScope(dispatcher).launch {
            userService.deviceStorage.saveHomeAnnouncements(validAnnouncements)
            _announcements.emit(announcements)
        }
    }

    /**
     * Returns the card for one announcement type, or null when its conditions fail. Every case
     * reads the cached merchant and merchantConfig. Each condition chain uses &&, so later service
     * calls run only if the earlier checks pass.
     */
    fun buildAnnouncement(type: Announcements): StandardItemData? {
        val merchant = merchant ?: return null
        val merchantConfig = merchantConfig ?: return null

        return when (type) {
            Announcements.CashAdvance -> {
                // A merchant with no cash-advance record gets no card, before the owner and setup
                // checks run.
                val response = merchantServices.getCashAdvance() ?: return null

                // Don't show if user not owner
                if (!teamsService.isOwner()) {
                    return null
                }

                // Don't show if merchant not onboarded
                if (merchant.hasDoneBasicSetup().not()) {
                    return null
                }

                // Shared by every cash-advance status, so each status differs only in its text,
                // icon and colours.
                val options = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.BoldTitle,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.IsActionable,
                    UIRowOption.MultiLineTitle,
                    UIRowOption.MultiLineSubtitle,
                )

                // Only the seven listed statuses produce a card; any other status falls to else
                // and yields null.
                when (response.status) {
                    CashAdvanceStatus.AwaitingDecision -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceMerchantCardInProgressTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.MoreHoriz,
                            imageVectorTint = ColorPalette.cashAdvanceIconTint,
                            itemSubtitle = localisationService.cashAdvanceMerchantCardInProgressBody,
                        )
                    }

                    CashAdvanceStatus.MoreInformationRequired -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceMerchantCardInformationRequiredTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.Info,
                            imageVectorTint = ColorPalette.cashAdvanceIconTint,
                            itemSubtitle = localisationService.cashAdvanceMerchantCardInformationRequiredBody,
                        )
                    }

                    CashAdvanceStatus.OffersAvailable -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceMerchantCardOffersAvailableTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.Celebration,
                            imageVectorTint = ColorPalette.cashAdvanceIconTint,
                            itemSubtitle = localisationService.cashAdvanceMerchantCardOffersAvailableBody.replaceAllPairs(
                                "{{amount}}" to (
                                    response.availableAdvanceAmount?.maximum?.asUIText()
                                        ?.let { it.removeCentsSuffix() }
                                        ?: ""
                                    ),
                            ),
                        )
                    }

                    CashAdvanceStatus.InstantSignRequired -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceMerchantCardSignAgreementTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.Celebration,
                            imageVectorTint = ColorPalette.cashAdvanceIconTint,
                            itemSubtitle = localisationService.cashAdvanceMerchantCardSignAgreementBody,
                        )
                    }

                    CashAdvanceStatus.DocusignRequired -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceMerchantCardSignDocumentTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.Celebration,
                            imageVectorTint = ColorPalette.cashAdvanceIconTint,
                            itemSubtitle = localisationService.cashAdvanceMerchantCardSignDocumentBody,
                        )
                    }

                    CashAdvanceStatus.AwaitingFunding -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvanceMoneyOnTheWayTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.Celebration,
                            imageVectorTint = ColorPalette.cashAdvanceIconTint,
                            itemSubtitle = localisationService.cashAdvanceMoneyOnTheWayBody,
                        )
                    }

                    // Uses its own tint, title colour and white text. The same formatted amount is
                    // inserted into the body and passed again as a highlight, so the amount is
                    // drawn in white within the subtitle.
                    CashAdvanceStatus.PendingApplication -> {
                        StandardItemData(
                            itemTitle = localisationService.cashAdvancePrequalifiedPillTitle,
                            uiRowType = UIRowType.Single,
                            itemTag = "CashAdvance",
                            uiRowOptions = options,
                            imageVector = Icons.Outlined.Celebration,
                            imageVectorTint = ColorPalette.prequalifiedIconTint,
                            titleColor = ColorPalette.prequalifiedTitleColor,
                            ctaIconColor = Color.White,
                            itemSubtitle = localisationService.cashAdvancePrequalifiedPillBody.replaceAllPairs(
                                "{{amount}}" to (
                                    response.availableAdvanceAmount?.maximum?.asUIText()
                                        ?.let { it.removeCentsSuffix() }
                                        ?: ""
                                    ),
                            ),
                            subtitleColor = Color.White,
                            subtitleHighlights = listOf(
                                Highlight(
                                    text = response.availableAdvanceAmount?.maximum?.asUIText()
                                        ?.let { it.removeCentsSuffix() }
                                        ?: "",
                                    color = Color.White,
                                ),
                            ),
                            borderColor = Color.White,
                        )
                    }

                    else -> null
                }
            }

            Announcements.ReaderUpdateAvailable -> {
                val terminalService = terminalService
                // No card while there is no update data, or while the firmware status is an
                // UpdateProgress; the firmware flow collector in init rebuilds the list when that
                // status changes.
                if (terminalService.getReaderUpdateData() == null ||
                    terminalService.firmwareUpdateStatusFlow.value is UpdateProgress
                ) {
                    return null
                }

                // Sent every time this card is built. Because many flows trigger refreshes, the
                // broadcast repeats for as long as an update is pending and not in progress.
                broadcastService.sendBroadcast(UIHandler.Main, BroadcastEvent.FirmwareUpdateAvailable)

                // The update data is fetched a second time; if it became null after the check
                // above, the result is null. Its requiredAt value fills the {{date}} placeholder.
                terminalService.getReaderUpdateData()?.let { data ->
                    StandardItemData(
                        itemTitle = localisationService.firmwareUpdateAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "ReaderUpdateAvailable",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.ShowSuperscriptWarning,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        imageVector = Icons.Outlined.Info,
                        imageVectorTint = ColorPalette.readerUpdateIconTint,
                        itemSubtitle = localisationService.firmwareUpdateAnnBody.replaceAllPairs(
                            "{{date}}" to data.requiredAt,
                        ),
                    )
                }
            }

            Announcements.TapToPay -> {
                // Shown only to owners, when tap to pay is available, the phone is not the
                // connected terminal, setup is done, and the tapToPay terms are not yet accepted.
                // The terms check reads the config from merchantServices, not the cached
                // merchantConfig.
                if (teamsService.isOwner() &&
                    tapToPayService.isTapToPayAvailable() &&
                    terminalService.isConnectedToPhone().not() &&
                    merchant.hasDoneBasicSetup() &&
                    merchantServices.getMerchantConfig().hasAcceptedTerms("tapToPay").not()
                ) {
                    StandardItemData(
                        itemTitle = localisationService.tapToPayAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "TapToPay",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.UseFullImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        drawableId = R.drawable.tap_to_pay,
                        itemSubtitle = localisationService.tapToPayAnnBody,
                    )
                } else {
                    null
                }
            }

            Announcements.CardIssuing -> {
                // Requires an owner, a merchant not disabled, no cards, finished setup, the
                // CardIssuing capability, and a non-Premium account type.
                if (teamsService.isOwner() &&
                    merchant.isDisabled == false &&
                    cardsService.getCards().isEmpty() &&
                    merchant.hasDoneBasicSetup() &&
                    merchantConfig.containsCapability(Capability.CardIssuing) &&
                    merchant.accountType != AccountType.Premium
                ) {
                    StandardItemData(
                        itemTitle = localisationService.rewardsWalletAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "CardIssuing",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.UseFullImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        drawableId = R.drawable.sybevex_prod,
                        itemSubtitle = localisationService.rewardsWalletAnnBody,
                    )
                } else {
                    null
                }
            }

            Announcements.AppSecurity -> {
                // Owners and Standard-role members pass; other roles get null. A null security
                // object also gives no card.
                if (teamsService.isOwner() || merchantConfig.permissions.role == TeamMemberType.Standard) {
                    val appSecurity = merchant.security ?: return null

                    // The card is hidden only when a passcode and a sign-in factor (SMS or OAuth)
                    // are both on.
                    if (appSecurity.passcodeEnabled && (appSecurity.smsEnabled || appSecurity.signedInWithOAuth != null)) return null
                    // Past this point, if the passcode is on then SMS must be off and OAuth
                    // absent. So showReEnable can only be true through smsPreviouslyEnabled.
                    val signInPreviouslyEnabled =
                        appSecurity.smsPreviouslyEnabled || appSecurity.smsEnabled || appSecurity.signedInWithOAuth != null
                    // Passcode was set up before but sign-in protection has since been lost
                    val showReEnable = signInPreviouslyEnabled && appSecurity.passcodeEnabled
                    // Decides the warning superscript. For example, with the passcode off, SMS on
                    // and payments-without-passcode on: the check above passes, this value is true
                    // because the passcode is off, and showReEnable is false, so the warning shows
                    // with the standard body.
                    val paymentsTakenWithoutPasscode =
                        appSecurity.paymentTakenWithoutPasscodeEnabled &&
                            ((!appSecurity.smsEnabled && appSecurity.signedInWithOAuth == null) || !appSecurity.passcodeEnabled)
                    StandardItemData(
                        itemTitle = localisationService.appSecurityAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "AppSecurity",
                        uiRowOptions = if (paymentsTakenWithoutPasscode) {
                            listOf(
                                UIRowOption.MultiLineSubtitle,
                                UIRowOption.ShowSuperscriptWarning,
                                UIRowOption.MultiLineTitle,
                                UIRowOption.IsActionable,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.ShowImage,
                            )
                        } else {
                            listOf(
                                UIRowOption.MultiLineSubtitle,
                                UIRowOption.MultiLineTitle,
                                UIRowOption.IsActionable,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.ShowImage,
                            )
                        },
                        imageVector = Icons.Outlined.Fingerprint,
                        itemSubtitle = if (showReEnable) {
                            localisationService.appSecurityReEnableAnnBody
                        } else {
                            localisationService.appSecurityAnnBody
                        },
                    )
                } else {
                    null
                }
            }

            Announcements.PaymentMethods -> {
                // The completion flag comes from device storage, so it applies per device, not per
                // merchant. US merchants get a different image.
                if (teamsService.isOwner() &&
                    !userService.deviceStorage.getPaymentMethodsCompleted() &&
                    merchant.hasDoneBasicSetup()
                ) {
                    StandardItemData(
                        itemTitle = localisationService.paymentMethodsAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "PaymentMethods",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.UseFullImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        drawableId = if (merchantServices.isUsMerchant()) {
                            R.drawable.payment_methods
                        } else {
                            R.drawable.devices_bw
                        },
                        itemSubtitle = localisationService.paymentMethodsAnnBody,
                    )
                } else {
                    null
                }
            }

            Announcements.Referrals -> {
                // The {{amount}} placeholder is filled from the referrals store's formatted reward
                // value; changes to that store trigger a rebuild through the referralsFlow
                // collector.
                if (teamsService.isOwner() &&
                    merchant.hasDoneBasicSetup() &&
                    merchantConfig.containsCapability(Capability.Referrals)
                ) {
                    StandardItemData(
                        itemTitle = localisationService.referralsAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "Referrals",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        backgroundColor = Color.Black,
                        imageVectorTint = ColorPalette.referralIconTint,
                        imageVector = IconSet.referralIcon(),
                        itemSubtitle = localisationService.referralsAnnBody.replaceAllPairs(
                            "{{amount}}" to referralsService.getFormattedRewardValue(),
                        ),
                    )
                } else {
                    null
                }
            }

            Announcements.WeSupportTipping -> {
                // Gated by isAdmin, unlike the owner checks in the other cases, and shown only
                // while tipping is not enabled in the cached config.
                if (teamsService.isAdmin() &&
                    merchant.isDisabled == false &&
                    merchant.hasDoneBasicSetup() &&
                    merchantConfig.tipping.isEnabled.not()
                ) {
                    StandardItemData(
                        itemTitle = localisationService.tippingSetupAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "WeSupportTipping",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        itemSubtitle = localisationService.tippingSetupAnnBody,
                    )
                } else {
                    null
                }
            }

            Announcements.ReaderAccessories -> {
                // True when any device stored as used satisfies isWpcOrStrm.
                val usedDeviceHasWPCorSTRM =
                    userService.deviceStorage.usedDevices.firstOrNull { it.isWpcOrStrm() } != null

                // The card needs an owner, finished setup and such a device, and is shown only
                // when isUsMerchant() is false.
                val hasSeenReaderAndHasUsWebsite =
                    teamsService.isOwner() && merchant.hasDoneBasicSetup() && usedDeviceHasWPCorSTRM && !merchantServices.isUsMerchant()

                if (hasSeenReaderAndHasUsWebsite) {
                    StandardItemData(
                        itemTitle = localisationService.accessoriesAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "ReaderAccessories",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.UseFullImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        drawableId = R.drawable.devices_bw,
                        itemSubtitle = localisationService.accessoriesAnnBody,
                    )
                } else {
                    null
                }
            }

            Announcements.ScheduledPayouts -> {
                // A stored count, not computed from dates. It rises by one each time this card is
                // built, so it counts rebuilds rather than calendar days.
                val daysSinceBanner = userService.deviceStorage.daysSincePayoutBanner

                // Shown only while the merchant has no payout schedule config and the counter is
                // still within the limit.
                if (teamsService.isOwner() &&
                    merchant.hasDoneBasicSetup() &&
                    merchant.payoutSchedule.config == null &&
                    daysSinceBanner <= DAYS_BEFORE_PAYMENT_SCHEDULE_BANNER
                ) {
                    userService.deviceStorage.setDaysSincePayoutBanner(daysSinceBanner + 1)

                    StandardItemData(
                        itemTitle = localisationService.scheduledPayoutAnnTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "ScheduledPayouts",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        imageVector = Icons.Outlined.Schedule,
                        itemSubtitle = localisationService.scheduledPayoutAnnBody,
                    )
                } else {
                    null
                }
            }

            Announcements.DigitalWallet -> {
                // This type is absent from the default list in refreshAnnouncements. It can only
                // be built when the stored announcement names include it.
                val tokens = digitalWalletService.tokens

                // Offered when the owner has cards and a wallet id but no wallet tokens (null or
                // empty), on an enabled, set-up merchant.
                if (teamsService.isOwner() &&
                    !merchant.isDisabled &&
                    merchant.hasDoneBasicSetup() &&
                    digitalWalletService.hasWalletId() &&
                    tokens.isNullOrEmpty() &&
                    cardsService.getCards().isNotEmpty()
                ) {
                    StandardItemData(
                        itemTitle = localisationService.cardAddToPayTitle,
                        uiRowType = UIRowType.None,
                        itemTag = "DigitalWallet",
                        uiRowOptions = listOf(
                            UIRowOption.MultiLineSubtitle,
                            UIRowOption.MultiLineTitle,
                            UIRowOption.IsActionable,
                            UIRowOption.UseFullImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.ShowImage,
                        ),
                        drawableId = R.drawable.sybevex_prod,
                        itemSubtitle = localisationService.cardAddToPaySubtitle,
                    )
                } else {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Refresh requests go through the channel so every caller reaches the same loop in init. The
     * send is launched because it suspends until that loop receives it.
     */
    fun sendRefreshEvent() {
        CoroutineScope(dispatcher).launch {
            refreshChannel.send(Unit)
        }
    }

    /** Drops the previous merchant's announcements (merchant switch), as logout does. */
    fun reset() {
        merchantConfig = null
        merchant = null
        // Also saves an empty name list. The next refresh therefore skips the stored-names path
        // and builds from the default list.
        emitAnnouncements(listOf(), listOf())
    }

    /**
     * Alias of sendRefreshEvent; the rebuild happens later on the dispatcher, not inside this
     * call.
     */
    fun refresh() = sendRefreshEvent()

    fun notifyChanged() = sendRefreshEvent()

    /**
     * Rebuilds and publishes the list. It does nothing, leaving the cached fields and published
     * list unchanged, unless both a current merchant and its config are available.
     */
    fun refreshAnnouncements() {
        val merchantServices = merchantServices
        if (merchantServices.hasCurrentMerchant() && merchantServices.hasMerchantConfig()) {
            merchantConfig = merchantServices.getMerchantConfig()
            merchant = merchantServices.currentMerchant

            // Filled while the cards are mapped below. Kotlin evaluates the arguments before
            // calling emitAnnouncements, so the list is complete when it is passed.
            val validAnnouncements = mutableListOf<String>()

            // Stored names are used only while nothing has been published yet, for example on the
            // first refresh of this instance. Names whose card now builds to null are dropped and
            // the shorter list is saved. Later refreshes, with a non-empty flow, take the default
            // list below.
            if (userService.deviceStorage.getHomeAnnouncements().isNotEmpty() && _announcements.value.isEmpty()) {
                emitAnnouncements(
                    validAnnouncements = validAnnouncements,
                    announcements = userService.deviceStorage.getHomeAnnouncements().mapNotNull { announcement ->
                        val data = buildAnnouncement(announcement)
                        data?.let {
                            validAnnouncements.add(announcement.name)
                        }
                        data
                    },
                )

                return
            }

            // The order of this list is the display order. Each type whose builder returns null is
            // left out both of the cards and of the saved names.
            emitAnnouncements(
                validAnnouncements = validAnnouncements,
                announcements = listOf(
                    Announcements.AppSecurity,
                    Announcements.CashAdvance,
                    Announcements.ReaderUpdateAvailable,
                    Announcements.CardIssuing,
                    Announcements.PaymentMethods,
                    Announcements.TapToPay,
                    Announcements.ScheduledPayouts,
                    Announcements.Referrals,
                    Announcements.WeSupportTipping,
                    Announcements.ReaderAccessories,
                ).mapNotNull { announcement ->
                    val data = buildAnnouncement(announcement)
                    data?.let {
                        validAnnouncements.add(announcement.name)
                    }
                    data
                },
            )
        }
    }

    /**
     * Stores the current epoch time in milliseconds as a string, then rebuilds the list straight
     * away on the calling thread.
     */
    fun dismissAnnouncements() {
        val currentDate = Calendar.getInstance()
        val timeInMilliseconds = currentDate.timeInMillis
        userService.deviceStorage.saveAnnouncementRemovalTime(timeInMilliseconds.toString())
        refreshAnnouncements()
    }

    /**
     * Each source of change gets its own collector, and every emission triggers a full rebuild.
     * These collectors run independently on the dispatcher, so rebuilds from different sources are
     * not ordered against each other.
     */
    init {
        CoroutineScope(dispatcher).launch {
            cardsService.cardsFlow.collect {
                refreshAnnouncements()
            }
        }
        CoroutineScope(dispatcher).launch {
            referralsService.referralsFlow.collect {
                refreshAnnouncements()
            }
        }
        CoroutineScope(dispatcher).launch {
            merchantServices.merchantStateFlow.collect {
                refreshAnnouncements()
            }
        }
        CoroutineScope(dispatcher).launch {
            socketService.sharedEventFlow.collect {
                refreshAnnouncements()
            }
        }
        CoroutineScope(dispatcher).launch {
            // The receiving end of refreshChannel. It handles one request at a time, and each
            // request from sendRefreshEvent produces one rebuild.
            for (event in refreshChannel) {
                refreshAnnouncements()
            }
        }
        CoroutineScope(dispatcher).launch {
            terminalService.connectionStatusFlow.collect {
                refreshAnnouncements()
            }
        }
        CoroutineScope(dispatcher).launch {
            // Needed so the ReaderUpdateAvailable card hides and reappears as the firmware update
            // status moves into and out of UpdateProgress.
            terminalService.firmwareUpdateStatusFlow.collect {
                refreshAnnouncements()
            }
        }
    }
}
