/*
 * Holds the card category picker's state. On creation it requests every card category for the
 * current merchant under a loading state. The result goes to a CategoriesFetchHandler, which fills
 * the row lists and returns the next state. Later UI events do one of three things: record the
 * picked category as a dismiss action, update the search query, or set a loading action.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel

import cards.CardCategoriesState
import cards.CashAdvanceOverviewState
import cards.DismissWithResult
import cards.FeeReportState
import cards.RetryCategories
import cards.SearchSetting
import cards.SelectCategory
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestConfig
import com.solsavan.core.base.UiItem
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.params.CardParams
import com.domain.domain.useCase.GetAllCardCategoriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class CardCategoriesViewModel
@Inject constructor(
    val merchantServices: MerchantServices,
    val getAllCardCategoriesUseCase: GetAllCardCategoriesUseCase,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<CardCategoriesState, UiEvent>() {

    override fun initialState(): CardCategoriesState = defaultState()
    // Applies loading() to the base state of a freshly built default state, so no flags carry over
    // from the current state.
    override fun loadingState(): CardCategoriesState = defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState(): CardCategoriesState = defaultState().copy(baseState = BaseState(NoError, false, true))

    companion object {
        fun defaultState() = CardCategoriesState(
            action = CashAdvanceOverviewState.Initial,
            navigation = FeeReportState.None,
            baseState = BaseState()
        )
    }

    // Holds header rows and selectable rows together, in response order. Only the fetch handler
    // writes to it; events in this class never change it.
    val categories = androidx.compose.runtime.mutableStateListOf<UiItem>()
    // Holds only the selectable rows that match a non-empty search query, and it stays empty while
    // the query is empty.
    val filteredCategories = androidx.compose.runtime.mutableStateListOf<UiItem>()
    // Nothing reads this until a successful fetch starts the handler's collector. A StateFlow
    // gives its current value to a new collector, so a query typed before then still applies.
    val searchQuery = MutableStateFlow("")

    init {
        triggerActionWithLoading(dispatcher = dispatcher) {
            val params = CardParams.IdParam(
                merchantId = merchantServices.merchantId
            )
            // A new handler is built for each fetch and writes into this view model's lists.
            val handler = CategoriesFetchHandler(viewModel = this@CardCategoriesViewModel)
            getAllCardCategoriesUseCase.invoke(params, DefaultRequestConfig) {
                handleResult(it, handler::onSuccess, handler::onFailure)
            }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is SelectCategory -> emitState(currentState.copy(action = DismissWithResult(event.category), navigation = FeeReportState.None))
            is SearchSetting -> searchQuery.value = event.query
            // Only the action changes to Loading here; the fetch in init is not run again by this
            // branch.
            RetryCategories -> emitState(currentState.copy(action = CashAdvanceOverviewState.Loading, navigation = FeeReportState.None))
        }
    }

}
