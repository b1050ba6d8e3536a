/*
 * Backs both the option-set list screen and the create/edit screen, turning UI events into states
 * that it emits through onEvent. On start it listens to a debounced search query and fetches the
 * merchant's option sets; setupUIList turns the loaded sets into switch rows whose checked state
 * comes from selectedOptions. The create/edit side keeps the set name and a list of option names
 * that always ends in one empty entry. Saving an existing set that lost options first asks for
 * confirmation, and ConfirmDelete then either deletes the set or saves it. Each emitted state is a
 * fresh copy of initialState, so an action or navigation lasts only for the one emission that
 * carries it.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import app.velvelix.base.CollectionAction
import app.error.NoError
import actions.NavigationAction

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.ResultCollector
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.OptionSetParam
import com.domain.data.params.POSParams
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.getDisplayString
import com.domain.domain.useCase.DeleteOptionSetUseCase
import com.domain.domain.useCase.GetOptionSetsUseCase
import com.domain.domain.useCase.UpdateOptionSetUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.SwitchItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import options.BackClicked
import options.BackNavigation
import options.CloseOptions
import options.ConfirmDelete
import options.DeleteOptionSetClicked
import options.DoneClicked
import options.FetchOptionSets
import options.NavigateToCreateProductWithBundle
import options.NavigateToProductOptions
import options.NavigateToUpdateOptionSet
import options.NavigationIdle
import options.OptionsState
import options.RefreshOptionSets
import options.RemoveIdAndShowDeletionComplete
import options.SaveOptionSet
import options.ScreenIdle
import options.SearchOptionSet
import options.SetAsEditOptionSet
import options.SetAsEditOptionSetsList
import options.SetOptionSetName
import options.ShowDeleteConfirmation
import options.ShowRemovalComplete
import options.UpdateOptionSet
import options.UpdateOptionSetIsActive
import options.AddCreatedOption

/**
 * Hilt supplies every dependency; the same instance serves the list and the create/edit screens,
 * so selection, rows and the edited set share one lifetime.
 */
