/*
 * Shows a bottom sheet that lists a product's variants between a header and Add/Cancel buttons,
 * and sends every click to VariantSelectionViewModel. The view model publishes a
 * VariantSelectionState, and onAfterStateChange reacts to its action: NoAction does nothing,
 * DismissAction closes the sheet, and AskForPrice opens a PriceEntryBottomSheet and sends the
 * entered amount back to the view model. Rows are filled from the fragment arguments only while
 * the view model has none, so the user's selections outlive recreation of the view.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomSheetButtons
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.viewModel.VariantSelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.pos.VariantRow
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OpenedFromEvent
import app.analytics.events.SelectVariantEvent
import app.analytics.events.ValueEntryEvent
import keyevent.BundleBuilder
import app.analytics.ml.FragmentResultBus
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import variantevents.VariantSelectionEvent
import variants.AskForPrice
import variants.DismissAction.INSTANCE as DismissAction
import variants.NoAction.INSTANCE as NoAction
import variants.VariantSelectionState

@AndroidEntryPoint
class VariantSelectionBottomSheet :
    Hilt_VariantSelectionBottomSheet<VariantSelectionState, VariantSelectionEvent, VariantSelectionViewModel>() {

    /**
     * The view model is scoped to this fragment, so the same instance and its rows survive
     * configuration changes; onViewCreated relies on this to skip parsing again.
     */
    override val viewModel by viewModels<VariantSelectionViewModel>()

    override fun onAfterStateChange(state: VariantSelectionState) {
        // Binding the action lets the AskForPrice branch read its variant, title text and currency
        // code after the smart cast.
        when (val action = state.action) {
            NoAction -> Unit

            DismissAction -> {
                // Allowing state loss lets the dismissal go through even if it arrives after the
                // fragment's state has been saved, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            is AskForPrice -> {

                val sheet = PriceEntryBottomSheet().apply {

                    // The price sheet gets a ZERO flag set to true, plus the variant's title text
                    // and currency code from the AskForPrice action, under these string keys.
                    arguments = BundleBuilder.build(
                        "ALLOW_ZERO" to true,
                        "intent_bundle_extra" to action.titleText,
                        "selected_currency" to action.currencyCode
                    )

                }
                // The price sheet is shown on the parent fragment manager, so it sits beside this
                // sheet rather than as its child.
                sheet.show(parentFragmentManager, sheet.tag)

                // The amount entered in the price sheet comes back through this listener
                FragmentResultBus.listen(
                    this,
                    "request_amount_listener"
                ) { result -> viewModel.onPriceEntered(action.variant, result) }
                // This event is tracked each time an AskForPrice action is handled, with the
                // origin given as grid.
                analytics.track(
                    ValueEntryEvent,
                    OpenedFromEvent to "grid"
                )
            }
        }
    }

    /**
     * If arguments is null, nothing is parsed and the list stays empty.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The product and its variants come in the arguments (SELECTED_ITEM, selected_variants); c_2 case 26 parses them.
        // A surviving view model already holds the parsed data and the user's selections.
        if (viewModel.rows.isEmpty()) arguments?.let { coil.disk.c_2(this, 26).invoke(it) }
    }

    override val analyticsScreen: EventType get() {
        return SelectVariantEvent
    }

    @Composable
    override fun MainContent(state: VariantSelectionState) {
        // A back press goes to the same close handler as the header's close button, so both paths
        // reach the view model the same way.
        handleBackPress { viewModel.onCloseClicked() }
        setupSheetBehavior()
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background, RectangleShape)
                .fillMaxWidth()
        ) {
            // The header is pinned to the top and the buttons to the bottom, and the list takes
            // the space between them.
            val (titleRef, listRef, buttonsRef) = createRefs()
            val dimens = LocalAppDimens.current

            BottomSheetHeader(
                modifier = Modifier
                    .padding(dimens.spacing)
                    .fillMaxWidth()
                    .constrainAs(titleRef) { top.linkTo(parent.top) },
                title = translations.saleSelectVariantTitle,
                onClose = { viewModel.onCloseClicked() }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        top.linkTo(titleRef.bottom)
                        bottom.linkTo(buttonsRef.top)
                        // fillToConstraints gives the list exactly the height between the header
                        // and the buttons, so a long variant list scrolls instead of pushing the
                        // buttons off the sheet.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(dimens.spacing)
            ) {
                // Rows are read straight from viewModel.rows, not from the state passed in, and
                // each VariantRow is given null as its first argument.
                items(viewModel.rows) { variant -> VariantRow(null, variant) }
            }

            // Add and Cancel call separate view-model handlers, and Cancel is a different handler
            // from the onCloseClicked that the header and back press use.
            BottomSheetButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing)
                    .constrainAs(buttonsRef) { bottom.linkTo(parent.bottom) },
                primaryText = translations.posAddCTA,
                secondaryText = translations.ctaCancel,
                showSecondaryButton = true,
                onPrimaryClick = { viewModel.onAddClicked() },
                onSecondaryClick = { viewModel.onCancelClicked() }
            )
        }
    }
}
