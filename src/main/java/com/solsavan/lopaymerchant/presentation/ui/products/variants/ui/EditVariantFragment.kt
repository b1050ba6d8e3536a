/*
 * Shows a screen for editing one variant: a scrolling details list above save and cancel buttons,
 * all driven by VariantsViewModel state. Two hooks react to state. Before a change, a
 * VariantUpdated navigation sends the variant back as a fragment result and closes the activity.
 * After a change, a ShowAmountSheet action opens a price entry sheet whose result goes back to the
 * view model. Taps and back presses go to the view model's handlers.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui

import app.analytics.events.OpenedFromEvent
import app.analytics.events.ValueEntryEvent
import app.analytics.events.VariantSaleInfoEvent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.canSubmit
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomSection1
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import designsystem.LocalSpacing
import fragmentresults.listenForFragmentResult
import androidx.fragment.app.setFragmentResult as sendFragmentResult
import variantsevents.VariantsEvent
import app.navigation2.NoAction.instance as NoAction
import app.variants.ShowAmountSheet
import app.variants.VariantUpdated
import app.variants.VariantsState

@AndroidEntryPoint
class EditVariantFragment : Hilt_EditVariantFragment<VariantsState, VariantsEvent, VariantsViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so the lambdas below and the state hooks all
     * share this one instance.
     */
    override val viewModel: VariantsViewModel by viewModels()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The variant to edit and the barcode/SKU flags arrive as the arguments.
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher(this, 5)(it) }
    }

    override val analyticsScreen: EventType
        get() = VariantSaleInfoEvent

    /**
     * Runs after each new state is applied; NoAction leaves the screen unchanged.
     */
    override fun onAfterStateChange(state: VariantsState) {
        when (val action = state.action) {
            NoAction -> Unit
            is ShowAmountSheet -> {
                // The sheet gets the action's title, the currency code from the view model's
                // currency provider, and ALLOW_ZERO set to true.
                val sheet = PriceEntryBottomSheet().apply {
                    arguments = BundleBuilder.build(
                        "intent_bundle_extra" to action.titleText,
                        "selected_currency" to this@EditVariantFragment.viewModel.currencyProvider.currentCurrency().currencyCode,
                        "ALLOW_ZERO" to true
                    )
                }
                // The sheet goes on the parent fragment manager. The listener registered next
                // pairs the returned result with action.event, so onAmountEntered receives both.
                sheet.show(parentFragmentManager, sheet.tag)
                // The entered amount comes back through the fragment result of the price sheet
                listenForFragmentResult("request_amount_listener") { result ->
                    viewModel.onAmountEntered(action.event, result)
                }
                // Logs the value entry screen, tagged as opened from variant_edit.
                analyticsService.logEvent(ValueEntryEvent, OpenedFromEvent to "variant_edit")
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: VariantsState) {
        val variantNavigation = viewModelState.navigation
        // Only a VariantUpdated navigation is handled here; any other navigation value is ignored
        // by this hook.
        if (variantNavigation is VariantUpdated) {
            // The result is set before exitFragmentActivity, so it carries the updated variant
            // under selected_variants as the activity closes.
            sendFragmentResult(
                "VARIANT_CREATED_LISTENER",
                BundleBuilder.build("selected_variants" to variantNavigation.variantDomainModel)
            )
            exitFragmentActivity()
        }
    }

    @Composable
    override fun MainContent(state: VariantsState) {
        // Back presses go to the view model instead of popping the fragment directly.
        handleBackPress { viewModel.onBackPressed() }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (list, buttons) = createRefs()

            val spacing = LocalSpacing.current

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttons.top)
                        // fillToConstraints sizes the list to the space between the top and the
                        // buttons, so it scrolls above them rather than under them.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.listContentPadding,
            ) {
                item {
                    // All the variant's fields sit in this single item and read the view model
                    // directly, not the state parameter.
                    VariantDetails(viewModel = viewModel)
                }
            }

            // The save button's active state follows state.canSubmit(); the cancel button is
            // always shown.
            BottomSection1(
                buttonActiveState = state.canSubmit(),
                saveText = localization.ctaSave,
                cancelText = localization.ctaCancel,
                modifier = Modifier
                    .padding(spacing.screenPadding)
                    .constrainAs(buttons) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // The buttons stretch the full width and stay pinned to the bottom edge.
                        width = Dimension.fillToConstraints
                    },
                showCancelButton = true,
                onSaveClicked = {
                    viewModel.onSaveClicked()
                },
                onCancelClicked = {
                    viewModel.onCancelClicked()
                }
            )
        }
    }
}
