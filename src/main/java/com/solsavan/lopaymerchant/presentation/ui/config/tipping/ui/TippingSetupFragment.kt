/*
 * Shows the tipping setup screen: a scrolling list of tipping options above a save and a cancel
 * button, all driven by the view model's state. Each state change first goes through
 * onBeforeStateChange, which leaves the host activity on either exit navigation and sets RESULT_OK
 * only on success. MainContent draws the layout and then reacts to the state's action. That action
 * either opens a price entry bottom sheet, whose result returns to the view model as a
 * HandleResult action, or shows an "updated" alert whose confirmation sends Cancel.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupAction
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.TippingSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.TippingOptionsStartedEvent
import app.analytics.events.TippingSetup
import app.theme.ButtonSpacing.padding as ButtonSpacing
import theme.LocalSpacing
import theme.LocalThemeColors
import app.analytics.ml.FragmentResultBus
import keyevent.BundleBuilder
import app.velvelix.base.CollectionAction
import pricing.tipping.TippingSetupState
import tippingstate.ExitWithSuccess
import tippingstate.ExitWithoutSuccess
import tippingstate.None
import app.account.NoAction.INSTANCE as NoAction
import pricing.tipping.ShowPriceEntry
import tippingstate.ShowUpdated

@AndroidEntryPoint
class TippingSetupFragment :
    Hilt_TippingSetupFragment<TippingSetupState, CollectionAction, TippingSetupViewModel>() {

    override val viewModel: TippingSetupViewModel by viewModels()

    override fun onBeforeStateChange(viewModelState: TippingSetupState) {
        // The when covers None, ExitWithSuccess and ExitWithoutSuccess, so None leaves the screen
        // untouched and the other two both call exitFragmentActivity.
        when (viewModelState.navigation) {
            None -> Unit
            // The success path logs TippingOptionsStartedEvent and sets RESULT_OK before exiting.
            // ExitWithoutSuccess exits without setting any result.
            ExitWithSuccess -> {
                analyticsService.trackMixpanelEvent(TippingOptionsStartedEvent)
                requireActivity().setResult(Activity.RESULT_OK)
                exitFragmentActivity()
            }

            ExitWithoutSuccess -> exitFragmentActivity()
        }
    }

    override val analyticsScreen: EventType
        get() = TippingSetup

    @Composable
    override fun MainContent(state: TippingSetupState) {
        // LaunchedEffect is keyed on Unit, so this event is logged once when MainContent enters
        // composition rather than on every recomposition.
        LaunchedEffect(Unit) {
            analyticsService.trackMixpanelEvent(TippingOptionsStartedEvent)
        }
        // Reassigned on every recomposition, so the view model always holds the focus manager of
        // the current composition.
        viewModel.focusManager = LocalFocusManager.current
        (requireActivity() as ConfigurationActivity).setTitleWithSupport(
            localisationService.configSectionTipping, false
        )
        ConstraintLayout(
            Modifier.fillMaxSize().background(LocalThemeColors.current.background)
        ) {
            val (list, buttons) = createRefs()
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .padding(LocalSpacing.current.screenPadding)
                    .constrainAs(list) {
                        // The list spans from the parent's top to the buttons' top, and
                        // fillToConstraints gives it the remaining height. It scrolls while the
                        // buttons stay pinned to the parent's bottom through
                        // ParentSideConstraints.
                        top.linkTo(parent.top)
                        bottom.linkTo(buttons.top)
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                tippingOptionItems(viewModel)
            }
            // Save is enabled only when isSaveEnabled and hasChanges are both true, and it shows a
            // spinner while the base state is loading. The secondary button sends Cancel.
            ButtonView(
                Modifier.padding(ButtonSpacing).constrainAs(buttons, ParentSideConstraints),
                localisationService.ctaSave,
                localisationService.activateCardSecCTA,
                isEnabled = viewModel.isSaveEnabled.value && viewModel.hasChanges.value,
                isLoading = state.baseState.isLoading,
                showSecondaryButton = true,
                onPrimaryClick = {
                    viewModel.onAction(TippingSetupAction.Save)
                },
                onSecondaryClick = {
                    viewModel.onAction(TippingSetupAction.Cancel)
                }
            )
        }
        when (val action = state.action) {
            NoAction -> Unit
            is ShowPriceEntry -> {
                val priceEntryBottomSheet = PriceEntryBottomSheet()
                // The sheet receives the action's title under "intent_bundle_extra" and its price
                // under "transaction_amount_model".
                priceEntryBottomSheet.arguments =
                    BundleBuilder.build(
                        "intent_bundle_extra" to action.title,
                        "transaction_amount_model" to action.price,
                    )
                priceEntryBottomSheet.show(parentFragmentManager, priceEntryBottomSheet.tag)
                // The sheet's result comes back under "request_amount_listener", and its bundle is
                // passed unchanged to the view model as HandleResult.
                FragmentResultBus.setResultListener(
                    this,
                    "request_amount_listener"
                ) { _, bundle -> viewModel.onAction(TippingSetupAction.HandleResult(bundle)) }
            }

            is ShowUpdated -> {
                // Confirming the alert sends Cancel, so dismissing the "updated" message follows
                // the same path as the cancel button.
                dialogUtils.showAlertDialog(
                    localisationService.tippingUpdatedTitle,
                    action.message,
                    requireContext(),
                    false,
                    onPositiveAction = { viewModel.onAction(TippingSetupAction.Cancel) }
                )
            }
        }
    }
}
