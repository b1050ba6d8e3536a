/*
 * Backs a screen for entering one line of text. The init event reads a title and starting text
 * from a bundle and builds a TextFieldData whose callbacks keep selectedItem, inputState and
 * isBusy in step with typing and focus. Confirm emits a state whose effect carries the current
 * text, and cancel emits a dismiss effect. Both rebuild from initialState, so the base status
 * returns to its default. If confirm comes before init, the result is an empty string.
 */
package com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel

import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.inputs.TextFieldData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.velvelix.base.CollectionAction
import javax.inject.Inject
import singleinput.SingleInputCancelEvent
import singleinput.SingleInputConfirmEvent
import singleinput.SingleInputEffectDismiss
import singleinput.SingleInputEffectNone
import singleinput.SingleInputEffectResult
import singleinput.SingleInputInitEvent
import singleinput.SingleInputState

/**
 * The injected LocalisationService supplies only the field's placeholder text.
 */
@HiltViewModel
class SingleInputViewModel @Inject constructor(
    private val localisationService: LocalisationService
) : BaseViewModel<SingleInputState, CollectionAction>() {

    /**
     * Last typed text. Confirm reports this value back in SingleInputEffectResult.
     */
    var selectedItem: String = ""
    /**
     * Set from the bundle on init and reused as the field's itemTitle.
     */
    val screenTitle = mutableStateOf("")

    /**
     * Stays null until the init event builds the field.
     */
    val inputState = mutableStateOf<TextFieldData?>(null)
    /**
     * Mirrors focus: true while the field is focused, false once it loses focus.
     */
    val isBusy = mutableStateOf(false)

    /**
     * The effect is SingleInputEffectNone and BaseState uses its defaults. The loading and idle
     * states and both event results are copies of this state.
     */
    override fun initialState(): SingleInputState {

        return SingleInputState(
            effectState = SingleInputEffectNone,
            state = BaseState()
        )
    }

    /**
     * Same effect as the initial state, with the status swapped for BaseState.loading().
     */
    override fun loadingState(): SingleInputState {
        return initialState().copy(
            state = BaseState.loading()
        )
    }

    /**
     * Same effect as the initial state, with a BaseState built from NoError, false and true.
     */
    override fun idleState(): SingleInputState {
        return initialState().copy(
            state = BaseState(NoError, false, true)
        )
    }

    /**
     * Any action that is not one of the three single-input events throws
     * NoWhenBranchMatchedException.
     */
    fun handleEvent(action: CollectionAction) {
        when (action) {
            is SingleInputInitEvent -> {
                // Bundle.getString returns the default "" when the key is absent.
                screenTitle.value = action.bundle.getString("SCREEN_TITLE", "")
                selectedItem = action.bundle.getString("SELECTED_ITEM", "")

                // Each init replaces the field, so a second init resets the text to the bundle
                // value. onValueChange writes the new text to selectedItem and copies it into the
                // field, which keeps the callbacks attached.
                inputState.value =
                    TextFieldData(
                        uiRowType = UIRowType.Single,
                        itemTitle = screenTitle.value,
                        text = selectedItem,
                        placeholder = localisationService.formEnterPlaceholder,
                        onFocusChanged = { focused ->
                            isBusy.value = focused.isFocused
                        },
                        onValueChange = { text, _ ->
                            selectedItem = text
                            inputState.value =
                                inputState.value?.copy(
                                    text = text
                                )
                        }
                    )

            }

            is SingleInputConfirmEvent -> {
                // Confirm hands selectedItem back; cancel only closes.
                emitState(
                    initialState().copy(
                        effectState = SingleInputEffectResult(
                            selectedItem
                        )
                    )
                )
            }

            is SingleInputCancelEvent -> {
                // selectedItem is left as typed and is not sent with the dismiss effect.
                emitState(
                    initialState().copy(
                        effectState = SingleInputEffectDismiss,
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
