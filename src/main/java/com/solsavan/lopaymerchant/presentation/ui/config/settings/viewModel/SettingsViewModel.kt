/*
 * Drives the merchant settings screen: it builds the menu rows from the merchant, its config and
 * the team member's permissions, filters those rows for search, and turns row clicks into one-shot
 * UI actions or navigation states. Every click lambda sends an event back through s, which either
 * publishes a state through p or q or starts work such as a user, config or logout request. The
 * rows live in observable lists that t() clears and refills in a fixed section order, always on
 * the main thread. Permission updates, merchant updates and request callbacks all end in t(). A
 * merchant emission refreshes the user, and a successful user fetch then fetches the config, with
 * each step rebuilding the rows again.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel

import androidx.appcompat.app.AppCompatDelegate
import app.analytics.events.ParamName
import analytics.ReasonParam
import analytics.ShopClicked
import analytics.SupportClosed
import analytics.SupportOpened
import analytics.TrustPilotClicked
import app.error.UnknownError.empty as UnknownError
import icons.MerchantIcons
import theme.AppColors
import ui.action.AppSecurityClicked
import ui.action.AuthenticationSucceeded
import ui.action.BusinessInformationClicked
import ui.action.ChangePasscodeClicked
import ui.action.ContactUsClicked
import ui.action.CreateNewMerchantClicked
import ui.action.FaqClicked
import ui.action.FeesClicked
import ui.action.FirebaseDebugClicked
import ui.action.GetRemoteConfig
import ui.action.IntegrationClicked
import ui.action.LogoutClicked
import ui.action.LogoutConfirmed
import ui.action.MerchantBrandingClicked
import ui.action.MyAccountClicked
import ui.action.NavigateTo
import ui.action.NavigateToBusinessInfo
import ui.action.ShowFeesBreakdown.INSTANCE as NavigateToFees
import ui.action.NavigateToWorkingCapital
import ui.action.NoAction.INSTANCE as NoAction
import ui.action.NoNavigation
import ui.action.OpenAccountType
import ui.action.OpenAppSecurity
import ui.action.OpenUrl
import ui.action.PaymentSetupClicked
import ui.action.ProfileClicked
import ui.action.ReceiptSetupClicked
import ui.action.RedeemClicked
import ui.action.ReferFriendClicked
import ui.action.RefreshSettings
import ui.action.RefreshUser
import ui.action.ReloadItems
import ui.action.ResetPasscodeClicked
import ui.action.ReviewUsClicked
import ui.action.SearchQueryChanged
import ui.action.SettingsState
import ui.action.ShowAppSecurity.INSTANCE as ShowAppSecurity
import ui.action.ShowAuthentication.INSTANCE as ShowAuthentication
import ui.action.ShowChangePasscode
import ui.action.ShowContactUs
import ui.action.ShowHelpCenter.INSTANCE as ShowFaq
import ui.action.ShowLogoutDialog.INSTANCE as ShowLogoutDialog
import ui.action.ShowMyAccount.INSTANCE as ShowMyAccount
import ui.action.ShowPasscodeSetupDialog.INSTANCE as ShowPasscodeSetupDialog
import ui.action.ShowRedeemCode.INSTANCE as ShowRedeemCode
import ui.action.ShowReferrals.INSTANCE as ShowReferrals
import ui.action.ShowResetPasscode
import ui.action.ShowSupport.INSTANCE as ShowSupport
import ui.action.ShowSwitchMerchant
import ui.action.ShowTwoFASetupDialog.INSTANCE as ShowTwoFASetupDialog
import ui.action.ShowUpsell
import ui.action.SmartSelectionClicked
import ui.action.SupportClicked
import ui.action.SupportDismissed
import ui.action.SwitchMerchantClicked
import ui.action.TippingSetupClicked
import ui.action.UpgradeClicked
import ui.action.VisitStoreClicked
import ui.action.WorkingCapitalClicked
import ui.base.UiAction
import ui.event.SettingsAction
import ui.navigation.NavigationAction
import vectors.RewardIcons

import android.graphics.Color

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.Brush
import androidx.compose.material.icons.outlined.Business
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.viewModelScope

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultErrorPolicy
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.toStringValue
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeItemData
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled as setRowLoading
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardIcons
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.FirebaseInitializer
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.domain.model.merchant.isPremium
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.isReferralCapable
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardGhostItemData as PlaceholderItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import java.util.Calendar

/**
 * Hilt supplies the services. dispatcher carries the background work started through launchJob and
 * launchRequest, while row rebuilding and the search collector run on the main thread of
 * viewModelScope.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userService: UserService,
    private val cardsService: CardsService,
    private val teamsService: MemberPermissionsService,
    socketService: SocketService,
    private val sessionService: SessionService,
    private val supportService: IntercomSupportService,
    private val getUserUseCase: GetUserUseCase,
    private val terminalService: TerminalServiceV2,
    private val firebaseService: FirebaseInitializer,
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    val authenticationService: AuthenticationService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<SettingsState, SettingsAction>() {

    /**
     * Epoch milliseconds at which support was last opened, where 0 means no opening is being
     * timed. SupportClicked sets it, and SupportDismissed turns it into an elapsed time and resets
     * it to 0.
     */
    private var eventStartTime: Long = 0

    /**
     * The coroutine of the latest logout attempt, which collects the logout results.
     */
    private var logoutCollector: kotlinx.coroutines.Job? = null

    /**
     * Raw search text. SearchQueryChanged writes it, and collectSearchQuery reacts only after the
     * value settles.
     */
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * The full menu. t() is its only writer: it clears the list and adds every row again, and the
     * search filters from whatever the list holds when a query settles.
     */
    val items: SnapshotStateList<UiItem> = SnapshotStateList()
    /**
     * Fixed skeleton rows, filled once in init and never rebuilt by t().
     */
    val placeholderItems: SnapshotStateList<UiItem> = SnapshotStateList()
    /**
     * Search matches, recomputed from items whenever the settled query changes, and empty while
     * the query is empty.
     */
    val searchResults: SnapshotStateList<UiItem> = SnapshotStateList()
    /**
     * The account type upsell card set by u(), where null hides the card.
     */
    val accountTypeUpsell: MutableState<AccountTypeItemData?> = mutableStateOf<AccountTypeItemData?>(null)

    /**
     * The lists under the names the settings list reads them by: the whole menu, the search
     * matches, the placeholder rows shown while offline, and the upsell card.
     */
    val menuItems get() = items
    val filteredMenuItems get() = searchResults
    val limitedMenuItems get() = placeholderItems
    val accountType get() = accountTypeUpsell

    /**
     * t() runs first, so items is filled before any collector starts. The skeleton below mirrors
     * the first sections: a group of four rows, a low-alpha rewards header, three rows, a
     * low-alpha header with the merchant name, then four more rows.
     */
    init {
        t()
        placeholderItems.clear()
        placeholderItems.addAll(
            listOf(
                PlaceholderItemData(UIRowType.First),
                PlaceholderItemData(UIRowType.Between),
                PlaceholderItemData(UIRowType.Between),
                PlaceholderItemData(UIRowType.Last),
                HeaderItemModel(
                    uiRowOptions = listOf(UIRowOption.LowAlpha),
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.dashMyRewards,
                ),
                PlaceholderItemData(UIRowType.First),
                PlaceholderItemData(UIRowType.Between),
                PlaceholderItemData(UIRowType.Last),
                HeaderItemModel(
                    uiRowOptions = listOf(UIRowOption.LowAlpha),
                    uiRowType = UIRowType.Header,
                    itemTitle = merchantServices.merchant.name,
                ),
                PlaceholderItemData(UIRowType.First),
                PlaceholderItemData(UIRowType.Between),
                PlaceholderItemData(UIRowType.Between),
                PlaceholderItemData(UIRowType.Last),
            )
        )

        // Each call starts a long-lived collector, and every emission it receives ends in a
        // rebuild through t().
        observePermissions()
        collectSearchQuery()
        collectMerchantUpdates()
    }

    /**
     * A permission change can add or remove whole sections and change which row is First, Last or
     * Single, so every update rebuilds the list.
     */
    private fun observePermissions() {
        launchJob(dispatcher) {
            teamsService.permissionUpdates.collect { t() }
        }
    }

    @OptIn(FlowPreview::class)
    private fun collectSearchQuery() {
        viewModelScope.launch {
            // debounce(200L) waits until typing pauses for 200 ms, so typing f, fe, fee quickly
            // filters once, for fee. distinctUntilChanged skips a settled value equal to the
            // previous one, and collectLatest drops an unfinished filter when a newer query
            // arrives.
            searchQuery.debounce(200L).distinctUntilChanged().collectLatest {
                // Cleared before any matching, so an empty query leaves no results and a new query
                // never mixes with old matches.
                searchResults.clear()

                if (it.isNotEmpty()) {
                    // Case-insensitive substring match on the title. A null title becomes the
                    // empty string, which never contains a non-empty query.
                    val filtered = items.filter { item -> item.title.orEmpty().lowercase().contains(it.lowercase()) }
                    // Only StandardItemData rows are kept, so section headers never appear in the
                    // results. Each kept row is copied with a fresh row type, because matches from
                    // different sections are regrouped into one list.
                    filtered.forEachIndexed { i, item ->
                        if (item is StandardItemData) {
                            // The type is computed over the filtered list and the row's index in
                            // it, not from the row's place in the full menu.
                            val uiRowType = getRowType(
                                filtered,
                                i,
                                false,
                            )
                            searchResults.add(item.copy(uiRowType = uiRowType))
                        }
                    }
                }
            }
        }
    }

    private fun collectMerchantUpdates() {
        launchJob(dispatcher) {
            merchantServices.merchantStateFlowView
                .collect {
                    // The rebuild comes before the refresh so the rows follow the new merchant at
                    // once. A non-null merchant then leads to one or two further rebuilds, from
                    // the user callback and from the config callback.
                    t()
                    // The current merchant (as the sheet opens) reloads the user, then the config.
                    if (it != null) refreshUser()
                }
        }
    }

    companion object {
        /**
         * Every state this view model publishes starts from this: no action, no navigation and a
         * default BaseState.
         */
        private fun defaultState(): SettingsState =
            SettingsState(
                action = NoAction,
                navigation = NoNavigation,
                state = BaseState(),
            )
    }

    override fun initialState(): SettingsState = defaultState()

    override fun idleState(): SettingsState = defaultState()

    /**
     * The same as the default state, except that its BaseState is switched through loading().
     */
    override fun loadingState(): SettingsState =
        defaultState().copy(state = defaultState().state.loading())

    fun errorState(): SettingsState =
        defaultState().copy(
            state = BaseState(UnknownError, false, true)
        )

    /**
     * Publishes a one-shot UI action. Because the state is rebuilt from defaultState, navigation
     * goes back to NoNavigation and any loading or error flag is dropped.
     */
    private fun p(action: UiAction) {
        updateState(defaultState().copy(action = action))
    }

    /**
     * Counterpart of p for navigation: the action goes back to NoAction, and the rest of the state
     * is default as well.
     */
    private fun q(navigation: NavigationAction) {
        updateState(defaultState().copy(navigation = navigation))
    }

    /**
     * Three entry names with the same behaviour: each one hands the event straight to s.
     */
    fun onAction(event: SettingsAction) = s(event)
    fun handleEvent(event: SettingsAction) = s(event)
    fun onEvent(event: SettingsAction) = s(event)

    /**
     * Central dispatcher for every SettingsAction, including those fired by the click lambdas
     * built in t(). Most branches publish through p or q, while a few start requests, read
     * services and preferences, or call s again with another event.
     */
    fun s(event: SettingsAction) {
        when (event) {
            is IntegrationClicked -> p(OpenUrl(event.integration.connectionUrl))
            GetRemoteConfig -> getRemoteConfig()
            // Both events only rebuild the rows, through the main-thread hop inside t().
            RefreshSettings -> t()
            ReloadItems -> t()
            RefreshUser -> refreshUser()
            is SearchQueryChanged -> searchQuery.value = event.query
            ProfileClicked -> q(NavigateTo(R.id.businessProfileFragment))
            CreateNewMerchantClicked -> q(NavigateToBusinessInfo(BusinessInfoPurpose.CreateBusiness))
            LogoutClicked -> p(ShowLogoutDialog)
            SwitchMerchantClicked -> p(ShowSwitchMerchant)
            // The terminal is disconnected with the reason user_logged_out and the flag true
            // before the session logout starts.
            LogoutConfirmed -> {
                terminalService.disconnect("user_logged_out", true)
                logout()
            }

            SupportClicked -> {
                // Remembered so the time spent can be reported if the user cancels.
                eventStartTime = Calendar.getInstance().timeInMillis
                analyticsService.trackEvent(SupportOpened)
                p(ShowSupport)
            }

            BusinessInformationClicked -> {
                // A null onboarding or a null selectedBusinessType counts as false, which opens
                // the screen with AccountSetup. Only an explicit true opens it with
                // UpdateBusiness.
                val hasCompletedReferralSetup =
                    merchantServices.merchant.onboarding?.selectedBusinessType ?: false
                val businessInfoPurpose = if (hasCompletedReferralSetup) {
                    BusinessInfoPurpose.UpdateBusiness
                } else {
                    BusinessInfoPurpose.AccountSetup
                }
                q(
                    NavigateToBusinessInfo(businessInfoPurpose)
                )
            }

            // Receipt set-up lives in the receipts activity (its screens cast their host to it).
            ReceiptSetupClicked -> q(ui.action.OpenReceiptsEvent)
            MerchantBrandingClicked -> q(NavigateTo(R.id.merchantBrandingFragment))
            FeesClicked -> p(NavigateToFees)
            SmartSelectionClicked -> q(NavigateTo(R.id.smartSelectionFragment))
            MyAccountClicked -> p(ShowMyAccount)
            PaymentSetupClicked -> q(NavigateTo(R.id.paymentSetupFragment))
            TippingSetupClicked -> q(NavigateTo(R.id.tippingSetupFragment))
            ReviewUsClicked -> {
                // Tracked before the URL action is published, so the event is recorded even if the
                // URL never opens.
                analyticsService.trackEvent(TrustPilotClicked)
                p(OpenUrl(localisationService.urlTrustPilot))
            }

            VisitStoreClicked -> {
                analyticsService.trackEvent(ShopClicked)

                // The reader accessories upsell appears only while the preference flag is unset
                // and no accessories have been ordered. The flag is set right after the first
                // showing, so the next click opens the shop URL. A merchant who has ordered
                // accessories always goes straight to the shop.
                if (userService.preferences.isUpsellPresented().not() && merchantServices.hasOrderedAccessories()
                        .not()
                ) {
                    p(ShowUpsell(UpsellType.ReaderAccessories))
                    userService.preferences.setUpsellPresented(true)
                } else {
                    p(OpenUrl(localisationService.urlSybeVexShop))
                }
            }

            WorkingCapitalClicked -> {
                // When hasUsedWorkingCapital is false, nothing is published and the click has no
                // visible effect. t() adds this row only when that flag is set.
                if (merchantServices.merchantConfig
                        .hasUsedWorkingCapital
                ) {
                    q(NavigateToWorkingCapital)
                }
            }

            RedeemClicked -> p(ShowRedeemCode)
            SupportDismissed -> {
                // Elapsed milliseconds since SupportClicked. For example, opened at 1,000,000 and
                // dismissed at 1,045,000 gives a time_taken of 45000. The start time is then reset
                // to 0.
                val timeTaken = Calendar.getInstance().timeInMillis.minus(eventStartTime)
                eventStartTime = 0
                analyticsService.trackEvent(
                    SupportClosed,
                    ReasonParam to "user_cancelled",
                    ParamName("time_taken") to timeTaken.toStringValue(),
                )
            }

            ReferFriendClicked -> p(ShowReferrals)
            FaqClicked -> p(ShowFaq)
            UpgradeClicked -> p(OpenAccountType(AccountSelectionType.Upsell))
            OpenAppSecurity -> p(ShowAppSecurity)
            ChangePasscodeClicked -> p(ShowChangePasscode())
            // Comes from the biometric collector after a successful authentication and ends in the
            // same action as OpenAppSecurity.
            AuthenticationSucceeded -> p(ShowAppSecurity)
            AppSecurityClicked -> {
                // The status picks the route. Forbidden publishes nothing. None and InGracePeriod
                // call s again with OpenAppSecurity and show app security at once.
                // HasPasscodeAndTwoFA asks for authentication and waits for it. The two Requires
                // statuses show the matching setup dialog.
                when (authenticationService.getSecurityStatus(true)) {
                    SecurityStatus.Forbidden -> {}
                    SecurityStatus.None -> {
                        s(OpenAppSecurity)
                    }

                    SecurityStatus.HasPasscodeAndTwoFA -> {
                        // The authentication action is published first, then the collector starts.
                        // The collector later calls s with AuthenticationSucceeded to show app
                        // security.
                        p(ShowAuthentication)
                        collectBiometricState()
                    }

                    SecurityStatus.InGracePeriod -> {
                        s(OpenAppSecurity)
                    }

                    SecurityStatus.RequiresTwoFASetup -> {
                        p(ShowTwoFASetupDialog)
                    }

                    SecurityStatus.RequiresPasscodeSetup -> {
                        p(ShowPasscodeSetupDialog)
                    }
                }
            }

            ResetPasscodeClicked -> p(ShowResetPasscode())
            FirebaseDebugClicked -> {}
            ContactUsClicked -> p(ShowContactUs)
        }
    }

    /**
     * Job of the latest biometric wait, kept so a later AppSecurityClicked can cancel the older
     * wait.
     */
    private var biometricCollector: kotlinx.coroutines.Job? = null

    /**
     * Each call replaces the previous call's collector. Only an explicit true counts, so null or
     * false emissions are ignored.
     */
    private fun collectBiometricState() {
        // Cancelling first leaves at most one collector, so one authentication cannot publish
        // ShowAppSecurity twice.
        biometricCollector?.cancel()
        biometricCollector = viewModelScope.launch(dispatcher) {
            authenticationService.biometricState.collect { authenticated ->
                if (authenticated is PasscodeEvent) {
                    s(AuthenticationSucceeded)
                    // Ends this coroutine after the first success, so later emissions of the same
                    // flow cannot reopen app security.
                    cancel()
                }
            }
        }
    }

    /**
     * True only when basic setup is done, the config is referral capable and the member can manage
     * the business. Any exception from these checks yields false, so a rebuild carries on instead
     * of failing. t() uses the result to decide whether Review Us is shown and whether Support
     * closes its group.
     */
    fun v(): Boolean {
        return try {
            merchantServices.merchant.hasDoneBasicSetup()
                    && merchantServices.merchantConfig.isReferralCapable()
                    && teamsService.canManageBusiness()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Sets the upsell card. It needs both business and settings rights plus basic setup, and then
     * picks the Premium or Standard copy by account type. Any other type, or missing rights,
     * clears the card. Both cards send their button to UpgradeClicked, which opens the account
     * type screen in Upsell mode.
     */
    fun u() {
        if (teamsService.canManageBusiness() &&
            teamsService.canManageSettings()
            && merchantServices.merchant
                .hasDoneBasicSetup()
        ) {
            val premiumTypeItem: AccountTypeItemData?

            if (merchantServices.merchant.accountType
                == AccountType.Premium
            ) {
                val accountType = AccountType.Premium
                premiumTypeItem = AccountTypeItemData(
                    accountType = accountType,
                    primaryCTA = localisationService.accountTypeUpsellCtaUpgrade,
                    itemTitle = localisationService.accountTypePremiumUpsellTitle,
                    itemHeadline = localisationService.accountTypePremiumUpsellBody,
                    onPrimaryClick = { s(UpgradeClicked) },
                )

            } else if (merchantServices.merchant.accountType
                == AccountType.Standard
            ) {
                val accountType = AccountType.Standard
                premiumTypeItem = AccountTypeItemData(
                    accountType = accountType,
                    primaryCTA = localisationService.accountTypeUpsellCtaUpgrade,
                    itemTitle = localisationService.accountTypeUpsellTitle,
                    itemHeadline = localisationService.accountTypeUpsellBody,
                    onPrimaryClick = { s(UpgradeClicked) },
                )
            } else {
                premiumTypeItem = null
            }

            accountTypeUpsell.value = premiumTypeItem
        } else {
            accountTypeUpsell.value = null
        }
    }

    /**
     * Rebuilds items in a fixed order of sections: help, rewards, merchant fees, business and
     * settings, switching, integrations, money, then account options. Each section is gated by
     * permissions, config capabilities or merchant state. Row types mark where a row sits in its
     * visual group, so each gate also decides which neighbour becomes First, Last or Single.
     */
    fun t() {
        // The rows are rebuilt on the main thread: the collectors and request callbacks that call
        // this run on IO threads, and a rebuild beside another change of the rows broke it off.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) { t() }
            return
        }
        // clickedList2 adds TopPadding for rows that open a group with no header directly above
        // them: business setup, branding when it is First, the switch merchant row, and create new
        // merchant when it stands alone.
        val clickedList = listOf(
            UIRowOption.IsActionable,
            UIRowOption.ShowImage
        )
        val clickedList2 = listOf(
            UIRowOption.IsActionable,
            UIRowOption.ShowImage,
            UIRowOption.TopPadding
        )
        // Cleared before adding, so each rebuild starts from nothing and never duplicates rows.
        items.clear()

        // u() runs only while the merchant is not premium. For a premium merchant,
        // accountTypeUpsell keeps the last value it was given.
        if (merchantServices.merchant.isPremium
                .not()
        ) {
            u()
        }

        items.add(
            StandardItemData(
                itemTitle = localisationService.dashFaq,
                uiRowType = UIRowType.First,
                itemTag = "FAQs",
                uiRowOptions = clickedList,
                imageVector = UiAction.helpIcon(),
                onClick = { s(FaqClicked) },
            )
        )

        // The store row needs both basic setup and business rights. Without it, Support comes
        // straight after FAQ.
        if (merchantServices.merchant.hasDoneBasicSetup() && teamsService.canManageBusiness()) {
            items.add(
                StandardItemData(
                    itemTitle = localisationService.dashVisitStore,
                    uiRowType = UIRowType.Between,
                    imageVector = Icons.Outlined.ShoppingBasket,
                    uiRowOptions = clickedList,
                    onClick = { s(VisitStoreClicked) },
                )
            )
        }

        items.add(
            StandardItemData(
                itemTitle = localisationService.dashSupportTitle,
                uiRowType = if (v()) UIRowType.Between else UIRowType.Last,
                uiRowOptions = listOf(
                    UIRowOption.IsActionable,
                    UIRowOption.ShowImage,
                    UIRowOption.UseSpecifiedBg
                ),
                imageVectorTint = ComposeColor.White,
                imageColor = AppColors.primaryAccent,
                imageVector = YourCardIcons.supportIcon(),
                onClick = { s(SupportClicked) },
            )
        )

        if (v()) {
            items.add(
                StandardItemData(
                    itemTitle = localisationService.dashReviewUs,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = clickedList,
                    drawableId = R.drawable.trust_pilot,
                    onClick = { s(ReviewUsClicked) },
                )
            )
        }

        if (teamsService.canManageBusiness()) {
            // The Referrals capability decides whether Redeem stands alone as Single or opens a
            // pair closed by Refer a friend as Last.
            val isReferralsCapable =
                merchantServices.merchantConfig
                    .containsCapability(
                        Capability.Referrals
                    )

            val myRewardsHeader = HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.dashMyRewards,
                itemSubtitle = "000",
            )

            val redeemRewards = StandardItemData(
                itemTitle = localisationService.referralsRedeemCta,
                itemTag = localisationService.referralsRedeemCta,
                uiRowType = if (isReferralsCapable) UIRowType.First else UIRowType.Single,
                uiRowOptions = clickedList,
                imageVector = RewardIcons.rewardsIcon(),
                onClick = { s(RedeemClicked) },
            )

            items.addAll(
                listOf(
                    myRewardsHeader,
                    redeemRewards,
                )
            )

            if (isReferralsCapable) {
                val referFriend = StandardItemData(
                    itemTitle = localisationService.dashReferFriend,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = clickedList,
                    imageVectorTint = ComposeColor.Black,
                    imageColor = AppColors.referralAccent,
                    imageVector = RewardIcons.rewardsIcon(),
                    onClick = { s(ReferFriendClicked) },
                )

                items.add(referFriend)
            }
        }

        // The merchant-name header and the Fees row form their own section, and Fees is always
        // Single.
        if (teamsService.canManageSettings()) {
            items.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = merchantServices.merchant.name,
                    itemSubtitle = "000",
                )
            )
            items.add(
                StandardItemData(
                    itemTitle = localisationService.dashFees,
                    uiRowType = UIRowType.Single,
                    itemTag = "FeeBreakdown",
                    uiRowOptions = clickedList,
                    imageVector = Icons.Outlined.Info,
                    onClick = { s(FeesClicked) },
                )
            )
        }

        if (teamsService.canManageBusiness()) {
            // Business setup opens a group with branding when settings rights exist. Without them
            // it stands alone as Single.
            val businessSetup = StandardItemData(
                itemTitle = localisationService.businessSetupTitle,
                uiRowType = if (teamsService.canManageSettings()) UIRowType.First else UIRowType.Single,
                itemTag = "BusinessInformation",
                uiRowOptions = clickedList2,
                imageColor = AppColors.primaryAccent,
                imageVector = Icons.Outlined.Business,
                onClick = { s(BusinessInformationClicked) },
            )
            items.add(businessSetup)
        }

        if (teamsService.canManageSettings()) {
            // Holds the business right. When business setup came before, branding continues that
            // group as Between without top padding. Otherwise branding is First and takes
            // TopPadding.
            val brandingLast =
                teamsService.canManageBusiness()

            val branding =
                StandardItemData(
                    itemTitle = localisationService.configBranding,
                    uiRowType =
                    if (teamsService.canManageBusiness()) {
                        UIRowType.Between
                    } else {
                        UIRowType.First
                    },
                    itemTag = "MerchantBranding",
                    uiRowOptions =
                    if (brandingLast) {
                        clickedList
                    } else {
                        clickedList2
                    },
                    imageColor = AppColors.primaryAccent,
                    imageVector = Icons.Outlined.Brush,
                    onClick = { s(MerchantBrandingClicked) },
                )

            items.addAll(
                listOf(
                    branding,
                    StandardItemData(
                        itemTitle = localisationService.configSectionTipping,
                        uiRowType = UIRowType.Between,
                        itemTag = "TippingSetup",
                        uiRowOptions = clickedList,
                        imageColor = AppColors.settingsAccent,
                        imageVector = Icons.Outlined.Settings,
                        onClick = { s(TippingSetupClicked) },
                    ),
                )
            )

            // Payment setup appears only with the ShowPaymentSetup capability, placed between
            // tipping and receipts.
            if (merchantServices.merchantConfig
                    .containsCapability(
                        Capability.ShowPaymentSetup
                    )
                && teamsService.canManageSettings()
            ) {

                items.add(
                    StandardItemData(
                        itemTitle = localisationService.configPaymentSetup,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = clickedList,
                        imageColor = AppColors.settingsAccent,
                        imageVector = Icons.Outlined.Settings,
                        onClick = { s(PaymentSetupClicked) },
                    )
                )
            }
            // Receipt setup always closes this group as Last, whichever rows came before it.
            items.add(
                StandardItemData(
                    itemTitle = localisationService.dashReceiptSetup,
                    uiRowType = UIRowType.Last,
                    itemTag = "ReceiptSetup",
                    uiRowOptions = clickedList,
                    imageColor = AppColors.settingsAccent,
                    imageVector = Icons.Outlined.Settings,
                    onClick = { s(ReceiptSetupClicked) },
                )
            )
        }

        // Switching is offered only when more than one org is known. For example, a single org
        // hides the switch row.
        val canSwitchMembership =
            merchantServices.orgs.size > 1
        // A PinOnly role counts as locked out: the account section then keeps only Profile, as
        // Single.
        val lockedOutUser =
            merchantServices.merchantConfig.permissions.role ==
                    TeamMemberType.PinOnly

        if (canSwitchMembership) {
            items.add(
                StandardItemData(
                    itemTitle = localisationService.dashSwitchMerchant,
                    uiRowType = if (teamsService.canManageBusiness()) UIRowType.First else UIRowType.Single,
                    itemTag = "SwitchMerchant",
                    uiRowOptions = clickedList2,
                    imageVector = Icons.Rounded.SwapVert,
                    onClick = { s(SwitchMerchantClicked) },
                )
            )
        }

        if (teamsService.canManageBusiness()) {
            items.add(
                StandardItemData(
                    itemTitle = localisationService.dashCreateNewMerchant,
                    uiRowType = if (canSwitchMembership) UIRowType.Last else UIRowType.Single,
                    itemTag = "CreateNewMerchant",
                    uiRowOptions =
                    if (canSwitchMembership) {
                        clickedList
                    } else {
                        clickedList2
                    },
                    imageVector = MerchantIcons.createMerchantIcon(),
                    onClick = { s(CreateNewMerchantClicked) },
                )
            )
        }

        // Integrations are read only with settings rights. Otherwise the empty list skips the
        // whole section.
        val activeIntegrations =
            if (teamsService.canManageSettings()) merchantServices.merchantConfig.integrations else emptyList()

        if (teamsService.canManageSettings() && activeIntegrations.isNotEmpty()) {

            items.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.dashIntegrations,
                )
            )
            activeIntegrations.forEachIndexed { index, it ->

                val rowType =
                    getRowType(activeIntegrations, index, false)

                // The title comes from the name and connection state through the localisation
                // service, and the raw name stays as the subtitle.
                val integration =
                    localisationService.getIntegrationString(
                        it.name,
                        it.isConnected,
                    )

                items.add(
                    StandardItemData(
                        itemTitle = integration,
                        uiRowType = rowType,
                        itemSubtitle = it.name,
                        uiRowOptions = clickedList,
                        imageVector = Icons.Outlined.Settings,
                        imageColor = ComposeColor(
                            Color
                                .parseColor(it.iconBackgroundHex)
                        ),
                        imageUrl = it.iconUrl,
                        onClick = { s(IntegrationClicked(it)) },
                    )
                )
            }
        }

        // The money header needs at least one of business rights, the transfers view or the
        // balance view.
        if (teamsService.canManageBusiness() || teamsService.canViewTransfers() ||
            teamsService.canViewBalance()
        ) {
            items.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.moneyOptionsTitle,
                )
            )
            // The type of the My account row. It stays Single unless a working capital row is
            // added first, which makes it Last, so the pair reads First then Last.
            var inner =
                UIRowType.Single

            // Working capital needs the capability, earlier use of it and business rights, all
            // three together.
            if (merchantServices.merchantConfig
                    .containsCapability(
                        Capability.WorkingCapital
                    ) &&
                merchantServices.merchantConfig
                    .hasUsedWorkingCapital && teamsService.canManageBusiness()
            ) {
                items.add(
                    StandardItemData(
                        itemTitle = localisationService.dashWorkingCapital,
                        uiRowType = UIRowType.First,
                        uiRowOptions = clickedList,
                        drawableId = R.drawable.growing_money,
                        onClick = { s(WorkingCapitalClicked) },
                    )
                )
                inner = UIRowType.Last

            }

            // My account needs settings rights or one of the two view rights. Business rights
            // alone do not add it.
            if (teamsService.canManageSettings() ||
                teamsService.canViewTransfers() ||
                teamsService.canViewBalance()
            ) {
                items.add(
                    StandardItemData(
                        itemTitle = localisationService.myAccountTitle,
                        uiRowType = inner,
                        uiRowOptions = clickedList,
                        imageVector = Icons.Outlined.AccountBalance,
                        onClick = { s(MyAccountClicked) },
                    )
                )
            }
        }

        // Account options are built into a separate list and appended in one addAll after every
        // other section.
        val list = buildList<UiItem> {
            add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.dashAccountOptions,
                )
            )

            add(
                StandardItemData(
                    itemTitle = localisationService.dashProfile,
                    uiRowType = if (lockedOutUser) UIRowType.Single else UIRowType.First,
                    uiRowOptions = clickedList,
                    imageVector = Icons.Rounded.AccountCircle,
                    onClick = { s(ProfileClicked) },
                )
            )

            // App security needs a role that is not locked out and a non-null security value on
            // the merchant.
            if (!lockedOutUser && merchantServices.merchant.security != null) {
                add(
                    StandardItemData(
                        itemTitle = localisationService.appSecurityTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = clickedList,
                        imageVector = Icons.Outlined.Shield,
                        onClick = { s(AppSecurityClicked) },
                    )
                )
            }

            // Smart selection and logout are both hidden for locked-out users, which keeps Profile
            // as Single. Otherwise logout closes the group as Last.
            if (!lockedOutUser) {
                add(
                    StandardItemData(
                        itemTitle = localisationService.dashSmartSelection,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = clickedList,
                        imageColor = AppColors.settingsAccent,
                        onClick = { s(SmartSelectionClicked) },
                    )
                )
                add(
                    StandardItemData(
                        itemTitle = localisationService.dashLogoutTitle,
                        uiRowType = UIRowType.Last,
                        uiRowOptions = clickedList,
                        imageColor = AppColors.logoutAccent,
                        imageVector = Icons.AutoMirrored.Outlined.Logout,
                        onClick = { s(LogoutClicked) },
                    )
                )
            }
        }

        items.addAll(list)
    }

    /** The settings switch: the app follows the chosen mode instead of the system's. */
    fun onDarkModeChanged(enabled: Boolean) {
        // The mode applies to the whole app, and AppCompat recreates started activities so they
        // pick it up.
        AppCompatDelegate.setDefaultNightMode(
            if (enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    fun getRemoteConfig() {
        // Runs the config use case on the injected dispatcher with DefaultErrorPolicy and the
        // current merchantId.
        launchRequest(dispatcher) {
            getMerchantConfigUseCase.invoke(
                ConfigParams.MerchantConfigParam(merchantServices.merchantId),
                DefaultErrorPolicy,
            ) { result ->
                // Stored first (the repository keeps no fetched config), so the rows follow it.
                if (result is Success) merchantServices.updateMerchantConfig(result.data as MerchantConfigDomainModel)
                // Runs for every result, so a failed fetch still rebuilds from the config already
                // stored.
                t()
            }
        }
    }

    /**
     * The success callback rebuilds the list with the refreshed user, then reloads the config.
     */
    private fun refreshUser() {
        // t() runs whether the user fetch succeeded or not. Only a Success goes on to
        // getRemoteConfig, which rebuilds once more.
        launchRequest(dispatcher) {
            getUserUseCase.invoke(
                UserParams.GetUser(),
                DefaultErrorPolicy,
            ) { t(); if (it is Success) getRemoteConfig() }
        }
    }

    private fun logout() {
        // On error, the rows are rebuilt from scratch, which replaces the row that was marked as
        // loading.
        launchJob(dispatcher, onError = { t() }) {
            // The previous logout job is cancelled before this job records itself, so only the
            // newest attempt keeps collecting results. Cancelling after the assignment would end
            // this job instead.
            logoutCollector?.cancel()
            logoutCollector = kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]
            // The row list is read by the UI, so the loading mark is set on Main, and it is set
            // before the logout request starts.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                items.setRowLoading(
                    localisationService.dashLogoutTitle,
                    true,
                )
            }
            // Starts the logout. Its outcome arrives through logoutResults, which is collected
            // below.
            sessionService.logout()

            // Every logout result triggers a rebuild, so the list always reflects the state after
            // the attempt; once the session is cleared locally the app goes back to the intro.
            sessionService.logoutResults.collect {
                if (it == com.solsavan.lopaymerchant.services.LogoutLocallyEvent) q(ui.action.OpenIntroEvent) else t()
            }
        }
    }
}
