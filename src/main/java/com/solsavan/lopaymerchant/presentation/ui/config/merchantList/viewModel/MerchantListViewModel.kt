/*
 * Builds the merchant switcher list from the merchants held by merchantServices and filters it for
 * search with a debounced query. Owned businesses come first, with the current one at the top and
 * a dropdown of options on each row. Team-member businesses follow under a header. Row clicks and
 * option picks first store the chosen merchant in the shared merchant field, then go through
 * onEvent, which emits state, navigation or a delete. Switching moves the socket subscription,
 * clears the cart, then loads the new merchant's config and refreshes the per-merchant services
 * before navigating. The merchant field must be set before any option, switch or delete event is
 * handled, because those branches read it directly.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel

import androidx.compose.ui.text.font.FontWeight
import app.analytics.events.DeleteMerchantTappedEvent
import app.analytics.events.ParamName
import app.analytics.events.SwitchMerchantStarted
import app.analytics.events.SwitchMerchantSuccess
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Domain
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.SwapVert
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.x_2
import androidx.lifecycle.viewModelScope
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseOptions
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingUrl
import com.domain.domain.model.merchant.hasAccountType
import com.domain.domain.model.merchant.isFrozen
import com.domain.domain.model.merchant.isKYCComplete
import com.domain.domain.useCase.DeleteMerchantUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import app.error.ErrorSource
import com.domain.domain.model.config.MerchantConfigDomainModel
import events.MerchantListAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import merchant.ui.AskDeleteConfirmation
import merchantlist.AddNew
import merchantlist.ConfirmDeleteAction
import merchant.ui.MerchantListRefreshEvent
import merchant.ui.MerchantListState
import merchant.ui.MerchantOptionClicked
import merchantlist.MerchantRefreshNavigation
import merchantlist.MerchantSelectedNavigation
import app.navigation2.NoNavigation.instance as NoNavigation
import merchantlist.NoneAction
import merchant.ui.OpenUrl
import merchantlist.RefreshMerchantsAction
import merchantlist.Start
import merchant.ui.SearchMerchant
import merchantlist.SwitchMerchantAction
import merchantlist.ToBusinessSetup
import merchant.ui.ToBankAccount
import okhttp3.internal.filterList
import app.theme.ColorPalette

/**
 * The FlowPreview opt-in covers the debounce applied to the search query in init.
 */
