/*
 * Drives a card holder screen: it keeps the card list, the selected card and three Compose row
 * lists (settings, recent authorisations, and transactions with ghost placeholders) that the UI
 * reads directly. All input goes through handleEvent, and each event either emits a navigation
 * effect, opens a sheet or launches use cases on the injected dispatcher. The init block fires
 * ScreenLoaded, which seeds placeholder rows, starts collecting cardsFlow and registers a wallet
 * token listener. Each cards emission runs CardsRefreshed, which selects the first card and calls
 * fetchCard. fetchCard's completion rebuilds the settings rows and starts fetchAuthorisations,
 * which swaps the ghost rows for up to three authorisation rows. currentCard is lateinit, so any
 * event that reads it before a card has been chosen throws UninitializedPropertyAccessException.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel

import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState as ScreenState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

import yourcard.Navigation
import com.solsavan.core.base.DefaultRequestConfig
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PayoutService
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.TaskCompleteListener
import com.solsavan.lopaymerchant.services.DataChangedCallback
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.cards.CardType
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.AttachWalletTokenIdUseCase
import com.domain.domain.useCase.FetchSybevexCardUseCase
import com.domain.domain.useCase.GetAllCardsUseCase
import com.domain.domain.useCase.GetAuthorizationsUseCase
import com.domain.domain.useCase.GetExpenseStatsUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardGhostItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.GhostCardPagerData as UiRowOptionsData
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.getRowType
import authorization.buildAuthorizationRow
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.CardFAQOpened
import app.analytics.events.CardTermsOpened
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import screenevents.YourCardEvent
import app.theme.ColorPalette
import app.report.DateUtils
import yourcard.AccountSetupClicked
import yourcard.AppSecurityClicked
import yourcard.AuthenticationComplete
import yourcard.AuthorisationsRequested
import app.navigation3.AuthorizationSelected
import yourcard.AuthorizationSheet
import yourcard.BundleReceived
import yourcard.CardDetailsClicked
import yourcard.CardHolderState
import app.navigation3.CardInfo
import yourcard.CardInfoClicked
import yourcard.CardSelected
import yourcard.CardSettingsFor
import yourcard.CardSettingsRequested
import yourcard.CardSettingsSheet
import yourcard.CardsRefreshed
import yourcard.ExpenseAuthorisationsClicked
import yourcard.InfoSheet
import yourcard.InfoSheetRequested
import app.navigation3.NoNavigation.instance as NoNavigation
import yourcard.NoSheet
import yourcard.OpenFaqClicked
import yourcard.OpenTermsClicked
import yourcard.OpenUrl
import app.navigation3.PageChanged
import yourcard.PayoutUpdateClicked
import app.navigation3.PhysicalCardRequested.instance as PhysicalCardRequested
import yourcard.ResultReceived
import yourcard.RetryAuthentication
import yourcard.ScreenLoaded
import app.navigation3.ScrollToCard
import app.navigation3.ShowAccountSetup.instance as ShowAccountSetup
import app.navigation3.ShowAppSecurity.instance as ShowAppSecurity
import app.navigation3.ShowAuthentication.instance as ShowAuthentication
import yourcard.ShowCardDetails
import yourcard.ShowCardInfoBundle
import yourcard.ShowCardRequest
import app.navigation3.ShowPasscodeSetupDialog.instance as ShowPasscodeSetupDialog
import app.navigation3.ShowSwitchNow.instance as ShowSwitchNow
import app.navigation3.ShowTwoFASetupDialog.instance as ShowTwoFASetupDialog
import yourcard.SwitchNowClicked
import app.navigation3.ToExpenseAuthorisations.instance as ToExpenseAuthorisations
import app.navigation3.ToTransactions.instance as ToTransactions
import yourcard.TransactionsClicked
import yourcard.VirtualCardRequested
import yourcard.WalletTokenAdded

@HiltViewModel
class YourCardViewModel @Inject constructor(
    val cardsService: CardsService,
    val teamsService: MemberPermissionsService,
    val dateTimeUtils: DateUtils,
    val payoutService: PayoutService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val getAllCardsUseCase: GetAllCardsUseCase,
    val localisationService: LocalisationService,
    val digitalWalletService: TapAndPayManager,
    val fetchSybevexCardUseCase: FetchSybevexCardUseCase,
    val authenticationService: AuthenticationService,
    val getExpenseStatsUseCase: GetExpenseStatsUseCase,
    val homeAnnouncementService: HomeAnnouncementService,
    val getAuthorizationsUseCase: GetAuthorizationsUseCase,
    val attachWalletTokenIdUseCase: AttachWalletTokenIdUseCase,
    val dispatcher: CoroutineDispatcher
): BaseViewModel<CardHolderState, YourCardEvent>() {

    /**
     * Filled only by populateSettingsRows, which clears it and adds a header and one settings row
     * each time a card fetch completes.
     */
    val settingsRows = mutableStateListOf<UiItem>()
    /**
     * Holds the authorisation rows from the latest load. It is cleared on every emission of the
     * authorisations flow, including a non-Success one, so a failed load leaves it empty.
     */
    val spareRows = mutableStateListOf<UiItem>()
    /**
     * Seeded by ScreenLoaded with a pager placeholder, a header and three ghost rows.
     * fetchAuthorisations later keeps only the header and pager entries and appends the real rows.
     */
    val transactionRows = mutableStateListOf<UiItem>()
    /**
     * Set by PageChanged, CardsRefreshed, CardSelected and the wallet branch of ResultReceived.
     * fetchCard, WalletTokenAdded, CardDetailsClicked, CardInfoClicked and CardSettingsRequested
     * read it without checking.
     */
    lateinit var currentCard: CardDomainModel
    /**
     * Set only in ResultReceived, when a card was added to a wallet before any card had been
     * selected.
     */
    var isWalletAddPending: Boolean = false
    /**
     * Remembers the last wallet token. The token listener raises WalletTokenAdded(null), and that
     * branch then reuses this value.
     */
    var walletTokenId: String = ""
    /**
     * Only one collector of biometricState may run at a time, so CardSelected cancels the previous
     * job before it starts a new one.
     */
    private var biometricJob: Job? = null
    /**
     * Kept so that onCleared can tell whether the wallet service's listener is still the one this
     * instance registered.
     */
    private var tokenCallback: DataChangedCallback? = null

    @JvmField
    val cards: SnapshotStateList<CardDomainModel> = mutableStateListOf<CardDomainModel>().apply {
        addAll(cardsService.cards.value)
    }

    val cardIndex = mutableIntStateOf(0)


    val trackExpenses: MutableState<Boolean> = mutableStateOf(true)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val payoutsEnabled: MutableState<Boolean> = mutableStateOf(false)
    val isVisible: MutableState<Boolean> = mutableStateOf(true)
    val selectedIndex: MutableState<Int> = mutableIntStateOf(0)
    val onboardingCompleted: MutableState<Boolean> = mutableStateOf(false)
    val isPayoutUpdating: MutableState<Boolean> = mutableStateOf(false)
    val lastEvent: MutableState<Any?> = mutableStateOf(null)

    /**
     * Builds a fresh initial state that carries only the effect, so every effect also resets the
     * sheet to NoSheet and clears any loading uiState.
     */
    fun sendEffect(effect: Navigation) {
        setState(createInitialState().copy(navigation = effect))
    }

    /**
     * Placed after every property initializer on purpose. ScreenLoaded touches transactionRows,
     * trackExpenses and the other state fields, and Kotlin runs initializers and init blocks in
     * declaration order.
     */
    init {
        handleEvent(ScreenLoaded)
    }

    /**
     * The listener is reset only if it is still this instance's callback, so a listener set later
     * by another owner is left in place. Swapping in an empty callback stops the service from
     * calling into a cleared view model.
     */
    override fun onCleared() {
        if (digitalWalletService.tokenListener === tokenCallback) {
            digitalWalletService.tokenListener = DataChangedCallback { }
        }
        super.onCleared()
    }

    /**
     * Initial and idle are the same state (no navigation, NoSheet, default ScreenState). Loading
     * differs only in its uiState.
     */
    override fun initialState(): CardHolderState = createInitialState()

    override fun idleState(): CardHolderState = createInitialState()

    override fun loadingState(): CardHolderState = createLoadingState()

    fun setSheetState(state: CardHolderState) = setState(state)

    /**
     * Keeps no navigation and no sheet. Only the ScreenState arguments differ from the initial
     * state.
     */
    fun errorState(): CardHolderState =
        createInitialState().copy(uiState = ScreenState(NoError, false, true))

    /**
     * Passes only the merchant id in the query, so the result does not depend on which card is
     * selected. It runs on the injected dispatcher without raising the loading state, and every
     * flow emission rebuilds the rows.
     */
    fun fetchAuthorisations() {
        triggerActionWithoutLoading(dispatcher) {
            getAuthorizationsUseCase(
                CardParams.QueryParams(
                    merchantId = merchantServices.merchantId,
                )
            ).collect { authorizations ->
                spareRows.clear()
                if (authorizations is Success) {
                    // Only the three most recent authorizations are shown.
                    val list = authorizations.data.authorizations.take(3)
                    val rows = list.mapIndexed { index, authorization ->
                        val select = { handleEvent(AuthorizationSelected(authorization)) }
                        authorization.buildAuthorizationRow(list.getRowType(index, false), trackExpenses.value,
                            dateTimeUtils, localisationService, select, select)
                    }
                    spareRows.addAll(rows)
                    // The loaded rows take the ghost rows' place under the recent transactions header
                    // (one load at a time: the screen and the card fetch can both ask for them).
                    synchronized(transactionRows) {
                        // Keeps the pager placeholder and the header and drops ghost or earlier
                        // loaded rows, so repeated loads never stack. For example, the five seeded
                        // entries become pager, header and two rows when two authorisations come
                        // back.
                        transactionRows.removeAll { it !is HeaderItemModel && it !is UiRowOptionsData }
                        transactionRows.addAll(rows)
                    }
                }
            }
        }
    }

    /**
     * Reads currentCard.id at launch, so a card must be selected first. The completion lambda
     * passes this view model to populateSettingsRows, which in turn reloads the authorisations.
     */
    fun fetchCard() {
        triggerActionWithoutLoading(dispatcher) {
            fetchSybevexCardUseCase(
                CardParams.IdParam(
                    currentCard.id,
                    merchantServices.merchantId,
                )
            , DefaultRequestConfig) {
                populateSettingsRows(this)
            }
        }
    }

    fun onEvent(event: YourCardEvent) = handleEvent(event)

    /**
     * Events are handled synchronously on the caller's thread. Composite events re-enter this
     * method, for example RetryAuthentication → AuthenticationComplete → CardsRefreshed →
     * fetchCard.
     */
    fun handleEvent(event: YourCardEvent) {
        when (event) {
            ScreenLoaded -> {
                // The screen state stays loading until a later setState replaces it, that is, any
                // effect or sheet. isLoading is a separate flag handled by CardsRefreshed.
                setState(createLoadingState())
                trackExpenses.value = merchantServices.getMerchantConfig().cardIssuing.trackExpenses

                // Placeholders show at once while data loads. Their order (pager, header, ghosts)
                // is what the removeAll in fetchAuthorisations relies on to keep the first two.
                transactionRows.clear()
                transactionRows.addAll(
                    listOf(
                        UiRowOptionsData(UIRowType.Single),
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            uiRowOptions = listOf(UIRowOption.LowAlpha),
                            itemTitle = localisationService.cardsMainDetailHeaderRecentTransactions
                        ),
                        StandardGhostItemData(UIRowType.First),
                        StandardGhostItemData(UIRowType.Between),
                        StandardGhostItemData(UIRowType.Last),
                    )
                )

                onboardingCompleted.value = merchantServices.currentMerchant.isOnBoardingCompleted
                triggerActionWithoutLoading(dispatcher) {
                    // The completion handler is empty, so nothing in this view model changes when
                    // the stats request finishes.
                    getExpenseStatsUseCase(
                        CardParams.ExpenseParam(
                            merchantServices.merchantId,
                        )
                    , DefaultRequestConfig) { }
                }
                payoutsEnabled.value = !merchantServices.currentMerchant.payoutSchedule.paused

                triggerActionWithoutLoading(dispatcher) {
                    // The emitted value is ignored. CardsRefreshed reads cardsService.cards.value
                    // instead, so every emission also resets the selection to the first card.
                    cardsService.cardsFlow.collect {
                        handleEvent(CardsRefreshed)
                    }
                }

                // The listener passes no token id, so WalletTokenAdded falls back on the stored
                // walletTokenId.
                val callback = DataChangedCallback {
                    handleEvent(WalletTokenAdded(null))
                }
                tokenCallback = callback
                digitalWalletService.tokenListener = callback
            }

            OpenTermsClicked -> {
                // Records the analytics event before opening the localized terms URL. The FAQ
                // branch below follows the same pattern.
                analyticsService.trackEvent(CardTermsOpened)
                val url = localisationService.urlSybevexCardsTerms
                sendEffect(OpenUrl(url))
            }

            is CardSettingsFor -> {
                // The screen opens the card settings sheet on the ShowExpenseCardSettings effect.
                sendEffect(app.navigation3.ShowExpenseCardSettings.instance)
            }

            is PageChanged -> {
                // The pager is the only caller that supplies pages, so event.page must be within
                // the bounds of cards.
                if (cards.isNotEmpty()) {
                    // The page indexes the local cards list, which is the list the pager shows.
                    val card = cards[event.page]
                    // Settling again on the same card returns early, which avoids a second card
                    // fetch and authorisation load.
                    if (::currentCard.isInitialized && card.id == currentCard.id) {
                        return
                    }
                    currentCard = card
                    fetchCard()
                } else {
                    // With no cards, only an owner triggers a full card load, with loading shown.
                    // Its completion refreshes the list, and other team members get no request.
                    if(teamsService.isOwner()) {
                        triggerActionWithLoading(dispatcher) {
                            getAllCardsUseCase(
                                CardParams.IdParam(
                                    merchantId = merchantServices.merchantId,
                                )
                            , DefaultRequestConfig) {
                                handleEvent(CardsRefreshed)
                            }
                        }
                    }
                }
            }

            CardsRefreshed -> {
                // Replacing the whole list also resets the selection to the first card, whatever
                // page was showing (one refresh at a time: the screen's collectors can both refresh).
                val firstCard = synchronized(cards) {
                    cards.clear()
                    cards.addAll(cardsService.cards.value)
                    cards.firstOrNull()
                }
                // When a first card exists it becomes current and is fetched. When the list is
                // empty, currentCard keeps its old value and isLoading drops after 500 ms on
                // viewModelScope.
                if(firstCard != null ) {
                    currentCard = firstCard
                    isLoading.value = false
                    fetchCard()
                } else {
                    viewModelScope.launch {
                        delay(500)
                        isLoading.value = false
                    }
                }
            }

            RetryAuthentication -> {
                // Loading is raised before the refresh; CardsRefreshed clears it.
                isLoading.value = true
                handleEvent(AuthenticationComplete)
            }

            OpenFaqClicked -> {
                analyticsService.trackEvent(CardFAQOpened)
                val url = localisationService.urlSybevexCardsFAQ
                sendEffect(OpenUrl(url))
            }

            is ResultReceived -> {
                val bundle = event.bundle
                when {
                    // SELECTED_TYPE is checked first, so a bundle that carries both keys only
                    // shows the card info.
                    bundle.containsKey("SELECTED_TYPE") -> {
                        sendEffect(ShowCardInfoBundle(bundle))
                    }
                    bundle.containsKey("CARD_ADDED_TO_WALLET") -> {
                        // First card that has no Google Pay token yet
                        val cardIndex = cards.indexOfFirst {
                            it.walletGooglePayCardTokenIds.isEmpty()
                        }
                        if(cardIndex > -1) {
                            // With no card selected yet, the branch only sets isWalletAddPending
                            // and does no fetching or scrolling.
                            val needToNavigate = ::currentCard.isInitialized
                            if(needToNavigate) {
                                currentCard = cards[cardIndex]
                                fetchAuthorisations()
                                fetchCard()
                                sendEffect(ScrollToCard(cardIndex))
                            } else {
                                isWalletAddPending = true
                            }
                        }
                    }
                }
            }

            is WalletTokenAdded -> {
                // Shows the added-to-wallet info for the current card's type.
                sendEffect(ShowCardInfoBundle(
                    bundleOf(
                        "CARD_TYPE" to currentCard.type,
                        "SELECTED_TYPE" to CardInfoType.AddedToWallet
                    )
                ))
                // Asks the wallet client, if one exists, to list its tokens again.
                digitalWalletService.tapAndPayClient?.listTokens()
                    ?.addOnCompleteListener(TaskCompleteListener(digitalWalletService, 0))
                homeAnnouncementService.refreshAnnouncements()
                // A token from the event replaces the stored one. When neither the event nor the
                // stored value gives a token, no attach request is made; otherwise the token is
                // attached to the current card and the card is fetched again.
                val token = event.tokenId ?: walletTokenId
                walletTokenId = token
                if (token.isNotEmpty()) triggerActionWithoutLoading(dispatcher) {
                    attachWalletTokenIdUseCase(
                        CardParams.BodyParam(
                            currentCard.id,
                            merchantServices.merchantId,
                            requestBodyUtils.getSingleValueBody("cardTokenId", token),
                        )
                    , DefaultRequestConfig) {
                        fetchCard()
                    }
                }
            }

            PhysicalCardRequested -> {
                sendEffect(
                    ShowCardRequest(
                        bundleOf("SELECTED_TYPE" to CardType.Physical)
                    ))
            }

            is BundleReceived -> {
                if(event.bundle != Bundle.EMPTY) {
                    // Only bundles with SELECTED_TYPE act. They show the info and then refresh the
                    // cards, which moves the selection back to the first card.
                    if(event.bundle.containsKey("SELECTED_TYPE")) {
                        sendEffect(ShowCardInfoBundle(event.bundle))
                        handleEvent(CardsRefreshed)
                    }
                }
            }

            VirtualCardRequested -> {
                sendEffect(
                    ShowCardRequest(
                        bundleOf("SELECTED_TYPE" to CardType.Virtual)
                    ))
            }

            AccountSetupClicked -> {
                sendEffect(ShowAccountSetup)
            }

            is CardSelected -> {
                // An id that is not in the list falls back to the already selected card.
                val cardToDisplay = cards.firstOrNull { card -> card.id == event.cardId }

                val cardToCheck = cardToDisplay ?: currentCard
                currentCard = cardToCheck

                val securityStatus: SecurityStatus =
                    authenticationService.getSecurityStatus(true)
                when (securityStatus) {
                    SecurityStatus.Forbidden -> {
                        //do nothing
                    }

                    SecurityStatus.None -> {
                        handleEvent(CardDetailsClicked)
                    }

                    SecurityStatus.HasPasscodeAndTwoFA -> {

                        sendEffect(ShowAuthentication)

                        biometricJob?.cancel()
                        // The collector waits for PasscodeEvent, opens the details and then
                        // cancels itself, so one authentication opens the details only once.
                        biometricJob = viewModelScope.launch(dispatcher) {
                            authenticationService.biometricState.collect { authenticated ->
                                if (authenticated == PasscodeEvent) {
                                    handleEvent(CardDetailsClicked)
                                    cancel()
                                }
                            }
                        }
                    }

                    // During the grace period the details open without prompting again.
                    SecurityStatus.InGracePeriod -> {
                        handleEvent(CardDetailsClicked)

                    }

                    SecurityStatus.RequiresTwoFASetup -> {
                        sendEffect(ShowTwoFASetupDialog)
                    }

                    SecurityStatus.RequiresPasscodeSetup -> {
                        sendEffect(ShowPasscodeSetupDialog)
                    }
                }
            }

            is CardDetailsClicked -> {
                // Uses currentCard at the moment the event is handled. After authentication this
                // is whichever card is current then, which may differ from the one tapped.
                sendEffect(ShowCardDetails(currentCard))
            }

            AppSecurityClicked -> {
                sendEffect(ShowAppSecurity)
            }

            CardInfoClicked -> {
                // The info destination receives only the card id.
                sendEffect(CardInfo(currentCard.id))
            }

            ExpenseAuthorisationsClicked -> {
                sendEffect(ToExpenseAuthorisations)
            }

            CardSettingsRequested -> {
                // The sheet opened for CardSettingsFor ignores the id. It always shows the
                // expense card settings sheet for the screen.
                handleEvent(CardSettingsFor(currentCard.id))
            }

            is AuthorizationSelected -> {
                // Going through setState with a fresh initial state also clears any pending
                // navigation.
                setSheetState(
                    createInitialState().copy(sheet = AuthorizationSheet(event.authorization.id))
                )
            }

            AuthorisationsRequested -> {
                fetchAuthorisations()
            }

            InfoSheetRequested -> {
                setSheetState(createInitialState().copy(sheet = InfoSheet))
            }

            SwitchNowClicked -> {
                sendEffect(ShowSwitchNow)
            }

            PayoutUpdateClicked -> {
                // isPayoutUpdating stays true until payoutUpdateStatus first emits. That emission
                // sets it back to false.
                payoutService.updatePayoutStatus(true)
                isPayoutUpdating.value = true
                triggerActionWithoutLoading(dispatcher) {
                    payoutService.payoutStatus.first()
                    isPayoutUpdating.value = false
                }
            }

            // Re-reads the merchant config and flags as ScreenLoaded does, but it neither reseeds
            // the rows nor registers the token listener again. It then refreshes the cards.
            AuthenticationComplete -> {
                trackExpenses.value = merchantServices.getMerchantConfig().cardIssuing.trackExpenses
                onboardingCompleted.value = merchantServices.currentMerchant.isOnBoardingCompleted
                triggerActionWithoutLoading(dispatcher) {
                    getExpenseStatsUseCase(
                        CardParams.ExpenseParam(
                            merchantServices.merchantId,
                        )
                    , DefaultRequestConfig) { }
                }
                payoutsEnabled.value = !merchantServices.currentMerchant.payoutSchedule.paused

                handleEvent(CardsRefreshed)
            }

            TransactionsClicked -> {
                sendEffect(ToTransactions)
            }
        }
    }

    /**
     * The JvmStatic factories build every state from the same base: no navigation, NoSheet and a
     * default ScreenState.
     */
    companion object {
        @JvmStatic
        fun createInitialState(): CardHolderState = CardHolderState(NoNavigation, NoSheet, ScreenState())

        @JvmStatic
        fun createLoadingState(): CardHolderState =
            createInitialState().copy(uiState = createInitialState().uiState.loading())

        @JvmStatic
        fun populateSettingsRows(item: YourCardViewModel) {
            with(item) {
                val committedRows = settingsRows
                committedRows.clear()
                if (this::currentCard.isInitialized) {
                    fetchAuthorisations()
                }
                committedRows.addAll(
                    listOf(
                        HeaderItemModel(
                            itemTitle = localisationService.cardsMainHeaderSettings,
                            uiRowOptions = listOf(
                                UIRowOption.BottomPadding,
                            ),
                            itemTag = "CardSettingsHeader",
                        ),
                        StandardItemData(
                            itemTitle = localisationService.cardsMainRowSettings,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                            titleColor = ColorPalette.lightPrimaryContainer,
                            imageVector = Icons.Outlined.Settings,
                            onClick = {
                                handleEvent(CardSettingsRequested)

                                true
                            },
                        )
                    )
                )
            }
        }
    }
}
