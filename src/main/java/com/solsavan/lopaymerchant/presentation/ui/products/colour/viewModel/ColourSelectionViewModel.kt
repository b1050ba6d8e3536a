/*
 * Holds the colour selection screen's state and turns the user's choice into one of two outcomes:
 * a navigation back carrying the colour, or a dismiss action. Every emitted state is built fresh
 * from createDefaultState, with no navigation, no action and a default BaseState, so each emission
 * carries only its own outcome and drops any earlier one.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel

import app.velvelix.base.CollectionAction
import ui.colour.NavigateBackWithColor
import ui.colour.ColourSelectionState
import ui.colour.Dismiss
import colour.DismissColourSelection
import app.account.NoAction.INSTANCE as NoAction
import app.account.NoNavigation.INSTANCE as NoNavigation
import ui.colour.SelectColour
import androidx.compose.ui.graphics.toArgb
import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject

@HiltViewModel
class ColourSelectionViewModel @Inject constructor() :
    BaseViewModel<ColourSelectionState, CollectionAction>() {
    override fun initialState(): ColourSelectionState {
        return createDefaultState()
    }

    companion object {
        fun createDefaultState(): ColourSelectionState =
            ColourSelectionState(
                navigation = NoNavigation,
                action = NoAction,
                state = BaseState(),
            )
    }

    override fun loadingState(): ColourSelectionState {
        // Loading is derived from the default BaseState through its loading() call rather than
        // built field by field.
        return createDefaultState().copy(
            state = createDefaultState().state.loading(),
        )
    }

    /**
     * Idle is spelled out explicitly: no error, not loading and not offline.
     */
    override fun idleState(): ColourSelectionState {
        return createDefaultState().copy(
            state = BaseState(
                error = NoError,
                loading = false, isOffline = false,
            ),
        )
    }

    /** The sheet's save button: the picked colour goes back as its ARGB value. */
    fun onSaveClicked(colour: androidx.compose.ui.graphics.Color) = handleEvent(SelectColour(colour.toArgb()))

    /**
     * This when is a statement, so any CollectionAction other than these two falls through and
     * emits nothing.
     */
    fun handleEvent(event: CollectionAction) {
        when (event) {
            is SelectColour -> {
                // The selected colour is passed through unchanged, as the navigation back.
                val navigation = NavigateBackWithColor(event.colour)
                // Only navigation is set, so action goes back to NoAction in this state.
                emitState(
                    createDefaultState().copy(
                        navigation = navigation
                    )
                )
            }

            DismissColourSelection -> {
                val action = Dismiss.instance
                // Only action is set, so navigation goes back to NoNavigation.
                emitState(
                    createDefaultState().copy(
                        action = action
                    )
                )
            }
        }
    }
}
