/*
 * Drives a Compose screen where the merchant sets a payout threshold. MainContent draws the view
 * model's items as a list, an optional confirmation checkbox, and save and cancel buttons, and
 * every user input goes back to the view model as a PayoutActions value. onBeforeStateChange reads
 * the state's navigation target and closes the host activity on Exit. The state's current action
 * then starts one-off effects: a success dialog that finishes the activity, or a price entry
 * bottom sheet whose result returns through FragmentResultBus to viewModel.onAmountEntered.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel.PayoutThresholdViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.text.CheckboxItem
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.base.BaseViewModelFragment
import app.login.ActionBase
import app.analytics.events.OpenedFromEvent
import app.analytics.events.PayoutThresholdEvent
import app.analytics.events.ValueEntryEvent
import payout.AskForThreshold
import payout.NavigationTargets
import payout.PayoutActions
import payout.PayoutThresholdState
import app.analytics.ml.FragmentResultBus
import theme.LocalSpacing
import theme.LocalThemeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayoutThresholdFragment :
    Hilt_PayoutThresholdFragment<PayoutThresholdState, ActionBase, PayoutThresholdViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: PayoutThresholdViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = PayoutThresholdEvent

    override fun onBeforeStateChange(viewModelState: PayoutThresholdState) {
        // Exit is handed to CardUiHelpers to leave the activity, while None leaves the screen as
        // it is.
        when (viewModelState.navigation) {
            NavigationTargets.Exit -> {
                CardUiHelpers.exitFragmentActivity(this)
            }

            NavigationTargets.None -> Unit
        }
    }

    /**
     * The title is set on the host on every composition, and the cast requires the host to be a
     * ConfigurationActivity or it throws a ClassCastException.
     */
    @Composable
    override fun MainContent(state: PayoutThresholdState) {
        (requireActivity() as ConfigurationActivity).setTitleWithSupport(
            localisationService.payoutThresholdTitle,
            false,
        )

        // Three references are stacked vertically: the list at the top, the optional checkbox in
        // the middle, and the buttons pinned to the bottom.
        ConstraintLayout(modifier = Modifier.background(LocalThemeColors.current.surface).fillMaxSize()) {
            val (list, termsAndConditions, button) = createRefs()
            val spacing = LocalSpacing.current
            LazyColumn(
                modifier = Modifier.fillMaxWidth().constrainAs(list) {
                    top.linkTo(parent.top)
                    // The list fills the height above the checkbox when it is shown, otherwise
                    // above the button.
                    if (viewModel.isBelowMinimum()) bottom.linkTo(termsAndConditions.top) else bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints sizes the list to the gap between the parent top and its
                    // bottom anchor, so long content scrolls instead of pushing the buttons off
                    // screen.
                    height = Dimension.fillToConstraints
                },
                contentPadding = PaddingValues(horizontal = spacing.defaultSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems(this, viewModel.items) }

            // This must give the same answer as the list's bottom anchor check, because the list
            // links to termsAndConditions, which is only laid out inside this branch.
            if (viewModel.isBelowMinimum()) {
                // {{amount}} is replaced with the minimum threshold and {{value}} with
                // autoInstantBalance, each converted to UI text before it is substituted.
                val message =
                    localisationService.payoutUnderThresholdTnC.replaceAllPairs(
                        "{{amount}}" to viewModel.minimumThreshold.asUIText(),
                        "{{value}}" to viewModel.autoInstantBalance.asUIText(),
                    )
                // The checked value comes from confirmed, and onCheckedChange ignores the new
                // value and just sends AcceptConfirmation, so the view model decides whether the
                // box is ticked.
                CheckboxItem(
                    modifier = Modifier.padding(horizontal = spacing.defaultSpacing).constrainAs(
                        termsAndConditions,
                    ) {
                        bottom.linkTo(button.top)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    },
                    message = message,
                    checked = viewModel.confirmed.value,
                    listOfHighlights = listOf(
                        Highlight(
                            localisationService.payoutThresholdTnCHighlight,
                            localisationService.urlTerms,
                        ) {
                            // Tapping the highlighted text parses the lambda's argument as a URI
                            // and opens it with whichever app handles ACTION_VIEW.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        },
                    ),
                    onCheckedChange = {
                        viewModel.onAction(PayoutActions.AcceptConfirmation)
                    },
                )
            }
            // The buttons are enabled from canSubmit and show a spinner while the base state is
            // loading. Save sends CTA and Cancel sends CTACancellation.
            ButtonView(
                ctaTitle = localisationService.ctaSave,
                ctaCancel = localisationService.ctaCancel,
                enableButtons = viewModel.canSubmit.value,
                isLoading = state.baseState.isLoading,
                showCancelButton = true,
                modifier = Modifier.padding(spacing.defaultSpacing)
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                onOkPress = { viewModel.onAction(PayoutActions.CTA) },
                onCancelPress = { viewModel.onAction(PayoutActions.CTACancellation) },
            )
        }

        // Each effect is keyed on the action, so a recomposition that still carries the same action
        // does not repeat the dialog, the sheet or the tracking call.
        when (state.action) {
            // With no pending action, no effect is started.
            PayoutActions.None -> {}

            PayoutActions.ThresholdUpdated -> {
                LaunchedEffect(state.action) {
                    // The dialog cannot be dismissed, so its positive button is the only way out,
                    // and it finishes the whole activity rather than just this fragment.
                    dialogUtils.showAlertDialog(
                        title = localisationService.payoutThresholdUpdatedTitle,
                        message = localisationService.payoutThresholdUpdatedMessage,
                        cancellable = false,
                        context = requireContext(),
                        positiveCaption = localisationService.payoutThresholdUpdatedCTA,
                        onPositiveButtonClick = { requireActivity().finish() },
                    )
                }
            }

            is AskForThreshold -> LaunchedEffect(state.action) {
                // A new sheet is created each time the action changes, and its arguments are taken
                // from the action's bundle.
                val bottomSheet = PriceEntryBottomSheet()
                bottomSheet.arguments = state.action.bundle
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)

                // The amount comes back under the "request_amount_listener" key, which the sheet
                // has to post to, and the bundle it returns is passed unchanged to
                // onAmountEntered.
                FragmentResultBus.setResultListener(
                    this@PayoutThresholdFragment,
                    "request_amount_listener",
                ) { _, bundle ->
                    viewModel.onAmountEntered(bundle)
                }
                // Records that value entry was opened from this screen, tagged "payout_threshold".
                analyticsService.trackEvent(
                    ValueEntryEvent,
                    OpenedFromEvent.OPENED_FROM to "payout_threshold",
                )
            }
        }
    }
}
