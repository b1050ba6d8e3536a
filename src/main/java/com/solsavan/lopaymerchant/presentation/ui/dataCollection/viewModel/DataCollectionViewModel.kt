/*
 * Keeps a list of switch rows as Compose state, one "all" row followed by one row per customer
 * data type, and turns UI events into row changes or dismiss actions emitted as state. Events flip
 * a row through its onCheck, set a single row, set every row, or seed rows from options passed in
 * earlier and remembered in checkedTypes. Done gathers the checked type tags, and ClearAll chooses
 * between an empty selection and a plain dismiss based on those remembered options.
 */
package com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.datacollection.AddDataOptions
import app.datacollection.CustomerDataEvent
import app.datacollection.DataCollectionAction
import app.datacollection.DataCollectionEvent
import app.datacollection.DataCollectionState
import app.datacollection.DismissWithSelection
import app.datacollection.FeeReportState
import app.error.NoError
import com.solsavan.core.base.UiEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import datacollection.CardSelected
import datacollection.DataOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import keyevent.BundleBuilder
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class DataCollectionViewModel
@Inject constructor(
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<DataCollectionState, UiEvent>() {

    // Index 0 is the "all" row and the nth CustomerDataType entry sits at index n+1, so
    // CardSelected indexes follow the order built in init.
    val items = mutableStateListOf<UiItem>()
    val rows get() = items
    // Starts as the cancel text and becomes the clear-all text once AddDataOptions brings a
    // non-empty list; nothing here sets it back.
    var clearAllLabel: String by mutableStateOf(localisationService.ctaCancel)

    /** The rows as the sheet's chips, and the clear-all label, under the names the sheet reads. */
    val listItems = derivedStateOf { items.map { DataOption(it as SwitchItemData) } }
    // Recomputes whenever clearAllLabel changes, because the label is read inside derivedStateOf.
    val secondaryLabel = derivedStateOf { clearAllLabel }

    // Type tags from the last AddDataOptions, used to restore switches when updateCheckedForAll
    // gets null and to choose what ClearAll emits.
    private var checkedTypes = listOf<String>()

    init {

        items.clear()
        val switchOption = listOf(UIRowOption.NoDivider, UIRowOption.NoHorizontalPadding)
        // The "all" row toggles every customer data type at once
        items.add(
            SwitchItemData(
                switchOption,
                UIRowType.None,
                localisationService.customerDataAll,
                "all",
                isChecked = false, onCheck = { CashPaymentDispatcher(this, 6)(it) }
            )
        )
        // Rows follow the entries' declaration order, and each row's tag is the entry's type
        // string, which setSwitchChecked and Done match on.
        CustomerDataType.entries.forEach {
            items.add(
                SwitchItemData(
                    switchOption,
                    UIRowType.None,
                    localisationService.getCustomerDataTitle(it.type),
                    it.type,
                    isChecked = false, onCheck = { checked -> LambdaDispatcher(15, this, it)(checked) }
                )
            )
        }
    }

    override fun initialState(): DataCollectionState = defaultState()

    private fun defaultState() = DataCollectionState(
        DataCollectionAction.None,
        FeeReportState.Default,
        BaseState()
    )

    // Starts from a fresh default state, not the current one, so any pending action and navigation
    // are dropped along with the loading flag change.
    override fun loadingState(): DataCollectionState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): DataCollectionState {
        // Like loadingState, this resets action and navigation to their defaults instead of
        // keeping the current ones.
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }


    fun updateData(action: BundleBuilder) {
        // Other fields of the current state are kept; navigation is reset to
        // FeeReportState.Default with every action.
        emitState(currentState.copy(action = action, navigation = FeeReportState.Default))
    }

    fun onEvent(event: UiEvent) {

        when (event) {
            DataCollectionEvent.Done -> {
                // Example: with "all", A and C checked, ids is A's tag then C's tag; "all" is left
                // out because the individual rows carry the selection.
                val ids = items.mapNotNull {
                    it as SwitchItemData
                    if (it.isChecked && it.itemTag != "all") it.itemTag else null
                }
                updateData(DismissWithSelection(ids))
            }

            is CardSelected -> (items[event.index] as SwitchItemData).let { it.onCheck(!it.isChecked) }

            DataCollectionEvent.Cancel -> {
                updateData(DataCollectionAction.Dismiss)
            }

            is CustomerDataEvent -> {
                val isChecked = event.isChecked
                if (event.type != null) {
                    // Setting one type always unchecks "all", even when that change completes the
                    // set, since no rows are recounted here.
                    items.setSwitchChecked(event.type.type, isChecked)
                    items.setSwitchChecked("all", false)
                } else {
                    // With no type, every row, "all" included, takes the event's value.
                    updateCheckedForAll(isChecked)
                }
            }

            is AddDataOptions -> {
                // Example: with five CustomerDataType entries, a five-item list checks every row,
                // while a two-item list passes null so rows follow checkedTypes.
                if (event.options.count() == CustomerDataType.entries.count()) {
                    updateCheckedForAll(true)
                } else {
                    updateCheckedForAll(null)
                }
                checkedTypes = event.options
                if (event.options.isNotEmpty()) {
                    // An empty list leaves the label as it was.
                    clearAllLabel = localisationService.ctaClearAllFilters
                }
            }

            DataCollectionEvent.ClearAll -> {
                // If options were handed in, clearing dismisses with an empty selection; otherwise
                // there is nothing to clear, so it only dismisses.
                if (checkedTypes.isNotEmpty()) {
                    updateData(DismissWithSelection(emptyList()))
                } else {
                    updateData(DataCollectionAction.Dismiss)
                }
            }
        }
    }

    // A null value restores each switch from the previously checked types
    private fun updateCheckedForAll(isChecked: Boolean?) {
        // Row updates run inside triggerActionWithLoading on the injected dispatcher, and the
        // final emit swaps in an idle baseState while keeping action and navigation.
        triggerActionWithLoading(dispatcher = dispatcher) {
            // "all" is checked only for true; false and null both leave it unchecked.
            items.setSwitchChecked("all", isChecked ?: false)
            CustomerDataType.entries.forEach {
                // Example: null with checkedTypes of [A] checks A and unchecks every other type.
                items.setSwitchChecked(it.type, isChecked ?: (it.type in checkedTypes))
            }
            emitState(currentState.copy(baseState = defaultState().baseState.idle()))
        }
    }

}