@OptIn(FlowPreview::class)
@HiltViewModel
class MerchantListViewModel @Inject constructor(
    private val userService: UserService,
    val cardsService: CardsService,
    val teamsService: MemberPermissionsService,
    private val socketService: SocketService,
    val rewardsService: RewardsService,
    val terminalService: TerminalServiceV2,
    private val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    val broadcastService: BroadcastSender,
    val onboardingService: OnboardingService,
    private val localisationService: LocalisationService,
    private val deleteMerchantUseCase: DeleteMerchantUseCase,
    val homeAnnouncementService: HomeAnnouncementService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher)
    : BaseViewModel<MerchantListState, MerchantListAction>() {

    // region Fields
    lateinit var merchant: MerchantDomainModel

    /** The merchant whose options are open, as the option dispatcher sets it. */
    var selectedMerchant: MerchantDomainModel
        get() = merchant
        set(value) { merchant = value }
    /**
     * The full list the screen shows and the source that search filters. loadMerchantList rebuilds
     * it on every load, refresh and delete.
     */
    val rowItems = SnapshotStateList<UiItem>()
    /**
     * Cleared on every new query, and stays empty while the query is empty.
     */
    val searchResults = SnapshotStateList<UiItem>()
    /**
     * Starts empty, so there are no search results until the user types.
     */
    val searchQuery = MutableStateFlow("")
    /** The search box's text, as the screen reads it. */
    val searchText: StateFlow<String> get() = searchQuery

    override fun initialState() = newState()

    /**
     * Every emission starts from this blank state, so an action or navigation handler from an
     * earlier emission never carries over into the next one.
     */
    fun newState() = MerchantListState(
        action = NoneAction,
        navigationHandler = NoNavigation,
        baseState = BaseState())

    /**
     * Same blank state, but with its base state switched to loading.
     */
    override fun loadingState() = newState().copy(baseState = newState().baseState.loading())

    override fun idleState() = newState().copy(baseState = BaseState(NoError, false, true))

    /** A failed request's error, shown through the state's base state. */
    fun emitError(error: ErrorSource) = emitState(newState().copy(baseState = BaseState.failure(error)))

    // endregion

    init {
        // Builds the rows once at construction, before search collection starts. If
        // merchantServices holds no merchants, rowItems stays empty.
        loadMerchantList()
        viewModelScope.launch {
            // debounce(200) waits until 200 ms pass without a new query. distinctUntilChanged
            // drops a repeat of the same text. collectLatest cancels filtering still in progress
            // when a newer query arrives, so quickly typing "ab" filters only once, for "ab".
            searchQuery.debounce(200).distinctUntilChanged().collectLatest { query ->
                searchResults.clear()
                // An empty query leaves the results empty rather than copying every row.
                if (query.isNotEmpty()) {
                    // Case-insensitive substring match on each row's title. A missing title counts
                    // as empty, so it matches nothing.
                    val filteredItems = rowItems.filterList {
                        title.orEmpty().lowercase().contains(query.lowercase())
                    }

                    // Each kept row's type is recomputed from its position in the filtered list
                    // rather than in the full list.
                    filteredItems.forEachIndexed() { index, item ->
                        when (item) {
                            is StandardItemData -> {
                                searchResults.add(
                                    item.copy(uiRowType = filteredItems.getRowType(index, false))
                                )
                            }
                            is DropdownItemData -> {
                                // A dropdown row whose parent is not a StandardItemData is left out
                                // of the results.
                                val parentData = item.parentData as? StandardItemData
                                // Owned rows are dropdown wrappers, so the row type is set on the
                                // wrapped parent and the wrapper is copied around it.
                                parentData?.let {
                                    val updatedParent = parentData.copy(uiRowType = filteredItems.getRowType(index, false))
                                    searchResults.add(item.copy(parentData = updatedParent))
                                }
                                Unit
                            }
                        }
                    }
                }
            }
        }
        // Logged once per view model creation, whether or not a switch follows.
        analyticsService.trackMixpanelEvent(SwitchMerchantStarted)
    }

    // region Actions handler
    /** The list screen's name for [onEvent]. */
    fun dispatch(event: MerchantListAction) = onEvent(event)

    /**
     * Each branch either emits one state or starts work that emits later. The option and switch
     * branches depend on merchant having been set by a row callback.
     */
    fun onEvent(event: MerchantListAction) {
        when (event) {
            MerchantListRefreshEvent -> { emitClearingState(newState()
                .copy(navigationHandler = MerchantRefreshNavigation)) }

            // Both events rebuild the rows from the list merchantServices already holds; nothing
            // is fetched here.
            RefreshMerchantsAction, is Start -> { loadMerchantList() }

            AddNew -> emitClearingState(newState().copy(navigationHandler = ToBusinessSetup))

            is SearchMerchant -> { searchQuery.value = event.query }

            is MerchantOptionClicked -> { when(event.option) {
                "Switch" -> { onEvent(SwitchMerchantAction) }
                "KYC" -> {
                    // The local copy lets the URL be built from the same merchant the field holds
                    // when the event is handled.
                    val merchant = merchant
                    emitState(newState().copy(action = OpenUrl(merchant.getOnBoardingUrl().url)))
                }
                "Delete" -> {
                    analyticsService.trackMixpanelEvent(DeleteMerchantTappedEvent)
                    // Only asks the screen to confirm, using the business name. Deletion happens
                    // when ConfirmDeleteAction arrives, and it uses whatever merchant is stored
                    // then.
                    emitState(newState().copy(action = AskDeleteConfirmation(merchant.name)))
                }
                "Bank" -> {
                    // The bank screen receives the selected merchant's id under the key
                    // MERCHANT_ID.
                    emitClearingState(
                        newState().copy(
                            navigationHandler = ToBankAccount(BundleBuilder.bundleOf(
                                "MERCHANT_ID" to merchant.id
                                )
                            )
                        )
                    )
                }
            } }

            // Choosing the business that is already current just navigates away without reloading
            // anything. Otherwise the full switch runs.
            SwitchMerchantAction -> {
                if (merchant.id == merchantServices.merchantId) {
                    emitClearingState(newState().copy(
                        navigationHandler = MerchantSelectedNavigation
                    ))
                } else {
                    switchMerchant()
                }
            }

            // Runs on the injected dispatcher behind the loading state.
            ConfirmDeleteAction -> {
                triggerActionWithLoading(dispatcher) {
                    // Rows are tagged by merchant name, so the name is what identifies this
                    // business's row.
                    rowItems.setItemEnabled(merchant.name, true)
                    // Only a Success emission removes the merchant from merchantServices. Any
                    // other emission still rebuilds the rows from the unchanged list.
                    deleteMerchantUseCase.execute(MerchantParams.MerchantIDParam(merchant.id), DefaultUseCaseOptions).collect {
                        // The list is rebuilt for every value the delete flow emits; a deleted business leaves the held list.
                        if (it is com.solsavan.core.base.Success) merchantServices.deleteMerchant(merchant.id)
                        loadMerchantList()
                    }
                }
            }
        }

    }
    // endregion

    // region Helpers
    private fun loadMerchantList() {
        // A copy, so the filtering and sorting below never touch the service's own list.
        val merchants = merchantServices.merchantList.toMutableList()
        if (merchants.isEmpty()) return

        // Team-member businesses are those where the user lacks the Owner permission, sorted by
        // name.
        val teamMembers = merchants.filter { !it.permissions.permissions.contains(MemberPermissions.Owner) }.sortedWith(
            compareBy { it.name })

        // Owned businesses are those holding the Owner permission, sorted by name into a mutable
        // list so the current one can be moved.
        var founderMerchants = merchants.filter { it.permissions.permissions.contains(MemberPermissions.Owner) }.sortedWith(compareBy { it.name }).
        toMutableList()

        // For example, with owned [A, B, C] where C is current, the index is 2 and the list
        // becomes [C, A, B]. When the current business is a team-member one, the index is -1 and
        // the order stays as sorted.
        val indexOfCurrentMerchant = founderMerchants.indexOfFirst { it.id == merchantServices.merchantId }
        if (indexOfCurrentMerchant >= 0) { // move it to front
            founderMerchants.add(0, founderMerchants.removeAt(indexOfCurrentMerchant))
        }

        rowItems.clear()

        // These two option objects are shared by every owned row. Rows that need an extra option
        // get their own list instead.
        val switchOption = DropdownOptionsItem(
            optionTitle = localisationService.merchantOptionSwitch,
            optionTag = "Switch",
            imageVector = Icons.Outlined.SwapVert)

        val deleteOption = DropdownOptionsItem(
            optionTitle = localisationService.ctaDelete,
            optionTag = "Delete",
            imageVector = Icons.Outlined.Delete,
            optionTint = ColorPalette.darkTertiary,
        )

        rowItems.addAll(founderMerchants.mapIndexed { index, merchant ->
            val uiRowType = founderMerchants.getRowType(index, false)
            // A fresh list for each row, so inserting KYC or Bank for one merchant never shows up
            // on another.
            val options = mutableListOf(switchOption, deleteOption)
            val uiRowOptions = mutableListOf(UIRowOption.ShowImage, UIRowOption.RoundImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable)

            // The cases are checked in order: a missing account type wins over incomplete KYC,
            // which wins over the payout check. So a merchant with an account type, complete KYC
            // and no payout method gets [Bank, Switch, Delete] and the bank subtitle.
            val (accountDescription, itemSubTitleColor, alertTitle) = when {
                merchant.hasAccountType().not() -> Triple("", ColorPalette.darkOnError, localisationService.completeAccountTitle)
                // KYC is put first in the options, ahead of Switch and Delete.
                merchant.isKYCComplete.not() -> {
                    options.add(0, DropdownOptionsItem(
                        optionTitle = localisationService.merchantOptionKYC,
                        optionTag = "KYC",
                        imageVector = Icons.Outlined.Person)
                    )
                    Triple("", ColorPalette.darkTertiary, localisationService.infoKYCTitle)
                }
                else -> {
                    // Only merchants that are fully set up accept long clicks and get a subtitle
                    // with no color override.
                    if (merchant.kycStatus.hasPayoutMethod) {
                        uiRowOptions.add(UIRowOption.AcceptLongClick)
                        val description = localisationService.getPayoutFrequency(merchant)
                        // The subtitle joins the account type and the payout frequency. With type
                        // "X" and frequency "Y" it reads "X | Y"; with an empty frequency it is
                        // just "X".
                        Triple(description, null, "${localisationService.getAccountType(merchant.accountType)}${if (description.isNotEmpty()) {" | " + description} else ""}")
                    } else {
                        options.add(0, DropdownOptionsItem(
                            optionTitle = localisationService.merchantOptionBank,
                            optionTag = "Bank",
                            imageVector = Icons.Outlined.AccountBalance)
                        )
                        Triple("", ColorPalette.darkTertiary, localisationService.infoBankTitle)
                    }
                }
            }

            // Only the payout branch produces a non-empty description, so only those rows
            // highlight the frequency inside the subtitle.
            val subtitleHighlights = if (accountDescription.isNotEmpty()) {
                listOf(Highlight(accountDescription, color = ColorPalette.darkOnError, fontWeight = FontWeight.Normal))
            } else null

            // The merchant name serves as both title and tag. Search matches on the title, and
            // setItemEnabled finds rows by the name.
            val standardItem = StandardItemData(
                uiRowType = uiRowType,
                itemTitle = merchant.name,
                itemTag = merchant.name,
                uiRowOptions = uiRowOptions,
                imageVector = Icons.Outlined.Domain,
                itemSubtitle = alertTitle,
                subtitleColor = itemSubTitleColor,
                imageVectorTint = ColorPalette.darkErrorContainer,
                subtitleHighlights = subtitleHighlights,
                onClick = { this.merchant = merchant; onEvent(SwitchMerchantAction) }
            )

            // Every owned row is wrapped in a dropdown whose parent is the visible row. This is
            // why search unwraps parentData.
            DropdownItemData(
                itemTag = standardItem.itemTag,
                options = options,
                parentData = standardItem,
                onOptionSelected = { this.merchant = merchant; onEvent(MerchantOptionClicked(it.optionTag)) }
            )
        })

        // Team Members
        if (teamMembers.isNotEmpty()) {
            // The header is added only when at least one team-member business exists.
            rowItems.add(HeaderItemModel(
                uiRowType = UIRowType.Header,
                uiRowOptions = listOf(UIRowOption.BottomPadding),
                itemTitle = localisationService.teamMemberSectionTitle)
            )

            // Team-member rows share one option list and have no subtitle or dropdown; they can
            // only be tapped to switch.
            val uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.RoundImage, UIRowOption.IsActionable)

            rowItems.addAll(teamMembers.mapIndexed { index, merchant ->
                val uiRowType = teamMembers.getRowType(index, false)
                StandardItemData(
                    uiRowType = uiRowType,
                    itemTitle = merchant.name,
                    itemTag = merchant.name,
                    uiRowOptions = uiRowOptions,
                    imageVector = Icons.Outlined.Domain,
                    imageVectorTint = if (merchant.isFrozen) ColorPalette.lightOnError else ColorPalette.tertiaryContainer,
                    onClick = {
                        if (!merchant.isFrozen) {
                            this.merchant = merchant
                            onEvent(SwitchMerchantAction)
                        }
                    }
                )
            })
        }
    }

    private fun switchMerchant() {
        // These are read before the config load, because selectMerchant later replaces the current
        // merchant and id.
        val currentMerchant = merchantServices.currentMerchant
        val currentId = merchantServices.merchantId
        val toId = merchant.id
        // The old business's private channel name is built from the current id, and the new
        // business's channel is subscribed to straight away.
        socketService.merchantSocket.unsubscribe("private-merchant-$currentId")
        socketService.subscribeMerchantChannel(toId)
        salesCartService.clearCart(false)
        userService.userPreferences.setPaidInstantlyCtaDateSeen(null)
        // The event records both ids, the one being left and the one chosen.
        analyticsService.trackMixpanelEvent(SwitchMerchantSuccess, ParamName("from_id") to currentMerchant.id, ParamName("to_id") to merchant.id)
        // Read before the async load changes the current id. From SwitchMerchantAction it is only
        // reached when the ids differ, so it is true there.
        val isMerchantSwitched = merchant.id != merchantServices.merchantId
        triggerActionWithoutLoading(dispatcher) {
            // Called with the chosen merchant's name, before its config request is sent.
            rowItems.setItemEnabled(merchant.name, true)
            getMerchantConfigUseCase.invoke(ConfigParams.MerchantConfigParam(merchant.id), DefaultUseCaseOptions) { result ->
                val error = result.errorMessage
                // On failure the error state is emitted, followed by a blank state, and the rows
                // are rebuilt from the held list.
                if (error != null) {
                    emitError(error)
                    emitState(newState())
                    loadMerchantList()
                } else {
                    // After a successful config load, the per-merchant data is refreshed before
                    // any navigation; the loaded merchant becomes the current one.
                    merchantServices.selectMerchant(merchant.id)
                    // The config must be stored before the permission update below, because that
                    // update reads it back from merchantServices.
                    merchantServices.setMerchantConfig(result.get() as MerchantConfigDomainModel, true)
                    cardsService.updateManagers()
                    teamsService.updatePermissions(merchantServices.getMerchantConfig().permissions)
                    rewardsService.getTraditionalTiers(merchantId = merchant.id)
                    terminalService.getTerminals()
                    broadcastService.switchMerchant(merchant.id)
                    // Navigation happens only after all the per-merchant refresh calls above have
                    // been made.
                    if (isMerchantSwitched) {
                        emitClearingState(newState().copy(
                            navigationHandler = MerchantSelectedNavigation
                        ))
                    }
                }
            }
        }
    }

    // endregion

}
