/*
 * Shows a bottom sheet with a text field and two buttons, sends the typed text to the view model
 * for card verification, and moves on based on the action in each new state. The bundle arguments
 * go to the view model first through ParseBundleArgs. The confirm button calls verifyCard with the
 * current text. onAfterStateChange then either opens the PIN sheet and closes this one, closes
 * this one, or does nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui

import accounttype.actions.ParseBundleArgs
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui.CardPinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel.CardVerificationViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet

import dagger.hilt.android.AndroidEntryPoint

import app.analytics.events.CardVerification
import app.theme.ColorScheme as AppColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

import app.event.Action

import accounttype.actions.CardVerificationState
import accounttype.actions.DismissAction.INSTANCE as DismissAction
import accounttype.actions.NoAction.INSTANCE as NoAction
import accounttype.actions.ShowPin

@AndroidEntryPoint
class CardVerificationBottomSheet : Hilt_CardVerificationBottomSheet<CardVerificationState, Action, CardVerificationViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives recompositions and keeps
     * its state while the fragment lives.
     */
    override val viewModel: CardVerificationViewModel by viewModels()

    @Composable
    override fun MainContent(
        state: CardVerificationState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: AppColorScheme,
        typography: CustomTypography
    ) {
        // Dismissing with state loss allowed avoids an exception when back is pressed after the
        // fragment's state has been saved.
        handleBackPress {
            dismissAllowingStateLoss()
        }

        configureBottomSheet()
        // The card and verification type are handed to the view model once, which asks for the code.
        arguments?.let {
            viewModel.onEvent(ParseBundleArgs(it))
            // MainContent runs again on every recomposition, so clearing the arguments here stops
            // ParseBundleArgs from being sent more than once.
            arguments = null
        }
        // remember keeps the typed value across recompositions but not across recreation, so the
        // field starts empty again with the cursor at 0.
        val textFieldValueState = remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }

        ConstraintLayout(
            Modifier
                .clip(shapes.rounded)
                .background(colorScheme.background)
                .padding(spacing.large)
                .fillMaxWidth()
        ) {
            val (list, buttons) = createRefs()
            // The controller can be null when no software keyboard is available, so hide is called
            // with a safe call.
            val keyboardController = LocalSoftwareKeyboardController.current

            LazyColumn(
                modifier = Modifier
                    .constrainAs(list, ConstrainAsBlock.centerConstraints)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    BasicTextField(
                        value = textFieldValueState.value,
                        onValueChange = { textFieldValueState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                    )
                }
            }

            // Loading comes from the state, so the buttons can reflect an in-flight verification.
            ActionButtons(
                Modifier.constrainAs(buttons, ConstrainAsBlock.edgeConstraints),
                strings().cardVerificationTitle,
                strings().ctaCancel,
                isPrimaryEnabled = textFieldValueState.value.text.isNotBlank(),
                isLoading = state.isLoading(),
                isSecondaryVisible = true,
                onPrimaryClick = {
                    viewModel.verifyCard(textFieldValueState.value.text)
                },
                onSecondaryClick = {
                    dismissAllowingStateLoss()
                },
            )
        }
    }

    /**
     * Handles the one-shot action carried by each new state; any other action type matches none of
     * these branches.
     */
    override fun onAfterStateChange(state: CardVerificationState) {
        when (val action = state.action) {
            NoAction -> Unit
            is ShowPin -> {
                CardPinBottomSheet().apply {
                    // The PIN sheet receives the action's pin and card id as its arguments.
                    arguments = bundleOf("SELECTED_ITEM" to action.pin, "bundle_id" to action.cardId)
                    // The parent fragment manager is used because this sheet dismisses itself
                    // right after, and the PIN sheet must outlive it.
                    show(this@CardVerificationBottomSheet.parentFragmentManager, tag)
                }
                dismissAllowingStateLoss()
            }

            // The view model asks for the sheet to close through this action.
            DismissAction -> dismissAllowingStateLoss()
        }
    }

    /**
     * Names the screen this sheet reports to analytics.
     */
    override val analyticsScreen: EventType
        get() = CardVerification
}

/** The sheet's clip: the bottom sheet's rounded top corners. */
private val CustomShapes.rounded get() = bottomSheetShape
