/*
 * A bottom sheet where the user types a cart description and saves it. Typing and the save button
 * are sent to the view model as events. The composable reads the text from viewModel.description
 * and reads progress and the pending action from the state it is given. When the state carries a
 * DismissWithResultAction, the description is posted as a fragment result under the same
 * "transaction_description" key the arguments use, and the sheet closes.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.description.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CustomInput
import com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel.CartDescViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.others.SheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.ui.action.ActionState
import app.ui.action.AddDescAction
import app.ui.action.BaseScreenState
import app.ui.action.CartDescNavigation
import app.ui.action.CartDescState
import app.ui.action.DismissWithResultAction
import cartdescription.SaveDescAction
import app.theme.ButtonSpacing
import theme.LocalAppColors
import theme.LocalAppShapes
import tracking.AnalyticsScreens

@AndroidEntryPoint
class CartDescBottomSheet : Hilt_CartDescBottomSheet<CartDescState, BaseScreenState, CartDescViewModel>() {
    /**
     * Scoped to this fragment by viewModels(), so the typed description survives recomposition.
     */
    override val viewModel: CartDescViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = AnalyticsScreens.CART_DESCRIPTION

    @Composable
    override fun MainContent(state: CartDescState) {

        // A description passed in the arguments seeds the view model once
        arguments?.getString("transaction_description")?.let {
            viewModel.onEvent(AddDescAction(it))
            // Clearing arguments makes the block above run only on the first composition. Without
            // it, every recomposition would send the original text again and overwrite the user's
            // edits.
            arguments = null
        }

        configureBottomSheet(true)

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background)
                .padding(ButtonSpacing.medium)
                .fillMaxWidth()
        ) {
            // The title is pinned to the top-start corner, the input sits directly below the
            // title, and the buttons are pinned to the bottom across the full width.
            val (title, input, buttons) = createRefs()
            val keyboardController = LocalSoftwareKeyboardController.current

            SheetHeader(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                translations.cartDescItemInputTitle
            ) {
                // The header's close action dismisses without posting any result, so the caller
                // keeps its previous description.
                dismissAllowingStateLoss()
            }

            val linkDescTitle = translations.linkDescTitle
            val linkDescHint = translations.linkDescHint
            // The Done key only hides the keyboard; saving happens only through the primary
            // button.
            val keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
            // The input is controlled: it shows viewModel.description, and each keystroke goes
            // back as AddDescAction, so the field always reflects what the view model holds.
            CustomInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(input) {
                        top.linkTo(title.bottom)
                    },
                inputData = StandardInputData(
                    rowType = UIRowType.Single,
                    title = linkDescTitle,
                    value = viewModel.description.value,
                    hint = linkDescHint,
                    imeAction = ImeAction.Done,
                    keyboardActions = keyboardActions,
                    maxLines = 10,
                    onValueChange = { viewModel.onEvent(AddDescAction(it)) }
                )
            )

            // Save is enabled only for non-empty text, so "" disables it and "a" enables it. The
            // loading flag comes from state.progress.
            ActionButtons(
                modifier = Modifier.constrainAs(buttons) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                primaryText = translations.ctaSave,
                secondaryText = translations.ctaCancel,
                isPrimaryEnabled = viewModel.description.value.isNotEmpty(),
                isLoading = state.progress.isLoading,
                showSecondaryButton = true,
                onPrimaryClick = { viewModel.onEvent(SaveDescAction) },
                onSecondaryClick = { dismissAllowingStateLoss() }
            )
        }

        // Hands the saved description back to the caller before closing
        when (val action = state.action) {
            // No pending action, so the sheet stays open.
            ActionState.None -> Unit
            // Closes without a result, unlike the branch below.
            ActionState.Dismiss -> dismissAllowingStateLoss()
            is DismissWithResultAction -> {
                // The caller listens on "fragment_result_listener" and reads
                // "transaction_description", which is the same key this sheet reads from its
                // arguments, so the text makes a round trip.
                setFragmentResult(
                    "fragment_result_listener",
                    bundleOf("transaction_description" to action.description)
                )
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: CartDescState) {
        // No navigation happens on state changes: the one CartDescNavigation branch does nothing.
        when (viewModelState.navigation) {
            CartDescNavigation -> Unit
        }
    }
}
