/*
 * Shows a bottom sheet for creating a subscription plan: a header, a scrolling list of form and
 * breakdown rows, and a button pair, all drawn from the view model, with each user tap forwarded
 * as an event. State comes back through two hooks. onBeforeStateChange reacts to navigation by
 * closing the sheet. onAfterStateChange reacts to one-off actions by opening a child sheet for
 * amount, tax or data-collection input, showing an alert, or publishing the created plan as a
 * fragment result. Each child sheet is shown on the parent fragment manager, and this sheet then
 * registers a result listener under a request key, handled by CreateSubResultListener.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui

import app.velvelix.base.CollectionAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.showMessage
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui.DataCollectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import app.pricing.flow.AskForAmount
import createsub.CloseFlow
import app.pricing.flow.CreateSubState
import createsub.Dismiss
import app.pricing.flow.DismissWithPlan
import app.pricing.flow.HandleArgumentsBundle
import createsub.Idle
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import createsub.VatToggled
import createsub.BackPressed
import createsub.CreateSubPlanRequested
import app.pricing.flow.ShowAlert
import app.pricing.flow.ShowDataCollection
import app.pricing.flow.ShowTaxSelection
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OpenedFromEvent
import app.analytics.events.SubscriptionsCreateScreenEvent
import app.analytics.events.ValueEntryEvent
import theme.LocalAppColors
import theme.LocalCustomShapes
import theme.LocalDimens

/**
 * Hilt generates the Hilt_CreateSubBottomSheet base class this extends, which lets the
 * viewModels() delegate below obtain an injected view model.
 */
