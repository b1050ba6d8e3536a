/*
 * Holds the text of a cart description editor and turns screen events into state emissions for it.
 * The typed text lives in the Compose state inputText, while the base view model's state carries
 * only the action and navigation values. Adding text changes only inputText and emits nothing.
 * Dismiss and confirm both emit a copy of the current state with navigation reset, and confirm
 * also hands the text held at that moment to the caller through DismissWithResultAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import app.ui.action.ActionState
import app.ui.action.BaseScreenState
import app.ui.action.CartDescNavigation
import app.ui.action.CartDescState
import app.ui.action.ScreenState

@HiltViewModel
class CartDescViewModel @Inject constructor() :
    BaseViewModel<CartDescState, BaseScreenState>() {

    val inputText: MutableState<String> = mutableStateOf("")
    /**
     * The getter returns the inputText instance itself, so reads and writes through either
     * property share one value.
     */
    val description: MutableState<String> get() = inputText

    override fun initialState(): CartDescState {
        return CartDescState(
            action = ActionState.None,
            navigation = CartDescNavigation.None,
            baseState = BaseState()
        )
    }

    override fun loadingState(): CartDescState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): CartDescState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    fun onAction(event: BaseScreenState) = onEvent(event)

    /**
     * Events that match none of the branches leave both the text and the state unchanged.
     */
    fun onEvent(event: BaseScreenState) {
        when (event) {
            is ScreenState.AddDescAction -> inputText.value = event.desc
            is ScreenState.DismissEvent -> {
                emitState(
                    currentState.copy(
                        navigation = CartDescNavigation.None,
                        action = ActionState.Dismiss
                    )
                )
            }

            is ScreenState.ConfirmDescEvent -> {
                // inputText is read when the event arrives, so the result holds exactly the text
                // typed up to the confirm.
                emitState(
                    currentState.copy(
                        navigation = CartDescNavigation.None,
                        action = ActionState.DismissWithResultAction(inputText.value)
                    )
                )
            }
        }
    }

}
