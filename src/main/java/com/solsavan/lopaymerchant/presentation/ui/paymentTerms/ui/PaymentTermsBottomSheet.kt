/*
 * Renders the payment terms as a full-screen bottom sheet and forwards the user's taps to the view
 * model as events through onEvent. The sheet lays out a close icon, a centered title, a scrolling
 * list with the terms body and a second list item, and a row of two buttons. The view model's
 * signature and document values decide which buttons are enabled. On each composition the sheet
 * reads state.action. NavigationAction dismisses the sheet, and TakePayment opens the delivery
 * payment sheet and registers a result listener under "DELIVERY_PAYMENT_LISTENER".
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui

import app.login.ActionBase
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel.PaymentTermsViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsScreen
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.appClickable
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import app.result.ResultListenerAdapter
import app.payment.terms.Accept
import app.payment.terms.CloseEvent
import paymentterms.Default
import app.payment.terms.NavigationAction
import app.payment.terms.ParseBundle
import app.payment.terms.PaymentTermsState
import app.payment.terms.TakePayment
import app.analytics.events.BusinessTerminalSubscription
import theme.LocalColorScheme
import theme.LocalDimens
import theme.AppSpacing
import androidx.compose.runtime.currentComposer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import theme.LocalShapes
import theme.LocalTypography

/** The sheet's name for the drawn signature the view model holds. */
private val PaymentTermsViewModel.signature get() = signatureBitmap

@AndroidEntryPoint
class PaymentTermsBottomSheet : Hilt_PaymentTermsBottomSheet<PaymentTermsState, ActionBase, PaymentTermsViewModel>() {
    /**
     * Scoped to this fragment through viewModels(), so recompositions and sheet code all talk to
     * the same instance.
     */
    override val viewModel: PaymentTermsViewModel by viewModels()
    /**
     * Screen reported to analytics for this sheet.
     */
    override val analyticsScreen: AnalyticsScreen
        get() = BusinessTerminalSubscription

    /**
     * No work is done before a new state is applied; all reactions happen in MainContent.
     */
    override fun onBeforeStateChange(viewModelState: PaymentTermsState) {}

