/*
 * Renders a bottom sheet with a header, a scrolling list (a warning banner, then payment details
 * with a learn-more link) and a pair of action buttons, arranged in a ConstraintLayout. Button and
 * close taps are not handled here; they go to the view model as events. The view model answers
 * with a new state, and onAfterStateChange reads that state's action to close the sheet or open
 * the payment terms sheet. When the terms sheet opens, a result listener is registered so its
 * outcome comes back to this sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui

import app.analytics.events.BusinessTerminalIntroEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomButtonsContent
import com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel.OrderS700ViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import events.OrderS700Event
import hardware.CloseClicked
import app.hardware.Dismiss
import app.hardware.LoyaltySetupClicked
import app.hardware.NoAction.INSTANCE as NoAction
import app.hardware.OrderS700State
import app.hardware.ShowS700PaymentTerms
import app.analytics.ml.FragmentResultBus
import app.result.ResultListenerAdapter
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Hilt entry point; the type arguments of the Hilt_ base fix the state passed to MainContent and
 * onAfterStateChange and the events the view model accepts.
 */
@AndroidEntryPoint
class OrderS700BottomSheet : Hilt_OrderS700BottomSheet<OrderS700State, OrderS700Event, OrderS700ViewModel>() {

    /**
     * Scoped to this fragment and created lazily on first access, so every handleEvent call below
     * reaches the same instance.
     */
    override val viewModel: OrderS700ViewModel by viewModels()

    override val analyticsScreen: EventType
        get() = BusinessTerminalIntroEvent

    @Composable
    override fun MainContent(
        state: OrderS700State,
        spacing: Spacing,
        isDarkMode: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        configureBottomSheet()
        val shape = shapes.bottomSheetShape

        // The clip comes before background so the surface colour is drawn inside the rounded sheet
        // shape rather than as a plain rectangle.
        ConstraintLayout(
            modifier = Modifier
                .clip(shape)
                .background(colorScheme.surface)
                .fillMaxWidth()
        ) {
            // One reference each for the header, the list and the bottom buttons; the list's
            // constraints name the other two.
            val (
                toolbar,
                list,
                cta
            ) = createRefs()

            // Pinned top and start by TOP_ALIGN; its close action sends the same CloseClicked
            // event as the secondary button.
            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(toolbar, ConstraintSetter.TOP_ALIGN),
                title = localisationService.orderS700Title,
                isLoading = state.isLoading(),
                onClose = {
                    viewModel.handleEvent(CloseClicked)
                }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(toolbar.bottom)
                        bottom.linkTo(cta.top)
                        // fillToConstraints makes the list exactly as tall as the gap between
                        // header and buttons, so long content scrolls instead of running under the
                        // buttons.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One row per enum value in declaration order, so a new value becomes a new row
                // and needs its own branch below.
                items(
                    items = OrderS700ListType.values()
                ) { type ->
                    when (type) {

                        OrderS700ListType.WARNING_BANNER -> WarningBanner()

                        OrderS700ListType.PAYMENT_INFO -> {
                            PaymentInfo()
                            Spacer(modifier = Modifier.height(spacing.medium))
                            // Opens the loyalty URL outside the app; requireContext throws if the
                            // sheet is no longer attached when the button is tapped.
                            BorderedButton(
                                text = localisationService.btnTitleLearnMore,
                                icon = SybeVex.drawables.icInfo,
                                onClick = {
                                    openUrlInBrowser(requireContext(), localisationService.urlPaymentLoyalty, false)
                                }
                            )
                        }
                    }
                }
            }

            // Pinned to the bottom by BOTTOM_ALIGN; the primary button starts loyalty setup and
            // the secondary one sends CloseClicked.
            BottomButtonsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(cta, ConstraintSetter.BOTTOM_ALIGN),
                primaryButton = localisationService.orderS700PriCTA,
                secondaryButton = localisationService.orderS700SecCTA,
                showSecondaryButton = true,
                onPrimaryButtonClick = {
                    viewModel.handleEvent(LoyaltySetupClicked)
                },
                onSecondaryButtonClick = {
                    viewModel.handleEvent(CloseClicked)
                }
            )
        }
    }

    override fun onAfterStateChange(state: OrderS700State) {
        // Binding the action lets the ShowS700PaymentTerms branch read action.hardware through the
        // smart cast.
        when (val action = state.action) {
            NoAction -> Unit
            is Dismiss -> dismissAllowingStateLoss()
            is ShowS700PaymentTerms -> {
                // The terms sheet gets the hardware value under "HARDWARE_MODEL". It is shown on
                // the parent fragment manager, so it sits beside this sheet rather than inside it.
                val fragment = PaymentTermsBottomSheet()
                fragment.arguments = BundleBuilder.bundle("HARDWARE_MODEL" to action.hardware)
                fragment.show(parentFragmentManager, fragment.tag)

                // Once the terms sheet reports the paid order, this sheet tells its opener on
                // "PROMOTION_SHEET_LISTENER" and closes.
                FragmentResultBus.setResultListener(this, "TERMS_ACCEPTANCE_LISTENER", ResultListenerAdapter(this, 14))
            }
        }

    }

}
