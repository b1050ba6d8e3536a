/*
 * Shows the edit screen for one cart item and links it to EditCartViewModel. Resume, UI clicks and
 * bottom-sheet results all go to viewModel.onEvent, which produces a new EditCartState. Each
 * state's navigation is handled in onBeforeStateChange and its one-off action in
 * onAfterStateChange. An action opens a dialog or bottom sheet, and what that returns is sent back
 * as an event. On NavigateBackAction the fragment posts is_completed = true on
 * cart_update_listener, then closes the hosting activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.base.BaseFragment
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ValueEntryEvent
import app.analytics.events.EditCart
import analyticsevents.OpenedFrom
import app.theme.ColorPalette
import theme.LocalSpacing
import app.analytics.ml.FragmentResultBus
import keyevent.BundleBuilder
import app.ui.action.BaseScreenState
import navigation.NoAction.INSTANCE as NoAction
import navigation.NoNavigationAction.INSTANCE as NoNavigationAction
import navigation.NavigateBackAction.INSTANCE as NavigateBackAction
import navigation.EditCartState
import editcart.ShowAlertAction
import editcart.ShowConfirmAction
import editcart.ShowPriceEntryAction
import editcart.ShowTaxListAction
import editcart.ScreenResumed
import editcart.ConfirmDeletePressed
import editcart.ValueEntered
import editcart.TaxSelected
import editcart.CtaClicked
import editcart.DeletePressed

@AndroidEntryPoint
class EditCartFragment :
    Hilt_EditCartFragment<EditCartState, BaseScreenState, EditCartViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * while the fragment exists.
     */
    override val viewModel: EditCartViewModel by viewModels()

    /**
     * The getter returns EditCart on each read, giving the screen its analytics identity.
     */
    override val analyticsScreen: EventType get() = EditCart

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart line to edit comes in the arguments (item_to_update); c_2 case 25 loads it.
        arguments?.let { coil.disk.c_2(this, 25).invoke(it) }
    }

    /**
     * This runs on every resume, not only the first, so coming back from a dialog or bottom sheet
     * also sends ScreenResumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onEvent(ScreenResumed)
    }

    override fun onBeforeStateChange(state: EditCartState) {
        when (state.navigation) {
            NoNavigationAction -> {}
            NavigateBackAction -> {
                // The result is posted before exitFragmentActivity, so whoever listens on
                // cart_update_listener gets is_completed = true before the activity closes.
                FragmentResultBus.sendResult(
                    this,
                    "cart_update_listener",
                    BundleBuilder.build(
                        "is_completed" to true,
                    ),
                )
                exitFragmentActivity()
            }
        }
    }

    override fun onAfterStateChange(state: EditCartState) {
        when (val action = state.action) {
            NoAction -> {}
            is ShowConfirmAction ->
                dialogUtils.showPositiveNegativeDialog(
                    title = action.title,
                    message = action.message,
                    context = requireContext(),
                    positiveText = action.positiveText,
                    negativeText = action.negativeText,
                    onPositiveClick = {
                        viewModel.onEvent(ConfirmDeletePressed)
                    },
                )

            is ShowAlertAction ->
                dialogUtils.showAlertDialog(
                    action.title,
                    action.message,
                    requireContext(),
                    true,
                )

            is ShowPriceEntryAction -> {
                // The key is copied to a local so the result callback still reports the key of the
                // action that opened this sheet, even after state.action changes.
                val resultKey = action.key

                PriceEntryBottomSheet()
                    .apply {
                        // The sheet is seeded with action.price, its currency code and the
                        // caller's bundleExtra, with ALLOW_ZERO set to true.
                        arguments =
                            BundleBuilder.build(
                                "intent_bundle_extra" to action.bundleExtra,
                                "selected_currency" to action.price.currencyCode,
                                "transaction_amount_model" to action.price,
                                "ALLOW_ZERO" to true,
                            )
                    }.run { show(this@EditCartFragment.parentFragmentManager, tag) }
                // Logged each time the price sheet opens, with OpenedFrom set to cart_item_edit.
                analyticsService.logEvent(
                    ValueEntryEvent,
                    OpenedFrom to "cart_item_edit",
                )

                // The returned bundle is passed on unparsed, and the view model pairs it with
                // resultKey.
                FragmentResultBus.listenForResult(this, "request_amount_listener") { bundle ->
                    viewModel.onEvent(ValueEntered(resultKey, bundle))
                }
            }

            is ShowTaxListAction -> {
                TaxListBottomSheet()
                    .apply {
                        arguments =
                            BundleBuilder.build(
                                "TAX_SCREEN_FOR_PRODUCT" to true,
                                "TAX_INFORMATION" to action.taxes.toTypedArray(),
                            )
                    }.run { show(this@EditCartFragment.parentFragmentManager, tag) }

                // Unlike price entry, the tax result is forwarded with no key, as
                // TaxSelected(bundle).
                FragmentResultBus.listenForResult(this, "tax_selection_listener") { bundle ->
                    viewModel.onEvent(TaxSelected(bundle))
                }
            }
        }
    }

    @Composable
    override fun MainContent(state: EditCartState) {
        // Back press closes the activity directly and posts no cart_update_listener result, unlike
        // the NavigateBackAction path.
        handleBackPress {
            exitFragmentActivity()
        }
        // Keyed on the product name, this reruns whenever the name changes and sets it as the
        // toolbar title. The cast requires the host to be CartActivity.
        LaunchedEffect(viewModel.productName.value) {
            (requireActivity() as CartActivity).binding.toolbar.setTitleOnly(viewModel.productName.value)
        }

        // Build the ConstraintLayout
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (listRef, ctaRef) = createRefs()
            val spacing = LocalSpacing.current

            // The list runs from the top of the parent to the top of the button, and
            // fillToConstraints keeps it inside that gap so the button stays visible.
            LazyColumn(
                modifier =
                    Modifier.fillMaxWidth(1f).constrainAs(listRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(ctaRef.top)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.contentPadding,
                content = {
                    item {
                        // The list holds a single AddItemView, and its events go straight to
                        // viewModel.onEvent.
                        ComposeWidgets.AddItemView(
                            productInfo = viewModel.productInfo.value,
                            onEvent = viewModel::onEvent,
                        )
                    }
                },
            )

            // The button is disabled while state.isLoading is true. A tap sends CtaClicked and a
            // long press sends DeletePressed, and only the confirm dialog sends
            // ConfirmDeletePressed.
            ComposeWidgets.ButtonView(
                modifier =
                    Modifier
                        .padding(spacing.defaultSpacing)
                        .constrainAs(ctaRef) { bottom.linkTo(parent.bottom) },
                text = localisationService.ctaSave,
                secondaryText = localisationService.cartDeleteItemCTA,
                color = ColorPalette.primary,
                enabled = !state.isLoading,
                showSecondaryButton = true,
                onClick = {
                    viewModel.onEvent(CtaClicked)
                },
                onLongClick = {
                    viewModel.onEvent(DeletePressed)
                },
            )
        }
    }
}
