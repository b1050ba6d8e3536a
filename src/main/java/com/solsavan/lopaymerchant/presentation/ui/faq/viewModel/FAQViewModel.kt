/*
 * Holds the FAQ screen's state and loads FAQ sections from the localisation service into a flow,
 * using the given dispatcher. onEvent either changes the FaqState through the base class's
 * emitState or toggles ids in a separate expanded-items flow that is kept outside FaqState.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.viewModel

import app.error.NoError
import app.event.Action
import app.event.FaqLoadState
import app.event.FaqState
import app.event.FaqTab
import app.event.ItemClicked
import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import com.domain.data.dto.localisation.FAQStringsItem
import com.domain.data.local.LocalisationService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class FAQViewModel(
    val localisation: LocalisationService,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<FaqState, Action>() {
    val _fsections = MutableStateFlow(emptyList<FAQStringsItem>())
    val expandedItems = MutableStateFlow(emptyList<String>())
    init {
        triggerActionWithLoading(dispatcher) {
            // When faqSections is null nothing is emitted, so the flow keeps its empty list.
            localisation.faqSections?.let { _fsections.emit(it) }
        }
    }

    override fun initialState(): FaqState =
        FaqState(FaqTab.DEFAULT, FaqLoadState.INITIAL, BaseState())
    /**
     * Starts from a fresh initialState, so entering loading also resets the tab to DEFAULT.
     */
    override fun loadingState(): FaqState =
        initialState().copy(baseState = initialState().baseState.loading())
    override fun idleState(): FaqState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    fun onEvent(event: Action) = when (event) {
        Action.NoOp -> {}
        Action.SwitchTab -> {
            // Sets SECONDARY whatever the current tab is, and resets the load state to INITIAL.
            emitState(currentState.copy(currentTab = FaqTab.SECONDARY, currentLangState = FaqLoadState.INITIAL))
        }
        is ItemClicked -> {
            // Toggles whether the clicked item is expanded
            expandedItems.run {
                // Builds a new list because the stored value is a read-only List; for example,
                // clicking "a" turns ["a"] into [] and turns ["b"] into ["b","a"].
                value = value.toMutableList().apply {
                    if(event.id in this) {
                        remove(event.id)
                    } else {
                        add(event.id)
                    }
                }
            }
        }
        // Any other event does nothing.
        else -> {}
    }

}