@AndroidEntryPoint
class CreateSubBottomSheet : Hilt_CreateSubBottomSheet<CreateSubState, CollectionAction, CreateSubViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance is used across every
     * recomposition of MainContent and every state hook.
     */
    override val viewModel: CreateSubViewModel by viewModels()

    /**
     * This fires on every resume, not only on first creation, so the view model must tolerate
     * repeated VatToggled events.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onEvent(VatToggled)
    }


    @Composable
    override fun MainContent(state: CreateSubState) {

        configureBottomSheet(false)
        val arguments = arguments
        if (arguments != null) {
            viewModel.onEvent(HandleArgumentsBundle(arguments))
            // MainContent runs on every recomposition, so the arguments are cleared after being
            // handed to the view model once. Without this, each recomposition would send
            // HandleArgumentsBundle again.
            setArguments(null)
        }
        // The header is pinned to the parent's top and the button row to the parent's bottom, and
        // the list is linked between them, from the header's bottom to the button's top.
        ConstraintLayout(
            modifier = Modifier
                .clip(shape = LocalCustomShapes.current.bottomSheetShape)
                .background(
                    color = LocalAppColors.current.surface, shape = RectangleShape
                )
                .fillMaxWidth()
        ) {
            val (topBar, lazyColumn, cta) = createRefs()
            val screenPadding = LocalDimens.current.defaultSpacing

            // The title is read through .value during composition, so each run of MainContent
            // takes its current value.
            val header = viewModel.title.value

            BottomSheetHeader(
                modifier = Modifier
                    .padding(screenPadding)
                    .fillMaxWidth()
                    .constrainAs(topBar) {
                        top.linkTo(parent.top)
                    },
                title = header,
                onClose = {
                    viewModel.onEvent(BackPressed)
                })

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(lazyColumn) {
                        top.linkTo(topBar.bottom)
                        bottom.linkTo(cta.top)
                    },
                contentPadding = PaddingValues(horizontal = screenPadding)
            ) {
                // The two lists are concatenated into one before rendering, so form items always
                // appear above breakdown rows.
                addUIListItems(viewModel.formItems + viewModel.breakdownRows)
            }

            val ctaTitle = viewModel.ctaText.value
            // Loading comes from the base state and second-button visibility from the content
            // state, while the cancel label on the next lines comes from getConfig() rather than
            // the view model.
            val isLoading = state.baseState.loading
            val secondCtaVisibility = state.content.isSecondCtaVisible
            val secondCtaTitle = getConfig().ctaCancel

            // The main button sends CreateSubPlanRequested. The extra button sends BackPressed,
            // the same event as the header's close icon, so cancel and close reach the view model
            // identically. The main button's enabled flag is passed as true whatever the state.
            ButtonView(
                modifier = Modifier
                    .padding(all = screenPadding)
                    .constrainAs(cta) {
                        bottom.linkTo(parent.bottom)
                    },
                mainTitle = ctaTitle,
                extraTitle = secondCtaTitle,
                mainAction = "CreateSubscription",
                extraAction = "CancelSubscription",
                isProcessing = isLoading,
                isSecondCtaVisible = secondCtaVisibility,
                isMainCtaEnabled = true,
                onMainClick = {
                    viewModel.onEvent(CreateSubPlanRequested)
                },
                onExtraClick = {
                    viewModel.onEvent(BackPressed)
                },
            )
        }
    }

    /**
     * Runs before the new state is applied. A CloseFlow navigation dismisses with
     * dismissAllowingStateLoss, which does not throw if the fragment's state has already been
     * saved.
     */
    override fun onBeforeStateChange(state: CreateSubState) {
        when (state.navigation) {
            NoNavigation -> {}
            CloseFlow -> dismissAllowingStateLoss()
        }
    }

    /**
     * Runs after the new state is applied. Idle does nothing, and each other branch opens one
     * child sheet or dialog, or dismisses this sheet.
     */
    override fun onAfterStateChange(state: CreateSubState) {
        when (val action = state.action) {
            Idle -> {}
            Dismiss -> dismissAllowingStateLoss()
            is AskForAmount -> {
                PriceEntryBottomSheet().apply {
                    // The keys are plain strings, so they must match exactly what
                    // PriceEntryBottomSheet reads from its arguments.
                    arguments = bundleOf(
                        "intent_bundle_extra" to action.title,
                        "selected_currency" to action.currencyCode,
                        "transaction_amount_model" to action.amount,
                        "ALLOW_ZERO" to false
                    )
                }.also { it.show(parentFragmentManager, it.tag) }

                // Registered right after showing the child sheet. Registering again under the same
                // request key replaces the earlier listener, so repeated AskForAmount actions do
                // not pile up listeners.
                setFragmentResultListener("request_amount_listener", CreateSubResultListener(this, 2))
                // Records that the value entry screen was opened, tagged with sub_amount as its
                // origin.
                analyticsService.logEvent(
                    ValueEntryEvent,
                    OpenedFromEvent.OPENED_FROM to "sub_amount"
                )
            }

            is ShowTaxSelection -> {
                TaxListBottomSheet().apply {
                    arguments = bundleOf(
                        "TAX_INFORMATION" to action.taxes.toTypedArray(),
                        "TAX_SCREEN_FOR_PRODUCT" to true
                    )
                }.also { it.show(parentFragmentManager, it.tag) }

                // Same pattern as the amount branch, but under the tax selection key and with a
                // different argument to CreateSubResultListener.
                setFragmentResultListener("tax_selection_listener", CreateSubResultListener(this, 0))
            }

            is DismissWithPlan -> {
                // requireParentFragment throws if this sheet has no parent fragment. The message
                // is shown there because this sheet is dismissed a few lines below.
                if (action.showShare) requireParentFragment().showMessage(action.text)

                // The plan is published under SELECTED_ITEM before dismissing, so whichever
                // listener is registered for request_created_listener receives it.
                setFragmentResult(
                    "request_created_listener",
                    bundleOf("SELECTED_ITEM" to action.subPlan)
                )


                dismissAllowingStateLoss()
            }

            is ShowDataCollection -> {
                DataCollectionBottomSheet().apply {
                    arguments = bundleOf(
                        "selected_option" to action.options.toTypedArray()
                    )
                }.also { it.show(parentFragmentManager, it.tag) }

                // Same pattern again, under the double_option_listener key.
                setFragmentResultListener("double_option_listener", CreateSubResultListener(this, 1))
            }


            is ShowAlert -> dialogUtils.showAlertDialog(
                title = action.title,
                message = action.message,
                context = requireContext(),
                cancelable = true,
                ctaText = action.ctaTitle,
            )
        }
    }

    /**
     * A getter, so every read returns the subscription-create screen event used for analytics.
     */
    override val analyticsScreen: EventType get() = SubscriptionsCreateScreenEvent
}
