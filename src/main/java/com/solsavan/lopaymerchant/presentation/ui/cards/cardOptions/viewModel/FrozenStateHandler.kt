/*
 * Maps a freeze or unfreeze response to a `CardOptionsState`, with `frozen` holding the requested
 * state. The constructor argument order sets `branch`: `(viewModel, frozen)` gives 0, for success,
 * and `(frozen, viewModel)` gives 1, for failure. On success it tracks analytics, updates the
 * matching switch row, refreshes cards and sends a refresh for stolen cards. On failure it tracks
 * the server error, changes the row and builds an error state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel

import app.analytics.events.CardFrozen
import app.analytics.events.CardFrozenFailed
import app.analytics.events.CardId
import app.analytics.events.CardUnfrozenEvent
import app.analytics.events.CardUnfrozenFailedEvent
import cards.mvi.CardOptionsState
import cards.mvi.RefreshEffect
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.sybevex.core.ui.composables.uiList.SwitchData

/**
 * Handles the result of the freeze/unfreeze operation.
 *
 * The (viewModel, frozen) constructor handles success, the (frozen, viewModel) constructor handles failure.
 *
 * @property viewModel The [CardOptionsViewModel] that is calling this handler.
 */
class FrozenStateHandler private constructor(
    private val branch: Int,
    private val viewModel: CardOptionsViewModel,
    private val frozen: Boolean
) : Function1<ResultResponse<*>, CardOptionsState> {

    /**
     * Swapping the arguments switches this handler between the success and failure paths.
     */
    constructor(viewModel: CardOptionsViewModel, frozen: Boolean) : this(0, viewModel, frozen)

    constructor(frozen: Boolean, viewModel: CardOptionsViewModel) : this(1, viewModel, frozen)

    override fun invoke(response: ResultResponse<*>): CardOptionsState =
        when (branch) {
            0 -> {
                viewModel.analyticsService.trackMixpanelEvent(
                    if (frozen) CardFrozen else CardUnfrozenEvent,
                    CardId to (viewModel.selectedCard?.id ?: "")
                )
                with(viewModel.rowItems) {
                    // Only `UiItem` rows whose title is "Frozen" can match, and if no row matches,
                    // the rows are left unchanged.
                    val index = indexOfFirst { (it as? UiItem)?.title == "Frozen" }
                    if (index > -1) {
                        val item = get(index)
                        // Only a `SwitchData` row is replaced; its loading indicator is cleared
                        // and its subtitle follows `frozen`.
                        if (item is SwitchData) set(
                            index,
                            item.copy(
                                isLoading = false,
                                itemSubtitle = if (frozen) viewModel.localisationService.cardFrozenSubtitle
                                else viewModel.localisationService.cardNotFrozenSubtitle
                            )
                        )
                    }
                }
                viewModel.cardsService.refresh()
                // For a card flagged as stolen, the refresh event is also sent through
                // `handleEvent`.
                if (viewModel.cardStolen) {
                    viewModel.handleEvent(RefreshEffect)
                }

                viewModel.initialState()
            }
            else -> {
                val error = response.error
                // The error is recorded as its `toString()` text, under the failed event that
                // matches `frozen`.
                viewModel.analyticsService.trackServerError(
                    if (frozen) CardFrozenFailed
                    else CardUnfrozenFailedEvent,
                    error.toString()
                )
                // This sets the row tagged "Frozen" to not enabled.
                viewModel.rowItems.setItemEnabled(tag = "Frozen", enabled = false)
                // This state is built from the companion's `defaultState()`, not from
                // `initialState()`, and passes false, false to `BaseState.create`.
                CardOptionsViewModel
                    .defaultState()
                    .copy(baseState = BaseState.create(error, false, false))
            }
        }

}
