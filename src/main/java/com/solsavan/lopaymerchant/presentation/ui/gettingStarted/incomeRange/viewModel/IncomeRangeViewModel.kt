/*
 * Holds the income range screen's state and list rows, and reacts to back, selection, fetch and
 * submit events. Fetching stores a preselected name and runs the get use case with a mode-0
 * collector. Submitting serialises the chosen range and runs the set use case with a mode-1
 * collector. Selecting a range updates selection and hasSelection and restyles the rows so only
 * the matching tag is highlighted.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.DispatcherProvider as UseCaseContext
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.domain.useCase.GetIncomeRangesUseCase
import com.domain.domain.useCase.SetIncomeRangeUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.StandardItemData

import app.error.NoError
import app.event.Action
import app.income.DismissWithCancel.INSTANCE as DismissWithCancel
import app.income.FetchIncomeRanges
import app.income.IncomeRangeEvent
import app.income.IncomeRangeSelected
import app.income.IncomeRangeState
import app.income.NoAction.INSTANCE as NoAction
import income.NoNavigation
import app.income.SetIncomeRangeModel
import app.theme.ColorPalette

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class IncomeRangeViewModel @Inject constructor(
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,

    val requestBodyUtils: RequestBodyUtils,

    val localisationService: LocalisationService,

    val setIncomeRangeUseCase: SetIncomeRangeUseCase,
    val getIncomeRangesUseCase: GetIncomeRangesUseCase,
    val dispatcher: CoroutineDispatcher,

    ) : BaseViewModel<IncomeRangeState, Action>() {

    /**
     * Set only by FetchIncomeRanges and read when rows are built, so a name can start highlighted
     * before any IncomeRangeSelected event. Later selections never change it.
     */
    var selectedRangeName: String? = null

    override fun initialState(): IncomeRangeState =
        defaultState()

    override fun loadingState(): IncomeRangeState =
        defaultState().copy(baseState = BaseState().loading())

    override fun idleState(): IncomeRangeState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Observable Compose list shared with the result mapper, which clears and refills it.
     * Selection events rewrite its contents rather than replacing the list object.
     */
    val rows = mutableStateListOf<UiItem>()
    /** The rows under the name the shared list dispatcher reads them by. */
    val items get() = rows
    val hasSelection = mutableStateOf(false)
    /**
     * Starts with no range. Submit dereferences selection.range with !!, so it throws unless a
     * selection event with a non-null range came first, which hasSelection reports.
     */
    var selection = SetIncomeRangeModel(range = null)

    fun onEvent(event: Action) = handleEvent(event)

    fun handleEvent(event: Action) {
        when (event) {
            // Back only changes the action to DismissWithCancel on the current state. Rows and
            // selection are left as they are.
            IncomeRangeEvent.Back -> {
                emitState(currentState.copy(
                    navigation = NoNavigation,
                    action = DismissWithCancel
                ))
            }
            is IncomeRangeSelected -> {
                selection = SetIncomeRangeModel(event.range)
                hasSelection.value = (event.range != null)
                // Rows are matched by itemTag against the selected name. With tags A, B and C and
                // B chosen, the result is alpha 0.1, 1, 0.1, and only B gets the border. Rows that
                // are not StandardItemData pass through unchanged.
                val newList = rows.map { item ->
                    if (item is StandardItemData) {
                        item.copy(
                            titleAlpha = if (item.itemTag == selection.range?.name) {
                                1f
                            } else {
                                0.1f
                            },
                            borderColor = if (item.itemTag == selection.range?.name) {
                                ColorPalette.darkErrorContainer
                            } else {
                                null
                            }
                        )
                    } else {
                        item
                    }
                }
                rows.replaceListContents(newList)
            }
            is FetchIncomeRanges -> {
                // Stored before the request so the mapper can highlight this name when it builds
                // the rows.
                selectedRangeName = event.name
                triggerActionWithLoading(dispatcher) {
                    val requestBody = AccountSetupParam.MerchantIdParam(
                        merchantServices.getMerchantId()
                    )

                    getIncomeRangesUseCase(
                        requestBody,
                        UseCaseContext,
                        IncomeRangeStateCollector(this, 0)
                    )
                }
            }
            IncomeRangeEvent.Submit -> {
                triggerActionWithLoading(dispatcher) {
                    val requestBody = AccountSetupParam.RequestBodyParam(
                        merchantServices.getMerchantId(),
                        requestBodyUtils.getRequestBodyFromDataClass(selection.range!!)
                    )

                    setIncomeRangeUseCase(
                        requestBody,
                        UseCaseContext,
                        IncomeRangeStateCollector(this, 1)
                    )
                }
            }

        }
    }

    /**
     * The base for every state this view model emits: no action, a fresh BaseState and no
     * navigation.
     */
    fun defaultState(): IncomeRangeState = IncomeRangeState(
        action = NoAction,
        baseState = BaseState(),
        navigation = NoNavigation
    )
}