    /**
     * Rebuilds the whole sheet from the given state and from the view model's signature and
     * documentPath values, then acts on state.action.
     */
    @Composable
    override fun MainContent(state: PaymentTermsState) {
        // Runs on every composition, ahead of the layout.
        configureBottomSheet()
        // The bundle is handed over once: clearing arguments after ParseBundle makes later
        // recompositions skip this block, so the bundle is not parsed again.
        arguments?.let {
            viewModel.onEvent(ParseBundle(it))
            arguments = null
        }
        val dimens = LocalDimens.current
        val shape = LocalShapes.current
        val theme = LocalColorScheme.current
        ConstraintLayout(
            modifier = Modifier
                .clip(shape.bottomSheet)
                .background(theme.surface)
                .fillMaxSize()
        ) {
            // Four references let each child be placed relative to the others, not only to the
            // parent.
            val (closeRef, titleRef, listRef, buttonsRef) = createRefs()

            // Close Icon Button
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = null,
                modifier = Modifier
                    .appClickable(true) { viewModel.onEvent(CloseEvent) }
                    .constrainAs(closeRef) {
                        // Pins the icon to the top-end corner, inset by the default spacing on
                        // both sides.
                        top.linkTo(parent.top, dimens.defaultSpacing)
                        end.linkTo(parent.end, dimens.defaultSpacing)
                    },
                tint = LocalColorScheme.current.primary
            )

            val titleStyle = LocalTypography.current.bodyMedium.copy(fontWeight = FontWeight.Bold)
            TextComposables.ConditionalText(
                modifier = Modifier
                    .padding(horizontal = dimens.defaultSpacing)
                    .constrainAs(titleRef) {
                        // Linking both start and end to the parent centers the title horizontally
                        // below the close icon.
                        top.linkTo(closeRef.bottom, dimens.defaultSpacing)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = strings.s700PaymentTermsTitle,
                textAlign = TextAlign.Center,
                style = titleStyle
            )

            // Terms body, laid out between the title and the action buttons
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        // The list runs from below the title down to the top of the buttons.
                        top.linkTo(titleRef.bottom, dimens.defaultSpacing)
                        bottom.linkTo(buttonsRef.top)
                        // fillToConstraints sets the list's height to exactly the gap between
                        // those links, so a long body scrolls inside it instead of pushing the
                        // buttons off screen.
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Terms text comes first, padded on all sides.
                item {
                    TextComposables.ConditionalText(
                        modifier = Modifier.padding(dimens.defaultPadding),
                        text = strings.s700PaymentTermsBody
                    )
                }
                // The signature pad: a drawn signature goes to the view model, clearing drops it.
                item { AccountTypeListItemLambda(27, this@PaymentTermsBottomSheet, AppSpacing()).invoke(this, currentComposer, 0) }
            }

            val priCTA = strings.s700PaymentTermsPriCTA
            val secCTA = strings.s700PaymentTermsSecCTA

            // Both conditions must hold. With acceptEnabled true but documentPath still null, the
            // secondary button stays disabled.
            val displayAcceptBTN = state.config.acceptEnabled && viewModel.documentPath.value != null
            // True as soon as the view model holds any signature value. This alone enables the
            // primary button.
            val isQR = viewModel.signature.value != null

            // The primary tap sends Accept with the app's cache directory, and the secondary tap
            // sends CloseEvent. The secondary button is shown even when it is disabled.
            ActionButtons(
                modifier = Modifier
                    .background(LocalColorScheme.current.background)
                    .padding(dimens.defaultPadding)
                    .fillMaxWidth()
                    .constrainAs(buttonsRef) {
                        // Anchors the buttons to the bottom edge. The list's bottom link depends
                        // on this placement.
                        bottom.linkTo(parent.bottom)
                    },
                primaryText = priCTA,
                secondaryText = secCTA,
                isPrimaryEnabled = isQR,
                isSecondaryEnabled = displayAcceptBTN,
                isSecondaryVisible = true,
                onPrimaryClick = { viewModel.onEvent(Accept(requireContext().cacheDir)) },
                onSecondaryClick = { viewModel.onEvent(CloseEvent) }
            )
        }

        // The when is evaluated on every composition, so the branch for the current action runs
        // again whenever the sheet recomposes with that action.
        when (val it = state.action) {
            NavigationAction -> {
                // The AllowingStateLoss variant does not throw if the fragment's state has already
                // been saved.
                dismissAllowingStateLoss()
            }

            // No action pending, so nothing happens beyond drawing the sheet.
            Default -> {}

            is TakePayment -> {
                // Hand off to the delivery payment sheet
                val sheet = DeliveryPaymentBottomSheet()

                // Tells the delivery sheet it is for a business terminal purchase and passes along
                // the item selected in this flow.
                sheet.arguments = bundleOf(
                    "MERCHANT_PURCHASE_ITEM" to MerchantPurchaseItem.BusinessTerminal,
                    "SELECTED_ITEM" to it.selectedItem
                )
                // The delivery sheet goes into the parent manager, so it is not a child of this
                // sheet and is not removed with it. The result listener is remembered per
                // fragment, so the same instance is registered across recompositions. When a paid
                // delivery result arrives, it shows the order-submitted alert, tells the order
                // sheet on "TERMS_ACCEPTANCE_LISTENER" and dismisses this sheet.
                sheet.show(parentFragmentManager, sheet.tag)
                /**
                 * Register the fragment's result listener
                 */
                FragmentResultBus.register(
                    owner = this,
                    key = "DELIVERY_PAYMENT_LISTENER",
                    listener = remember(this) { ResultListenerAdapter(this, 17) }
                )
            }
        }
    }
}
