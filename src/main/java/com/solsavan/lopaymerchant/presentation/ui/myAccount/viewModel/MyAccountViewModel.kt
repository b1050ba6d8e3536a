/*
 * Builds and maintains the My Account screen: a balance card kept in its own Compose state, and an
 * observable list of rows made of a management section followed by a settings section. buildItems
 * derives both from the current merchant and the user's team permissions. fromBlockedScreen, set
 * by ParseArgs, switches the screen to a reduced set for a blocked or in-review account. Three
 * collectors keep the screen current: socket events redraw the merchant card, payout status
 * changes patch the schedule switch row, and merchant state updates rebuild the whole list once an
 * admin has tapped the cash-advance card. Row taps come back as MyAccountActions into handleEvent,
 * which either emits a state carrying a dialog or a navigation, or edits the list in place;
 * settingsStartIndex lets the settings section be replaced on its own.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Business
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.Leaderboard
import androidx.compose.material.icons.outlined.PlayCircleFilled
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import androidx.compose.ui.graphics.f
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.c
import androidx.core.os.bundleOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UiStatus
import com.solsavan.core.enums.Capability
import com.solsavan.core.enums.DayOfWeek
import com.solsavan.core.utils.extensions.MyAccountDialog
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.Navigation
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCardData
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PayoutService
import com.solsavan.lopaymerchant.services.IdleState as PayoutStatusPaused
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.merchant.AccountInReviewDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantRestrictedFeature
import com.domain.domain.model.merchant.PayoutFrequency
import com.domain.domain.model.merchant.addedBankAccount
import com.domain.domain.model.merchant.hasAccountType
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.domain.model.merchant.isInstant
import com.domain.domain.model.merchant.isPremium
import com.domain.domain.model.merchant.isStandard
import com.domain.mapper.config.containsCapability
import com.sybevex.core.ui.composables.merchant.MerchantCardData
import com.sybevex.core.ui.composables.merchant.mapAccountInReviewToState
import com.sybevex.core.ui.composables.merchant.mapMerchantToStateDefaults
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils as DateTimeUtils
import app.error.NoError
import events.MyAccountActions
import icons.ActivityIcon
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import myaccount.AccountUpdated
import myaccount.ActivityClicked
import myaccount.BankAccountsClicked
import myaccount.BusinessInformationClicked
import myaccount.CashAdvanceClicked
import myaccount.ChangeAccountClicked
import myaccount.CloseClicked
import app.accounts.actions.Dismiss
import myaccount.LopayCardClicked
import app.accounts.actions.MyAccountState
import app.accounts.actions.NoAction
import app.accounts.actions.NoNavigation
import app.accounts.actions.ParseArgs
import app.accounts.actions.SelnoDexRequested
import myaccount.PayoutThresholdClicked
import myaccount.RefreshMerchantCard
import myaccount.RefreshRequested
import myaccount.ReportsClicked
import app.accounts.actions.ScheduledPayouts
import app.accounts.actions.SettingsUpdated
import app.accounts.actions.ShowAccountSelection
import app.accounts.actions.ShowAlert
import app.accounts.actions.ShowCashAdvanceUpsell
import app.accounts.actions.ShowCashAdvanceWaitListAlert
import app.accounts.actions.ShowSybevexCardSetup
import app.accounts.actions.ShowNoBalance
import myaccount.ShowPartPayout
import app.accounts.actions.ShowScheduledPayout
import app.accounts.actions.ToActivity
import app.accounts.actions.ToBankAccounts
import app.accounts.actions.ToBusinessInformation
import app.accounts.actions.ToCashAdvance
import myaccount.ToPayoutThreshold
import app.accounts.actions.ToReports
import app.accounts.actions.UpdatePayoutStatus
import myaccount.UpgradeAccountClicked
import myaccount.ViewCashAdvance
import theme.AppColors
import app.analytics.events.ClickedAccountDetailsEvent

/**
 * State goes out through BaseViewModel's emitState. All three long-running collectors are started
 * with triggerActionWithoutLoading on the injected dispatcher.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val userService: UserService,
    private val teamsService: MemberPermissionsService,
    private val dateTimeUtils: DateTimeUtils,
    private val payoutService: PayoutService,
    private val socketService: SocketService,
    private val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val homeAnnouncementService: HomeAnnouncementService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<MyAccountState, MyAccountActions>() {

    /**
     * Every state this class emits starts from the companion's defaultState(), so the action and
     * navigation fields fall back to NoAction and NoNavigation unless a caller sets them.
     */
    override fun initialState(): MyAccountState = defaultState()

    /**
     * Only baseState differs from the default: it is replaced by the loading() form of a fresh
     * default UiStatus.
     */
    override fun loadingState(): MyAccountState = defaultState().copy(baseState = defaultState().baseState.loading())

    /**
     * Same action and navigation as the default, with a UiStatus built from NoError and the two
     * flags shown here.
     */
    override fun idleState(): MyAccountState = defaultState().copy(baseState = UiStatus(NoError, false, true))

    /**
     * False until ParseArgs reads FROM_BLOCKED_SCREEN. buildItems, buildSettingsSection and
     * buildCashAdvanceCard all branch on it, and the bank-accounts navigation passes it on, so a
     * change shows in the rows only after the next build.
     */
    private var fromBlockedScreen = false
    /**
     * Set only by ParseArgs, and only when its bundle holds a matching parcelable; a later
     * ParseArgs without one keeps the earlier value. buildCashAdvanceCard reads it only while
     * fromBlockedScreen is true.
     */
    var accountInReview: AccountInReviewDomainModel? = null
    /**
     * Compose snapshot list, so in-place edits here recompose the screen. Its order is fixed:
     * management rows first, then the settings rows starting at settingsStartIndex.
     */
    val items = mutableStateListOf<UiItem>()

    /**
     * Null when the user is neither owner nor allowed to view the balance and the screen was not
     * opened from the blocked screen; buildItems resets it on every build.
     */
    val balanceCard = mutableStateOf<CashAdvanceMerchantCardData?>(null)
    /**
     * Read-only view onto the same state object, so the screen observes every assignment to
     * balanceCard.
     */
    val cardData: State<CashAdvanceMerchantCardData?> get() = balanceCard
    val myAccountItems: List<UiItem> get() = items

    /**
     * Runs before any ParseArgs, so the first list is built with fromBlockedScreen false and no
     * accountInReview; ParseArgs then rebuilds it with the real flags.
     */
    init {
        buildItems()
        collectSocketStatus()
        collectPayoutUpdateStatus()
    }

    /**
     * Each socket event, whatever its content, triggers refreshMerchantCard; the event's payload
     * is never read.
     */
    private fun collectSocketStatus() {
        triggerActionWithoutLoading(dispatcher) {
            socketService.sharedEventFlow.collect { refreshMerchantCard() }
        }
    }

    /**
     * Each payout status emission only patches the existing schedule switch row; it never adds or
     * removes rows.
     */
    private fun collectPayoutUpdateStatus() {
        triggerActionWithoutLoading(dispatcher) {
            payoutService.payoutStatus.collect { updateScheduledPayoutItem() }
        }
    }

    /**
     * Guard so merchantStateFlow gets at most one collector per view model, however often the
     * cash-advance card is tapped.
     */
    private var merchantUpdatesCollected = false

    /**
     * Index of the first settings row, taken as items.size when buildSettingsSection starts; it
     * equals the list size when the settings section is skipped.
     */
    private var settingsStartIndex = 0

    /**
     * Once started, each merchant state emission reruns buildItems, so the whole list and the
     * balance card are rebuilt from the latest merchant.
     */
    private fun collectMerchantUpdates() {
        if (merchantUpdatesCollected) return
        merchantUpdatesCollected = true
        triggerActionWithoutLoading(dispatcher) {
            merchantServices.merchantStateFlow.collect { buildItems() }
        }
    }

    // Refreshes the payout schedule switch row in place
    private fun updateScheduledPayoutItem() {
        // The row is found by comparing its id with the same string buildItems passes as the
        // switch row's viewType. When no row matches, index is -1 and nothing changes, for example
        // when the plain set-up row was built because the schedule has no config.
        val index = items.indexOfFirst {
            it.id == ScheduledPayouts(ScheduledPayoutType.ChangeSchedule).toString()
        }
        if (index >= 0) {
            val schedule = getPayoutScheduleText()
            // Only the switch-row branch of buildItems uses that string, so a matching row is
            // expected to be a SwitchItemData.
            val item = items[index] as SwitchItemData
            // The row is greyed out while the payout status is the idle state imported as
            // PayoutStatusPaused. isActive below mirrors the merchant's paused flag, so an
            // unpaused schedule shows the switch on.
            val isDisabled = payoutService.payoutStatus.value is PayoutStatusPaused
            items[index] = item.copy(
                subtitle = schedule,
                isActive = !merchantServices.getCurrentMerchant().payoutSchedule.paused,
                isDisabled = isDisabled
            )
        }
    }

    /**
     * Each call emits a fresh default state with only the action set, so any earlier navigation in
     * the state falls back to NoNavigation.
     */
    private fun showDialog(dialog: MyAccountDialog) = emitState(defaultState().copy(action = dialog))
    /**
     * Counterpart of showDialog: only navigation is set, and the action falls back to NoAction.
     */
    private fun navigate(navigation: Navigation) = emitState(defaultState().copy(navigation = navigation))

    private fun refreshMerchantCard() {
        // The balance card is held apart from the rows: rebuilt from the current merchant, as the
        // socket collector rebuilds one that exists.
        if (balanceCard.value != null) balanceCard.value = buildCashAdvanceCard()
        // The rows are left as they are when the list holds no MerchantCardData.
        val index = items.indexOfFirst { it is MerchantCardData }
        // Nothing to redraw when the merchant row is absent; the balance card above has already
        // been refreshed.
        if (index < 0) return
        // Balance is shown only when the user's preference allows it and the user is owner or may
        // view the balance. Example: preference on, but a member with no view permission who is
        // not owner gives false.
        val showBal = userService.preferences.shouldShowBalance() && (teamsService.canViewBalance() || teamsService.isOwner())
        items[index] = mapMerchantToStateDefaults(
            merchant = merchantServices.getCurrentMerchant(),
            isOwner = teamsService.isOwner(),
            isAdmin = teamsService.isAdmin(),
            showBalance = showBal,
            localisationService = localisationService
        )
    }

    /**
     * Starts from the merchant's default card, whose tap posts CashAdvanceClicked, then overrides
     * texts by case. The blocked-screen branch takes precedence over the owner branch, and users
     * who are neither keep the default card.
     */
    private fun buildCashAdvanceCard(): CashAdvanceMerchantCardData {
        val showBalance = userService.preferences.shouldShowBalance() && (teamsService.canViewBalance() || teamsService.isOwner())
        val isUsMerchant = merchantServices.isUsMerchant()
        val merchant = merchantServices.getCurrentMerchant()
        var cardData = CashAdvanceMerchantCardData(
            isUsMerchant = isUsMerchant,
            cardState = mapMerchantToStateDefaults(
                merchant = merchant,
                isOwner = teamsService.isOwner(),
                isAdmin = teamsService.isAdmin(),
                showBalance = showBalance,
                localisationService = localisationService
            ),
            onClick = { handleEvent(CashAdvanceClicked) }
        )
        // On the blocked screen the card is replaced whole by the in-review account's state. That
        // new card gets no onClick here. Its balance shows only for that account's owner with the
        // preference on. With accountInReview null the default card stays.
        if (fromBlockedScreen) {
            accountInReview?.let {
                val cardState = mapAccountInReviewToState(
                    inReview = it,
                    showBalance = it.isOwner && userService.preferences.shouldShowBalance(),
                    localisationService = localisationService
                )
                cardData = CashAdvanceMerchantCardData(
                    isUsMerchant = merchantServices.isUsMerchant(),
                    cardState = cardState
                )
            }
        } else if (teamsService.isOwner()) {
            // Cash-advance texts appear only for owners whose merchant config has
            // EligibleForCashAdvance. A null advance, or a null status, falls into the empty
            // branch and leaves the defaults.
            if (merchantServices.getMerchantConfig().containsCapability(Capability.EligibleForCashAdvance)) {
                val advanceResponse = merchantServices.getCashAdvance()
                when (advanceResponse?.status) {
                    null -> {}

                    // Active advance: the body joins the remaining amount and the paid-off
                    // sentence with " | ", and each half gets its own highlight. progress is value
                    // divided by precision in floating point, for example value 25 and precision
                    // 100 give 0.25f.
                    CashAdvanceStatus.OnTrack, CashAdvanceStatus.OffTrack -> {
                        // With no remaining amount the first half of the body and its highlight
                        // are an empty string.
                        val attributedText = advanceResponse?.amountRemaining?.asUIText()?.removeCentsSuffix() ?: ""
                        val progress = advanceResponse?.paidOffPercentage?.let {
                            it.value.toFloat() / it.precision
                        } ?: 0.0f
                        // When no paid-off percentage is present, "0%" is put into the sentence
                        // and progress falls back to 0.0f.
                        val percentText = advanceResponse?.paidOffPercentage?.asUIText() ?: "0%"
                        val detailsText = localisationService.cashAdvanceDetailsPaidOff
                            .replaceAllPairs("{{percentage}}" to percentText)
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceDetailsTitle,
                            body = "$attributedText | $detailsText",
                            progress = progress,
                            bodyHighlights = listOf(
                                Highlight(text = attributedText, color = Color.f),
                                Highlight(text = detailsText, color = Color.b, fontWeight = FontWeight.Medium)
                            )
                        )
                    }

                    // These three statuses share the apply prompt, and the whole body is
                    // highlighted.
                    CashAdvanceStatus.PendingApplication, CashAdvanceStatus.Declined, CashAdvanceStatus.Repaid -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardApplyTitle,
                            body = localisationService.cashAdvanceMerchantCardApplyBody,
                            bodyHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardApplyBody, color = Color.f)
                            )
                        )
                    }
                    // Only title and body change in this case, so the card keeps the default
                    // highlights.
                    CashAdvanceStatus.AwaitingFunding -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMoneyOnTheWayTitle,
                            body = localisationService.cashAdvanceMoneyOnTheWayBody
                        )
                    }
                    CashAdvanceStatus.AwaitingDecision -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardInProgressTitle,
                            body = localisationService.cashAdvanceMerchantCardInProgressBody,
                            bodyHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardInProgressBody, color = Color.f)
                            )
                        )
                    }
                    CashAdvanceStatus.DocusignRequired -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardSignDocumentTitle,
                            body = localisationService.cashAdvanceMerchantCardSignDocumentBody,
                            titleHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardSignDocumentTitle, color = Color.f)
                            )
                        )
                    }
                    // The amount comes from the accepted offer. Only an exception while reading it
                    // switches to the applied amount. A null accepted offer gives null without an
                    // exception, so the placeholder becomes an empty string.
                    CashAdvanceStatus.AwaitingOfferAcceptance -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardInProgressAmountTitle,
                            body = localisationService.cashAdvanceMerchantCardInProgressAmountBody
                                .replaceAllPairs("{{amount}}" to (try {
                                    advanceResponse?.acceptedOffer?.amount?.asUIText()?.removeCentsSuffix()
                                } catch (e: Exception) {
                                    advanceResponse?.appliedAmount?.asUIText()?.removeCentsSuffix()
                                } ?: "")),
                            titleHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardInProgressAmountTitle, color = Color.f)
                            )
                        )
                    }
                    CashAdvanceStatus.MoreInformationRequired -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardInformationRequiredTitle,
                            body = localisationService.cashAdvanceMerchantCardInformationRequiredBody,
                            titleHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardInformationRequiredTitle, color = Color.f)
                            )
                        )
                    }
                    CashAdvanceStatus.InstantSignRequired -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardSignAgreementTitle,
                            body = localisationService.cashAdvanceMerchantCardSignAgreementBody,
                            titleHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardSignAgreementTitle, color = Color.f)
                            )
                        )
                    }
                    // The {{amount}} placeholder takes the maximum available advance, or an empty
                    // string when absent.
                    CashAdvanceStatus.OffersAvailable -> {
                        cardData = cardData.copy(
                            title = localisationService.cashAdvanceMerchantCardOffersAvailableTitle,
                            body = localisationService.cashAdvanceMerchantCardOffersAvailableBody
                                .replaceAllPairs("{{amount}}" to (advanceResponse?.availableAdvanceAmount?.maximum?.asUIText()?.removeCentsSuffix() ?: "")),
                            titleHighlights = listOf(
                                Highlight(text = localisationService.cashAdvanceMerchantCardOffersAvailableTitle, color = Color.f)
                            )
                        )
                    }
                }
            } else if (merchantServices.getMerchantConfig().containsCapability(Capability.CashAdvanceWaitList) ||
                    merchantServices.getMerchantConfig().containsCapability(Capability.EligibleForCashAdvanceWaitList)) {
                // An owner who is not eligible but has either wait-list capability sees the
                // ineligible prompt. Without any of the three capabilities the default card is
                // returned unchanged.
                cardData = cardData.copy(
                    title = localisationService.cashAdvanceMerchantCardApplyIneligibleTitle,
                    body = localisationService.cashAdvanceMerchantCardApplyIneligibleBody,
                    bodyHighlights = listOf(
                        Highlight(text = localisationService.cashAdvanceMerchantCardApplyIneligibleBody, color = Color.f)
                    )
                )
            }
        }
        return cardData
    }

    /**
     * The list is cleared first and the new rows are added in one addAll. A row's First, Between,
     * Last or Single type states its position within its group, so each type below depends on
     * which neighbouring rows are also present.
     */
    fun buildItems() {
        items.clear()
        val newList = mutableListOf<UiItem>()
        val merchant = merchantServices.getCurrentMerchant()
        // The payout schedule row appears only for a standard merchant's owner outside the blocked
        // screen. It also decides whether the reports row is Between or ends its group.
        val displayPayoutSchedule =
            merchant.isStandard() && teamsService.isOwner() && !fromBlockedScreen
        val commonOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage)
        // The balance card is rebuilt on every build, so permission or merchant changes also
        // update it.
        balanceCard.value =
            if (teamsService.isOwner() || teamsService.canViewBalance() || fromBlockedScreen) {
                buildCashAdvanceCard()
            } else null
        // The withdrawal group is for owners outside the blocked screen only.
        if (teamsService.isOwner() && !fromBlockedScreen) {
            // The upgrade row needs an account type, a non-premium merchant and finished basic
            // setup.
            val showWithdrawal =
                merchant.hasAccountType() && !merchant.isPremium() && merchant.hasDoneBasicSetup()
            // The first home announcement whose type is "CardIssuing" adds the card upsell row at
            // the end of this group.
            val cardIssuingAnnouncement = homeAnnouncementService.announcements.value.firstOrNull { it.type == "CardIssuing" }
            val withdrawOptions = listOf(
                UIRowOption.IsActionable,
                UIRowOption.ShowSubtitle,
                UIRowOption.TopPadding,
                UIRowOption.ShowImage
            )
            if (teamsService.isOwner()) {
                // The withdrawal row is First when an upgrade or card row follows it, otherwise
                // Single. Its tap runs the restriction and balance checks in handleEvent.
                newList += StandardItemData(
                    itemTitle = localisationService.withdrawalTitle,
                    uiRowType = if (showWithdrawal || cardIssuingAnnouncement != null) UIRowType.First else UIRowType.Single,
                    itemTag = "WithdrawMoney",
                    uiRowOptions = withdrawOptions,
                    backgroundColor = Color.b,
                    imageColor = AppColors.withdrawalColor,
                    imageVector = Icons.Outlined.SwapHoriz,
                    itemSubtitle = localisationService.withdrawalSubtitle,
                    onClick = { handleEvent(SelnoDexRequested) }
                )
                if (showWithdrawal) {
                    // Essential accounts get one upsell title and every other account type gets
                    // the premium one. The row is Between when the card row follows it, otherwise
                    // Last.
                    newList += StandardItemData(
                        itemTitle = if (merchant.accountType == AccountType.Essential) localisationService.accountTypeUpsellMyAccountTitle else localisationService.accountTypeUpsellMyAccountPremiumTitle,
                        uiRowType = if (cardIssuingAnnouncement != null) UIRowType.Between else UIRowType.Last,
                        itemTag = "UpgradeAccountType",
                        uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle, UIRowOption.ShowImage),
                        imageRotation = -90f,
                        backgroundColor = Color.f,
                        imageColor = AppColors.accentColor,
                        imageVector = Icons.Outlined.PlayCircleFilled,
                        itemSubtitle = localisationService.accountTypeUpsellMyAccountBody,
                        onClick = { handleEvent(UpgradeAccountClicked) }
                    )
                }
                // The card row reuses the announcement item with this screen's texts, always
                // closes the group, and its tap opens the card setup dialog.
                if (cardIssuingAnnouncement != null) newList += cardIssuingAnnouncement.copy(
                    title = localisationService.myAccountCardUpsellTitle,
                    rowType = UIRowType.Last,
                    subtitle = localisationService.myAccountCardUpsellSubtitle,
                    onClick = { handleEvent(LopayCardClicked) }
                )
            }
        }
        // The Manage header is shown whenever at least one of the activity or reports rows below
        // is added, since its condition is their two conditions combined.
        if (fromBlockedScreen || teamsService.canAccessReports() || teamsService.canManageLinks() || teamsService.isOwner()) {
            newList += HeaderItemModel(
                rowType = UIRowType.Header,
                sectionTitle = localisationService.myAccountManageSection
            )
        }
        // Activity needs manage-links permission, ownership or the blocked screen.
        if (fromBlockedScreen || teamsService.canManageLinks() || teamsService.isOwner()) {
            // Single when no reports row follows and no schedule row applies. Example: a member
            // who may manage links but has no report access, outside the blocked screen, gets
            // Single.
            newList += StandardItemData(
                itemTitle = localisationService.myActivityTitle,
                uiRowType = if (!teamsService.canAccessReports() && (!merchant.isStandard() || !teamsService.isOwner()) && !fromBlockedScreen) UIRowType.Single else UIRowType.First,
                viewType = null,
                uiRowOptions = commonOptions,
                imageColor = AppColors.primaryColor,
                imageVector = ActivityIcon,
                onClick = { handleEvent(ActivityClicked) }
            )
        }
        // Reports needs report access, ownership or the blocked screen.
        if (teamsService.canAccessReports() || teamsService.isOwner() || fromBlockedScreen) {
            // Between when the schedule row follows; Last when the activity row precedes
            // (manage-links permission or the blocked screen); otherwise Single, for example for a
            // member with report access only.
            newList += StandardItemData(
                itemTitle = localisationService.myReportsTitle,
                uiRowType = if (displayPayoutSchedule) UIRowType.Between else if (teamsService.canManageLinks() || fromBlockedScreen) UIRowType.Last else UIRowType.Single,
                viewType = null,
                uiRowOptions = commonOptions,
                imageColor = AppColors.primaryColor,
                imageVector = Icons.Outlined.Leaderboard,
                onClick = { handleEvent(ReportsClicked) }
            )
        }
        // The schedule text is computed once and shared by whichever of the two row kinds is
        // built.
        if (displayPayoutSchedule) {
            val schedule = getPayoutScheduleText()
            // Without a schedule config a plain row opens the set-up sheet. For a standard
            // merchant its subtitle is always empty, so it gets the common options and no
            // subtitle. With a config a switch row is built instead: switching it on sends
            // UpdatePayoutStatus(false), meaning not paused, and switching it off sends true.
            if (merchant.payoutSchedule.config == null) {
                newList += StandardItemData(
                    itemTitle = localisationService.scheduledPayoutTitle,
                    uiRowType = UIRowType.Last,
                    viewType = null,
                    imageColor = AppColors.primaryColor,
                    imageVector = Icons.Outlined.CalendarToday,
                    titleColor = if (merchant.payoutSchedule.paused) AppColors.pausedColor else null,
                    itemSubtitle = schedule,
                    isDisabled = payoutService.payoutStatus.value is PayoutStatusPaused,
                    uiRowOptions = if (schedule.isNotEmpty()) listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowImage,
                        UIRowOption.ShowSubtitle
                    ) else commonOptions,
                    onClick = { handleEvent(ScheduledPayouts(ScheduledPayoutType.SetUpSchedule)) }
                )
            } else newList += SwitchItemData(
                title = localisationService.scheduledPayoutTitle,
                rowType = UIRowType.Last,
                viewType = ScheduledPayouts(ScheduledPayoutType.ChangeSchedule).toString(),
                subtitle = schedule,
                imgBg = AppColors.primaryColor,
                image = Icons.Outlined.CalendarToday,
                textColor = if (merchant.payoutSchedule.paused) AppColors.pausedColor else null,
                isActive = !merchant.payoutSchedule.paused,
                isDisabled = payoutService.payoutStatus.value is PayoutStatusPaused,
                extras = if (schedule.isNotEmpty()) listOf(
                    UIRowOption.IsActionable,
                    UIRowOption.ShowImage,
                    UIRowOption.ShowSubtitle
                ) else commonOptions,
                onChecked = { checked -> handleEvent(UpdatePayoutStatus(!checked)) }
            )
        }

        // Management rows must be in the list before buildSettingsSection runs, because it records
        // the current size as the settings start.
        items.addAll(newList)
        // Settings always come last, and the index recorded there is what SettingsUpdated trims
        // back to.
        buildSettingsSection()
    }

    /**
     * Appends the settings group to the end of items. It reads the current merchant each time, so
     * SettingsUpdated can rebuild it alone.
     */
    private fun buildSettingsSection() {
        val merchant = merchantServices.getCurrentMerchant()
        // Recorded before the early return, so for users with no settings section the index equals
        // the list's end and a later trim removes nothing.
        settingsStartIndex = items.size
        // Settings are only for owners or the blocked screen.
        if (!teamsService.isOwner() && !fromBlockedScreen) {
            return
        }
        val settingsItems = mutableListOf<UiItem>()
        val commonOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage)
        // The header carries the viewType "SettingsHeader", which the screen can use to tell it
        // apart from the Manage header.
        settingsItems += HeaderItemModel(
            rowType = UIRowType.Header,
            sectionTitle = localisationService.myAccountSettingsSection,
            viewType = "SettingsHeader"
        )
        // Business information always opens the group, since it is added unconditionally after the
        // header.
        settingsItems += StandardItemData(
            itemTitle = localisationService.businessSetupTitle,
            uiRowType = UIRowType.First,
            viewType = null,
            uiRowOptions = commonOptions,
            itemTag = "BusinessInformation",
            imageColor = AppColors.accentColor,
            imageVector = Icons.Outlined.Business,
            onClick = { handleEvent(BusinessInformationClicked) }
        )
        // The bank row is Between only when the payout threshold row follows, which happens for
        // instant merchants outside the blocked screen, and Last otherwise.
        settingsItems += StandardItemData(
            itemTitle = localisationService.myBankAccountsTitle,
            uiRowType = if (merchant.isInstant() && !fromBlockedScreen) UIRowType.Between else UIRowType.Last,
            itemTag = "SettingsBank",
            uiRowOptions = commonOptions,
            imageColor = AppColors.accentColor,
            imageVector = Icons.Outlined.Business,
            onClick = { handleEvent(BankAccountsClicked) }
        )
        // Same condition as the bank row's Between case, so the group always ends on a Last row.
        if (merchant.isInstant() && !fromBlockedScreen) {
            settingsItems += StandardItemData(
                itemTitle = localisationService.myPayoutThresholdTitle,
                uiRowType = UIRowType.Last,
                itemTag = "SettingsThreshold",
                uiRowOptions = commonOptions,
                imageColor = AppColors.settingsColor,
                imageVector = Icons.Outlined.Settings,
                onClick = { handleEvent(PayoutThresholdClicked) }
            )
        }
        // The change-account link needs an account type other than Essential, an owner and no
        // blocked screen. With row type None and its options it is drawn outside the grouped rows.
        if (merchantServices.getCurrentMerchant().hasAccountType() && merchant.accountType != AccountType.Essential && teamsService.isOwner() && !fromBlockedScreen) {
            settingsItems += StandardItemData(
                itemTitle = localisationService.changeAccountTitle,
                uiRowType = UIRowType.None,
                viewType = null,
                uiRowOptions = listOf(
                    UIRowOption.NoDivider,
                    UIRowOption.ExtraTopPadding,
                    UIRowOption.NoHorizontalPadding,
                ),
                highlights = listOf(
                    Highlight(
                        text = localisationService.changeAccountTitle,
                        color = AppColors.primaryColor,
                        fontWeight = FontWeight.Light,
                        textDecoration = TextDecoration.c
                    ),
                ),
                onClick = { handleEvent(ChangeAccountClicked) }
            )
        }

        // Settings rows are appended in one call after everything else.
        items.addAll(settingsItems)
    }

    /** The sheet's reads: its title, its rows and the alerts' texts; a row's tap comes back through onActionEvent. */
    val myAccountTitle: String get() = localisationService.myAccountTitle
    /**
     * Same list object as myAccountItems, so both observe the same snapshot changes.
     */
    val mappedItems: List<UiItem> get() = items
    /**
     * These getters read the localisation service on each access, so a changed locale shows
     * without rebuilding the list.
     */
    val withdrawalAlertTitle: String get() = localisationService.withdrawalAlertTitle
    val withdrawalAlertBody: String get() = localisationService.withdrawalAlertBody
    val cashAdvanceWaitListAlertTitle: String get() = localisationService.cashAdvanceWaitListAlertTitle
    val cashAdvanceWaitListAlertBody: String get() = localisationService.cashAdvanceWaitListAlertBody

    /**
     * Both entry points forward unchanged to handleEvent.
     */
    fun onActionEvent(event: MyAccountActions) = handleEvent(event)
    fun onEvent(event: MyAccountActions) = handleEvent(event)

    /** The collectors' names: a fresh balance card, and the merchant row redrawn from the current merchant. */
    fun createBalanceCard() = buildCashAdvanceCard()
    fun updateMerchantInfo() = refreshMerchantCard()

    /**
     * Each event either emits a dialog action, emits a navigation, edits items, or forwards to a
     * service; none of them returns a value.
     */
    fun handleEvent(event: MyAccountActions) {
        when (event) {
            // Closing the sheet goes out as a Dismiss dialog action, not as a navigation.
            CloseClicked -> showDialog(Dismiss.INSTANCE)

            // The reporting URL is read from the merchant service at tap time.
            ReportsClicked -> navigate(ToReports(merchantServices.getReportingUrl()))

            ActivityClicked -> navigate(ToActivity.INSTANCE)

            // An analytics event is tracked first. The args carry the blocked flag. The start
            // destination is the account details screen when a bank account is already added, and
            // the add-account screen for a US merchant without one. Otherwise no destination key
            // is put in the bundle.
            BankAccountsClicked -> {
                analyticsService.trackMixpanelEvent(ClickedAccountDetailsEvent)
                val args = bundleOf("FROM_BLOCKED_SCREEN" to fromBlockedScreen)
                if (merchantServices.getCurrentMerchant().addedBankAccount()) {
                    args.putInt("start_destination_id", R.id.accountDetailsFragment)
                } else if (merchantServices.isUsMerchant()) {
                    args.putInt("start_destination_id", R.id.addAccountFragment)
                }
                navigate(ToBankAccounts(args))
            }

            // Withdrawal checks run in order: a payout restriction message wins, then the balance.
            // Example: 0 available units shows ShowNoBalance, while 5 units opens the part payout
            // dialog.
            SelnoDexRequested -> {
                val restriction = merchantServices.getRestrictedFeatureMessage(MerchantRestrictedFeature.Payouts)
                if (restriction != null) {
                    // The restriction destructures into title and description for an alert with an
                    // OK button.
                    val (title, description) = restriction
                    showDialog(ShowAlert(title, description, localisationService.ctaOK))
                    return
                }
                if (merchantServices.getCurrentMerchant().availableBalance.available.units <= 0) {
                    showDialog(ShowNoBalance.INSTANCE)
                    return
                }
                showDialog(ShowPartPayout)
            }

            is ScheduledPayouts -> {
                // The schedule sheet opens with the row's own type, SetUpSchedule or
                // ChangeSchedule, unless a payout schedule restriction shows its alert first.
                val restriction = merchantServices.getRestrictedFeatureMessage(MerchantRestrictedFeature.PayoutSchedule)
                if (restriction != null) {
                    val (title, description) = restriction
                    showDialog(ShowAlert(title, description, localisationService.ctaOK))
                    return
                }
                showDialog(ShowScheduledPayout(event.type))
            }

            // The payout threshold screen is reached through a new ToPayoutThreshold navigation on
            // each tap.
            PayoutThresholdClicked -> navigate(ToPayoutThreshold())

            // Same redraw the socket collector triggers.
            RefreshMerchantCard -> refreshMerchantCard()

            // A full rebuild, the same one an account update triggers.
            RefreshRequested -> buildItems()

            SettingsUpdated.INSTANCE -> {
                // The settings section at the end of the list is removed, as are items whose id
                // starts with "Settings". The rebuilt section is then appended at the end of the
                // list, after the other sections.
                while (items.size > settingsStartIndex) items.removeAt(items.lastIndex)
                items.removeAll { it.id.startsWith("Settings") }
                // buildSettingsSection records the new start index at the current end of the list,
                // so repeated SettingsUpdated events keep trimming the right rows.
                buildSettingsSection()
                // The merchant card and balance card are redrawn afterwards, because settings
                // changes can alter the merchant shown on them.
                refreshMerchantCard()
            }

            // The two account-selection dialogs differ in their string key and selection type: a
            // change for existing account types, an upsell from the upgrade row.
            ChangeAccountClicked -> showDialog(ShowAccountSelection("account_change_question", AccountSelectionType.Change))

            UpgradeAccountClicked -> showDialog(ShowAccountSelection("account", AccountSelectionType.Upsell))

            // The purpose is UpdateBusiness only when onboarding's selectedBusinessType is exactly
            // true. A false value, or no onboarding at all, gives AccountSetup.
            BusinessInformationClicked -> {
                navigate(
                    ToBusinessInformation(if (merchantServices.getCurrentMerchant().onboarding?.selectedBusinessType == true)
                        BusinessInfoPurpose.UpdateBusiness else BusinessInfoPurpose.AccountSetup)
                )
            }

            AccountUpdated -> buildItems()

            is ParseArgs -> {
                // A missing key defaults to false, which keeps the full owner and member layout.
                fromBlockedScreen = event.args.getBoolean("FROM_BLOCKED_SCREEN", false)
                val args = event.args
                @Suppress("DEPRECATION")
                val inReviewAccount: AccountInReviewDomainModel? = if (args.containsKey("ACCOUNT_IN_REVIEW")) {
                    // From API 33 the typed getParcelable is used. Older versions use the untyped
                    // call with a safe cast, so a value of another type gives null, which the
                    // deprecation suppression above covers.
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable("ACCOUNT_IN_REVIEW", AccountInReviewDomainModel::class.java)
                    } else {
                        args.getParcelable<Parcelable>("ACCOUNT_IN_REVIEW") as? AccountInReviewDomainModel
                    }
                } else null
                // A null result leaves any earlier accountInReview in place.
                if (inReviewAccount != null)
                    accountInReview = inReviewAccount
                // Rebuilt after both fields are set, since buildItems and the card read them.
                buildItems()
            }

            is UpdatePayoutStatus -> payoutService.updatePayoutStatus(event.paused)

            // The card setup dialog is the only thing this tap emits.
            LopayCardClicked -> showDialog(ShowSybevexCardSetup)

            // Capabilities are checked in order. Eligible admins are routed by advance status.
            // Wait-list admins get the upsell. Anyone with EligibleForCashAdvanceWaitList alone
            // gets the wait-list alert. A non-admin in the first two cases gets nothing.
            CashAdvanceClicked -> {
                if (merchantServices.getMerchantConfig().containsCapability(Capability.EligibleForCashAdvance)) {
                    if (teamsService.isAdmin()) {
                        // Active advances open the view dialog; in-progress statuses open the
                        // matching progress, signature or offers screen; Declined and Repaid
                        // restart eligibility with the source "my_account". A null advance or an
                        // unlisted status falls to the upsell.
                        when (merchantServices.getCashAdvance()?.status) {
                            CashAdvanceStatus.OnTrack, CashAdvanceStatus.OffTrack -> showDialog(ViewCashAdvance)
                            CashAdvanceStatus.PendingApplication,
                            CashAdvanceStatus.AwaitingFunding,
                            CashAdvanceStatus.AwaitingDecision,
                            CashAdvanceStatus.DocusignRequired,
                            CashAdvanceStatus.AwaitingOfferAcceptance,
                            CashAdvanceStatus.MoreInformationRequired -> navigate(ToCashAdvance(R.id.advanceProgressFragment, null))
                            CashAdvanceStatus.InstantSignRequired -> navigate(ToCashAdvance(R.id.advanceAwaitingSignatureFragment, null))
                            CashAdvanceStatus.OffersAvailable -> navigate(ToCashAdvance(R.id.advanceOffersFragment, null))
                            CashAdvanceStatus.Declined, CashAdvanceStatus.Repaid -> navigate(ToCashAdvance(R.id.cashAdvanceEligibilityFragment, "my_account"))
                            else -> showDialog(ShowCashAdvanceUpsell.INSTANCE)
                        }
                        // Merchant updates rebuild the whole list from here. This collector is
                        // started once, the first time an admin taps the card while
                        // EligibleForCashAdvance holds.
                        collectMerchantUpdates()
                    }
                } else if (merchantServices.getMerchantConfig().containsCapability(Capability.CashAdvanceWaitList)) {
                    // Under CashAdvanceWaitList only admins see the upsell; other users' taps emit
                    // nothing.
                    if (teamsService.isAdmin()) {
                        showDialog(ShowCashAdvanceUpsell.INSTANCE)
                    }
                } else if (merchantServices.getMerchantConfig().containsCapability(Capability.EligibleForCashAdvanceWaitList)) {
                    // This branch has no admin check, so any user whose config has only this
                    // capability sees the wait-list alert.
                    showDialog(ShowCashAdvanceWaitListAlert.INSTANCE)
                }
            }
        }
    }

    /**
     * Produces the schedule subtitle shared by both schedule row kinds and by
     * updateScheduledPayoutItem. Its checks run in order: empty, paused, then the text for the
     * frequency.
     */
    private fun getPayoutScheduleText(): String {
        val merchant = merchantServices.getCurrentMerchant()
        // A standard merchant without a schedule config gets an empty subtitle, which buildItems
        // turns into a row without a subtitle.
        if (merchant.isStandard() && merchant.payoutSchedule.config == null)
            return ""
        // The paused text takes precedence over any frequency. For a non-standard merchant this
        // holds even when the config is null.
        if (merchant.payoutSchedule.paused)
            return localisationService.scheduledPayoutPaused
        var scheduleText = ""
        val config = merchant.payoutSchedule.config
        // With a null config the lookup receives a null type.
        val frequency =
            PayoutFrequency.find(config?.type)
        scheduleText = when (frequency) {
            PayoutFrequency.Weekly -> {
                // Weekly requires weeklyAnchor to be non-null, or the !! throws a
                // NullPointerException. The anchor is parsed to a DayOfWeek and its localised
                // title fills {{name}}.
                localisationService.scheduledPayoutDayOfWeek.replaceAllPairs(
                    "{{name}}" to localisationService.getDayOfWeekTitle(DayOfWeek.fromString(config?.weeklyAnchor!!))
                )
            }

            PayoutFrequency.Monthly -> {
                // Monthly likewise requires monthlyAnchor to be non-null. The day number is joined
                // to dateTimeUtils.ordinalSuffix(day), and that string fills {{date}}.
                val day = config?.monthlyAnchor!!
                val date = "$day${dateTimeUtils.ordinalSuffix(day)}"
                localisationService.scheduledPayoutDayOfMonth.replaceAllPairs(
                    "{{date}}" to date
                )
            }

            // The daily and instant frequencies use fixed localised texts with no placeholders.
            PayoutFrequency.DailyMonDaysFirFridays -> localisationService.scheduledPayoutDailyBody
            PayoutFrequency.InstantPayout -> localisationService.scheduledPayoutInstantBody

            else -> scheduleText
        }
        // Any frequency not matched above leaves the text empty.
        return scheduleText
    }

    companion object {
        /**
         * Arguments are positional: no action, no navigation and a default UiStatus, the base that
         * showDialog and navigate copy from.
         */
        fun defaultState(): MyAccountState = MyAccountState(
            NoAction.INSTANCE,
            NoNavigation.INSTANCE,
            UiStatus()
        )
    }
}