@HiltViewModel
class OptionsViewModel @Inject constructor(
    private val posHelper: ProductSelectionState,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val getOptionSetsUseCase: GetOptionSetsUseCase,
    private val updateOptionSetUseCase: UpdateOptionSetUseCase,
    private val deleteOptionSetUseCase: DeleteOptionSetUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<OptionsState, CollectionAction>() {
    /**
     * Only RefreshOptionSets sets this to true, and nothing in this class sets it back.
     */
    private var shouldRefresh = false

    /** Opened from product creation: a saved set goes back as the selection. */
    val isSelectionMode get() = shouldRefresh
    /**
     * An empty id marks a new set, so saving sends Create; once SetAsEditOptionSet assigns a
     * loaded set, its non-empty id makes saving send Update.
     */
    var optionSet = OptionSetDomainModel()
    private val optionSetName = mutableStateOf("")
    private val isLoaded = mutableStateOf(false)
    private val title = mutableStateOf(localisationService.optionSetCreateTitle)
    /**
     * Starts with one empty entry; setOptionName keeps exactly one empty entry at the end, so the
     * list is never empty and SaveOptionSet can drop its last index safely.
     */
    private val optionNames = mutableStateListOf("")
    /**
     * Search text typed on the list screen; the collector in init reads it only after a 200 ms
     * pause.
     */
    private val categoryQuery = MutableStateFlow("")
    val uiRows = mutableStateListOf<UiItem>()
    /**
     * Holds the search matches with recomputed row types; it stays empty while the query is empty.
     */
    private val filteredRows = mutableStateListOf<UiItem>()
    /**
     * The sets switched on in the list; SetAsEditOptionSetsList seeds it, switch toggles change
     * it, and DoneClicked hands it to posHelper.
     */
    private val selectedOptions = arrayListOf<OptionSetDomainModel>()


    init {
        viewModelScope.launch {
            // collectLatest drops an unfinished filter pass when a newer query arrives, and
            // distinctUntilChanged skips a query equal to the last one.
            categoryQuery
                .debounce(200)
                .distinctUntilChanged()
                .collectLatest { query ->
                    filteredRows.clear()
                    // Matching is case-insensitive against each row's subtitle, so a set is found
                    // by its options' display text; only switch rows are kept.
                    if (query.isNotEmpty()) {
                        val allRows = uiRows
                            .filter { it.subtitle.orEmpty().lowercase().contains(query.lowercase()) }
                            .filterIsInstance<SwitchItemData>()

                        // Row types are worked out from each row's position among the matches, so
                        // the first and last matches get the list-end styling for the shorter
                        // list.
                        filteredRows.addAll(allRows.mapIndexed { index, uiItem ->
                            uiItem.copy(
                                uiRowType = allRows.getRowType(index, false)
                            )
                        })
                    }
                }
        }

        // Loads the option sets at once when the model is created, with a loading state while the
        // request runs.
        triggerActionWithLoading(dispatcher) {
            getOptionSetsUseCase(
                request = POSParams.POSListParam(merchantId = merchantServices.merchantId),
                options = DispatcherProvider,
                collector = OptionsViewModelCollector(this, 0)
            )
        }
    }

    companion object {
        /** A fresh state, as the result handler builds its answers from. */
        fun currentState() = OptionsState(action = ScreenIdle, navigation = NavigationIdle, baseState = BaseState())
        /**
         * Returns the same idle state as currentState and initialState.
         */
        fun createInitialState() = currentState()
    }

    override fun initialState(): OptionsState {
        return OptionsState(
            action = ScreenIdle,
            navigation = NavigationIdle,
            baseState = BaseState()
        )
    }

    /**
     * Same as the initial state but with its base state switched to loading.
     */
    override fun loadingState(): OptionsState =
        initialState().copy(
            baseState = initialState().baseState.loading()
        )

    /**
     * Keeps the initial action and navigation and replaces only the base state.
     */
    override fun idleState(): OptionsState = initialState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * For example, ["Red", ""] with index 1 set to "Blue" becomes ["Red", "Blue"] and then ["Red",
     * "Blue", ""]. Clearing index 0 of that list gives ["", "Blue", ""], then ["Blue"], then
     * ["Blue", ""]. Removing the empty entries shifts later indexes down, and an index at or past
     * the size throws.
     */
    private fun setOptionName(index: Int, name: String) {
        optionNames[index] = name
        optionNames.removeAll { it.isEmpty() }

        // Keep exactly one trailing empty entry for the next option to be typed in
        if (optionNames.isEmpty() || optionNames.last().isNotEmpty()) {
            optionNames.add("")
        }
    }

    fun setStatus(
        status: NavigationAction
    ) {
        // Builds from initialState, so any pending action goes back to ScreenIdle when navigation
        // is emitted.
        emitState(
            initialState().copy(
                navigation = status
            )
        )
    }

    /** The name the option-set screens' dispatchers send events by. */
    fun handleEvent(event: CollectionAction) = onEvent(event)

    /** The name the option-name field's handler sends events by. */
    fun dispatch(event: CollectionAction) = onEvent(event)

    /** The name the option-set list's callbacks send events by. */
    fun sendEvent(event: CollectionAction) = onEvent(event)

    fun onEvent(event: CollectionAction) {
        when (event) {
            BackClicked -> setStatus(BackNavigation)
            SaveOptionSet -> {
                // Drops the trailing empty entry, so modifiedNames holds only typed names;
                // optionNames itself is left unchanged.
                val largestIndex = optionNames.lastIndex
                val modifiedNames = optionNames.toMutableList().apply { removeAt(largestIndex) }

                val originalOptionNames = optionSet.options.map { it.name }

                // Example: original ["S", "M", "L"] and optionNames ["S", "L", ""] give
                // modifiedNames ["S", "L"] and removedOptionNames ["M"], so the alert body gets
                // "M" for {{name}}.
                val removedOptionNames = originalOptionNames - modifiedNames.toSet()

                // The confirmation applies only to a set that already exists and lost at least one
                // of its original names; a new set, or an edit that only adds or renames, saves
                // straight away.
                if (optionSet.id.isNotEmpty() && originalOptionNames != modifiedNames && removedOptionNames.isNotEmpty()) {

                    val deleteOptionTitle = localisationService.deleteOptionSetAlertTitle
                    val deleteOptionCTA = localisationService.deleteOptionSetAlertCTA
                    val ctaCancel = localisationService.ctaCancel
                    val deleteOptionSetAlertBody = localisationService.deleteOptionSetAlertBody
                        .replaceAllPairs("{{name}}" to removedOptionNames.joinToString())

                    emitState(
                        initialState().copy(
                            action = ShowDeleteConfirmation(
                                title = deleteOptionTitle,
                                message = deleteOptionSetAlertBody,
                                deleteCTA = deleteOptionCTA,
                                cancelCTA = ctaCancel,
                                isForOptionSet = false
                            )
                        )
                    )

                    // Stores the set and the names about to be removed on the shared
                    // product-selection state before the user answers the alert.
                    posHelper.primaryOptionSet = optionSet
                    posHelper.optionSetGroups = removedOptionNames

                } else {
                    // Sends Create when the set has no id yet and Update otherwise; both requests
                    // use the trimmed name and the trimmed optionNames.
                    triggerActionWithLoading(dispatcher) {
                        updateOptionSetUseCase(
                            request = if (optionSet.id.isEmpty()) {
                                OptionSetParam.Create(
                                    params = POSParams.OptionSetBodyParam(
                                        merchantId = merchantServices.merchantId,
                                        optionSetId = optionSet.id,
                                        requestBody = requestBodyUtils.getCreateOptionSetBody(
                                            name = optionSetName.value.trim(),
                                            options = optionNames.map { it.trim() }
                                        )
                                    )
                                )
                            } else OptionSetParam.Update(
                                params = POSParams.OptionSetBodyParam(
                                    merchantId = merchantServices.merchantId,
                                    optionSetId = optionSet.id,
                                    requestBody = requestBodyUtils.getCreateOptionSetBody(
                                        name = optionSetName.value.trim(),
                                        options = optionNames.map { it.trim() }
                                    )
                                )
                            ),
                            options = DispatcherProvider,
                            collector = ResultCollector(this, false, 6)
                        )
                    }

                }
            }

            // Hands the selection to posHelper before navigating: with at least one set it goes to
            // product options, otherwise to product creation with empty variant and option lists.
            DoneClicked -> {
                posHelper.optionSets = selectedOptions
                if (selectedOptions.isNotEmpty()) {
                    setStatus(NavigateToProductOptions)
                } else {
                    setStatus(
                        NavigateToCreateProductWithBundle(
                            variants = listOf<Any>(),
                            selectedOptions = listOf<Any>()
                        )
                    )
                }
            }

            is UpdateOptionSet -> {
                setStatus(NavigateToUpdateOptionSet(optionSet = event.optionSet))
            }

            DeleteOptionSetClicked -> {
                // isLoaded is true only after SetAsEditOptionSet, so a new, unsaved set is closed
                // instead of deleted.
                if (isLoaded.value) {
                    val deleteOptionTitle = localisationService.deleteOptionSetAlertTitle
                    val deleteOptionCTA = localisationService.deleteOptionSetAlertCTA
                    val ctaCancel = localisationService.ctaCancel
                    // The alert names the whole set, while the save path names the removed
                    // options; isForOptionSet tells the two alerts apart.
                    val deleteOptionSetAlertBody = localisationService.deleteOptionSetAlertBody
                        .replaceAllPairs("{{name}}" to optionSetName.value)

                    emitState(
                        initialState().copy(
                            action = ShowDeleteConfirmation(
                                title = deleteOptionTitle,
                                message = deleteOptionSetAlertBody,
                                deleteCTA = deleteOptionCTA,
                                cancelCTA = ctaCancel,
                                isForOptionSet = true
                            )
                        )
                    )
                } else {
                    setStatus(CloseOptions)
                }

            }


            is ConfirmDelete -> {

                // Confirming sends a delete for the edited set's id, whichever alert was shown.
                if (event.isConfirmed) {
                    triggerActionWithLoading(dispatcher) {
                        deleteOptionSetUseCase(
                            request = POSParams.ProductIdParam(
                                merchantId = merchantServices.merchantId,
                                productId = optionSet.id
                            ),
                            options = DispatcherProvider,
                            collector = OptionsViewModelCollector(this, 1)
                        )
                    }
                } else {
                    // Declining sends the same Create or Update as a direct save, with its
                    // collector's flag set to true instead of false.
                    triggerActionWithLoading(dispatcher) {
                        updateOptionSetUseCase(
                            request = if (optionSet.id.isEmpty()) {
                                OptionSetParam.Create(
                                    params = POSParams.OptionSetBodyParam(
                                        merchantId = merchantServices.merchantId,
                                        optionSetId = optionSet.id,
                                        requestBody = requestBodyUtils.getCreateOptionSetBody(
                                            name = optionSetName.value.trim(),
                                            options = optionNames.map { it.trim() }
                                        )
                                    )
                                )
                            } else OptionSetParam.Update(
                                params = POSParams.OptionSetBodyParam(
                                    merchantId = merchantServices.merchantId,
                                    optionSetId = optionSet.id,
                                    requestBody = requestBodyUtils.getCreateOptionSetBody(
                                        name = optionSetName.value.trim(),
                                        options = optionNames.map { it.trim() }
                                    )
                                )
                            ),
                            options = DispatcherProvider,
                            collector = ResultCollector(this, true, 6)
                        )
                    }
                }
            }


            is SearchOptionSet -> {
                // The debounced collector in init reacts to this value.
                categoryQuery.value = event.query
            }

            // Same load as in init, for a refresh the screen asks for.
            FetchOptionSets -> triggerActionWithLoading(dispatcher) {
                getOptionSetsUseCase(
                    request = POSParams.POSListParam(merchantId = merchantServices.merchantId),
                    options = DispatcherProvider,
                    collector = OptionsViewModelCollector(this, 0)
                )
            }


            is RemoveIdAndShowDeletionComplete -> {
                // Drops the deleted set from the selection so that DoneClicked no longer hands it
                // on.
                selectedOptions.removeIf { it.id == event.id }
                val deletionComplete = ShowRemovalComplete(event.title)
                emitState(initialState().copy(action = deletionComplete))
            }

            is AddCreatedOption -> {
                setOptionName(event.index, event.optionName)
            }

            is SetOptionSetName -> {
                optionSetName.value = event.name
            }

            is SetAsEditOptionSet -> {
                // Names are written over the current list one index at a time; starting from [""],
                // options S and M give ["S", ""] and then ["S", "M", ""].
                optionSet = event.optionSet
                optionSetName.value = optionSet.name
                optionSet.options.forEachIndexed { index, item ->
                    setOptionName(index, item.name)
                }
                // Marks the screen as editing an existing set, which turns the secondary button
                // into delete and sets the title to the set's name.
                isLoaded.value = true
                title.value = optionSet.name
            }

            is SetAsEditOptionSetsList -> {
                // Replaces the selection with the sets the caller already chose, so setupUIList
                // shows them as checked.
                selectedOptions.replaceListContents(event.optionSets)
            }

            RefreshOptionSets -> {
                shouldRefresh = true
            }

            is UpdateOptionSetIsActive -> {
                val checked = event.checked
                val optionSet = event.optionSet
                // Checking appends the set as it is; unchecking removes every entry with that id.
                when (checked) {
                    true -> selectedOptions.add(optionSet)
                    else -> selectedOptions.removeIf { it.id == optionSet.id }
                }

                // Both the full rows and the search matches are updated, since the filtered rows
                // are copies that the debounced collector does not rebuild for an unchanged query.
                setSwitchChecked(uiRows, optionSet.id, checked)

                if (filteredRows.isNotEmpty()) {
                    setSwitchChecked(filteredRows, optionSet.id, checked)
                }

            }
        }
    }

    /** The set being edited, the product draft's store and analytics, as the result handlers name them. */
    val optionSetDomainModel: OptionSetDomainModel get() = optionSet

    /**
     * Both names expose the same product-selection state.
     */
    val productSelectionState: ProductSelectionState get() = posHelper
    val productService: ProductSelectionState get() = posHelper

    val analytics: AnalyticsService get() = analyticsService

    /** The create screen's title, name, option fields and buttons, under the names it reads. */
    val screenTitle: androidx.compose.runtime.State<String> get() = title

    val name: androidx.compose.runtime.State<String> get() = optionSetName

    /**
     * Includes the trailing empty entry, so the screen always shows one blank field to type the
     * next option into.
     */
    val options: List<String> get() = optionNames

    /** An existing set is being edited, so the secondary button deletes it. */
    val isDeleting: androidx.compose.runtime.State<Boolean> get() = isLoaded

    fun onOptionChanged(index: Int, value: String) = onEvent(AddCreatedOption(value, index))

    fun onSaveClicked() = onEvent(SaveOptionSet)

    /**
     * The secondary button deletes when editing an existing set and goes back otherwise.
     */
    fun onSecondaryClicked() = onEvent(if (isLoaded.value) DeleteOptionSetClicked else BackClicked)

    /** The list screen's names: the query, the loaded sets and its taps. */
    val searchQuery: kotlinx.coroutines.flow.StateFlow<String> get() = categoryQuery

    /**
     * The sets from the last setupUIList call; the edit and remove taps look sets up in it by id.
     */
    val optionSets = mutableStateListOf<OptionSetDomainModel>()

    fun onSearchValueChanged(query: String) = onEvent(SearchOptionSet(query))

    fun refreshOptionSets() = onEvent(FetchOptionSets)

    fun onNextTap() = onEvent(DoneClicked)

    /**
     * Emits the same navigation as the back button.
     */
    fun onCreateNewOptionSetTap() = setStatus(BackNavigation)

    /**
     * Does nothing when no loaded set has that id.
     */
    fun onEditOptionSetTap(id: String) = optionSets.firstOrNull { it.id == id }?.let { onEvent(UpdateOptionSet(it)) }

    /**
     * Removing is the same as switching the row off, so it also updates both row lists.
     */
    fun onRemoveOptionSetTap(id: String) =
        optionSets.firstOrNull { it.id == id }?.let { onEvent(UpdateOptionSetIsActive(false, it)) }

    /**
     * Rebuilds every row from the given sets; each row's checked state comes from selectedOptions,
     * so a reload keeps what was already chosen.
     */
    fun setupUIList(optionSets: List<OptionSetDomainModel>) {
        this.optionSets.replaceListContents(optionSets)
        uiRows.clear()
        uiRows.addAll(
            optionSets.mapIndexed { index, optionSet ->
                SwitchItemData(
                    uiRowOptions = listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.IsActionable
                    ),
                    uiRowType = optionSets.getRowType(index, false),
                    itemTitle = optionSet.name,
                    itemSubtitle = optionSet.getDisplayString(),
                    itemTag = optionSet.id,
                    isChecked = selectedOptions.any { it.id == optionSet.id },
                    onCheck = { active ->
                        onEvent(event = UpdateOptionSetIsActive(active as Boolean, optionSet))
                    },
                    onClick = {
                        onEvent(event = UpdateOptionSet(optionSet))
                    }
                )
            }
        )
        // Emits the plain initial state, which clears any loading state shown while the request
        // ran.
        emitState(initialState())
    }


}
