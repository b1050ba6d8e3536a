/*
 * Draws the cart screen in Compose and turns the view model's state into dialogs, bottom sheets
 * and navigation. MainContent shows either the cart lines or an empty placeholder, then a footer
 * with the amount and split action, plus a charge button when the sale has products. Taps become
 * events sent to the view model. onAfterStateChange reads state.effect and opens the matching
 * dialog or sheet, passing arguments in bundles and registering fragment-result listeners that
 * turn each sheet's reply back into an event. onBeforeStateChange reads state.navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import cartstate.CartPaid
import cart.CartState
import cartstate.CartUpdated
import cartstate.ChargeClicked
import cartstate.ConfirmSale
import cartstate.ConfirmationAccepted
import cartstate.ConfirmationCancelled
import cartstate.DescriptionUpdated
import cartstate.EditAmountClicked
import cartstate.EditDescription
import cartstate.EditItem
import cartstate.NavigateBack
import cartstate.NoEffect
import cartstate.NoNavigation
import cartstate.OpenCashPayment
import cartstate.OpenChargeOptions
import cartstate.OpenPayment
import cartstate.OpenTransaction
import cartstate.PaymentCompleted
import cartstate.PaymentSheetOpened
import cartstate.SelectAccountType
import cartstate.ShowAlert
import cartstate.ShowConfirmationDialog
import cartstate.ShowSaleComplete
import cartstate.ShowSingleTagAlert
import cartstate.SingleTagConfirmed
import cartstate.SplitCartClicked
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateBack
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel
import com.solsavan.lopaymerchant.presentation.ui.cart.description.ui.CartDescBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.SaleConfirmationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.AnalyticsScreen
import com.sybevex.core.ui.composables.pos.PosCartFooter
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import designsystem.AppColorScheme
import designsystem.AppShapes
import designsystem.AppSpacing
import designsystem.AppTypography
import designsystem.ButtonHeight
import screendata.CartScreenData
import tracking.CartScreen
import tracking.SaleCompletedEvent

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<CartState, CartScreenData, CartViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     * The override below exposes that same instance to the base class, so the base and this
     * fragment share one view model.
     */
    private val viewModelDelegate: CartViewModel by viewModels()
    override val viewModel: CartViewModel get() = viewModelDelegate

    /**
     * The screen identity handed to the base class for analytics is fixed to CartScreen.
     */
    override val analyticsScreen: AnalyticsScreen get() = CartScreen

    /**
     * isPaymentPending is accepted but not read in this body. The list, footer and button read the
     * view model directly rather than the state parameter.
     */
    @Composable
    override fun MainContent(
        state: CartState,
        spacing: AppSpacing,
        isPaymentPending: Boolean,
        shapes: AppShapes,
        colorScheme: AppColorScheme,
        typography: AppTypography
    ) {
        (requireActivity() as CartActivity).setToolbarTitle(getLocalization().cartScreenTitle)
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // All four refs are created on every composition, but buttonRef is constrained only
            // when hasProducts is true, and the footer links to it only in that case.
            val (listRef, emptyRef, footerRef, buttonRef) = createRefs()
            // The choice between list and placeholder follows viewModel.cartItems. The footer
            // anchoring and the charge button follow getSale().products instead.
            if (viewModel.cartItems.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .padding(
                            start = spacing.standard,
                            end = spacing.standard,
                            bottom = spacing.standard
                        )
                        .constrainAs(listRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(footerRef.top)
                            // The list is stretched to exactly the space between the parent top
                            // and the footer top. A long cart therefore scrolls inside that space
                            // instead of pushing the footer down.
                            height = Dimension.fillToConstraints
                        }
                ) {
                    // One CartItemRow per entry in cartItems, in list order.
                    items(viewModel.cartItems) { item -> CartItemRow(item) }
                    // The sale's note, summary and payment rows follow the lines (as the list content ScreenCallbackDispatcher 13 adds them).
                    addUIListItems(viewModel.footerRows)
                }
            } else {
                // Shown only for an empty cartItems list. It is held between the parent top and
                // the footer, with its children centred horizontally.
                Column(
                    modifier = Modifier
                        .padding(spacing.standard)
                        .constrainAs(emptyRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(footerRef.top)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image is decorative, so it has no content description, and it is tinted
                    // with the secondary text colour.
                    Image(
                        painter = painterResource(id = R.drawable.ic_cart),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(colorScheme.textSecondary)
                    )
                    TextComposables.ConditionalText(
                        modifier = Modifier.padding(top = spacing.standard),
                        text = getLocalization().cartEmptyTitle,
                        color = colorScheme.textPrimary,
                        style = typography.title.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Text(
                        text = getLocalization().cartEmptyBody,
                        modifier = Modifier.padding(
                            horizontal = spacing.standard,
                            vertical = spacing.small
                        ),
                        color = colorScheme.textSecondary,
                        textAlign = TextAlign.Center,
                        style = typography.body
                    )
                }
            }

            // hasProducts is computed once per composition and used three times: for the footer's
            // bottom link, as the footer's last argument, and to decide whether the charge button
            // exists.
            val hasProducts = viewModel.getSale().products.isNotEmpty()
            val loading = isLoading(state)
            // The same chargeAmount string is shown in the footer and again as the charge button's
            // label.
            val amount = viewModel.chargeAmount.value
            val cartSplitCTA = getLocalization().cartSplitCTA
            PosCartFooter(
                Modifier
                    .padding(horizontal = spacing.standard)
                    .constrainAs(footerRef) {
                        // With products, the footer sits standard spacing above the charge button.
                        // Without products there is no button, so the footer pins to the parent
                        // bottom and leaves no gap.
                        if (hasProducts) {
                            bottom.linkTo(buttonRef.top, margin = spacing.standard)
                        } else {
                            bottom.linkTo(parent.bottom, margin = spacing.standard)
                        }
                    },
                amount,
                cartSplitCTA,
                { viewModel.onEvent(EditAmountClicked) },
                { viewModel.onEvent(SplitCartClicked) },
                loading,
                hasProducts
            )
            if (hasProducts) {
                // Present only when the sale has products. A tap sends ChargeClicked, and whatever
                // follows arrives later as an effect in onAfterStateChange.
                Button(
                    onClick = { viewModel.onEvent(ChargeClicked) },
                    modifier = Modifier
                        .padding(horizontal = spacing.standard)
                        .height(ButtonHeight)
                        .fillMaxWidth()
                        .constrainAs(buttonRef) {
                            // Pinned to the parent bottom, so the footer above it is laid out
                            // relative to it.
                            bottom.linkTo(parent.bottom, margin = spacing.standard)
                        },
                    shape = shapes.button
                ) {
                    Text(text = viewModel.chargeAmount.value)
                }
            }
        }
    }

    /** The cart list's header: the title over the cart's items. */
    @Composable
    fun CartHeader() {
        Text(text = getLocalization().cartItemsInfoTitle)
    }

    /**
     * Each effect branch performs one UI action. NoEffect does nothing.
     */
    override fun onAfterStateChange(state: CartState) {
        when (val afterChange = state.effect) {
            NoEffect -> {}

            is ShowConfirmationDialog -> {
                // The dialog is cancelable. Its positive and negative buttons send
                // ConfirmationAccepted and ConfirmationCancelled.
                getDialogUtils().showPositiveNegativeDialog(
                    title = afterChange.title,
                    body = afterChange.message,
                    context = requireContext(),
                    positiveBtnText = afterChange.positiveText,
                    negativeBtnText = afterChange.negativeText,
                    isCancelable = true,
                    onPositiveBtnCLick = { viewModel.onEvent(ConfirmationAccepted) },
                    onNegativeBtnCLick = { viewModel.onEvent(ConfirmationCancelled) }
                )
            }

            is OpenChargeOptions -> {
                // Only amount.units goes to the sheet. A missing sale description is replaced by
                // orEmpty, so that key always holds a non-null string.
                val amount = afterChange.amount.units
                val bundle = bundleOf(
                    Pair("is_pos_payment", true),
                    Pair("transaction_amount", amount),
                    Pair(
                        "transaction_description",
                        viewModel.getSale().description.orEmpty()
                    )
                )
                val chargeOptionsBottomSheet = ChargeOptionsBottomSheet()
                chargeOptionsBottomSheet.arguments = bundle
                chargeOptionsBottomSheet.show(
                    parentFragmentManager,
                    chargeOptionsBottomSheet.tag
                )

                // setFragmentResultListener registers on parentFragmentManager, which keeps one
                // listener per request key, so a later registration with the same key replaces
                // this one. The sheet must set its results under these exact keys, and they are
                // delivered while this fragment is at least started.
                setFragmentResultListener("cart_update_listener") { _, _ ->
                    viewModel.onEvent(CartUpdated)
                }
                setFragmentResultListener("payment_complete_listener") { _, _ ->
                    viewModel.onEvent(PaymentCompleted)
                }
                // PaymentSheetOpened is sent only after the sheet is shown and both listeners are
                // in place.
                viewModel.onEvent(PaymentSheetOpened)
            }

            is CartPaid -> {
                // The paid alert appears only while the fragment is visible. Otherwise the effect
                // is dropped and the activity is not finished. When the alert is shown, dismissing
                // it finishes the host activity.
                if (isVisible) {
                    getDialogUtils().showAlertDialog(
                        title = getLocalization().cartPaidAlertTitle,
                        message = getLocalization().cartPaidAlertBody,
                        context = requireContext(),
                        showCloseButton = false,
                        onDismiss = { requireActivity().finish() })
                }
            }

            ShowSaleComplete -> {
                // The SaleCompletedEvent is tracked before the alert shows. The alert has no close
                // button, and dismissing it finishes the host activity.
                getAnalyticsService().trackMixpanelEvent(SaleCompletedEvent)
                getDialogUtils().showAlertDialog(
                    title = getLocalization().saleCompleteTitle,
                    message = getLocalization().saleCompleteBody,
                    context = requireContext(),
                    showCloseButton = false,
                    onDismiss = { requireActivity().finish() })
            }

            is ConfirmSale -> {
                val bottomSheet = SaleConfirmationBottomSheet()
                // The sheet receives the effect's amountModel under "transaction_amount_model" and
                // no other arguments.
                bottomSheet.arguments =
                    bundleOf("transaction_amount_model" to afterChange.amountModel)
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)

                // This sheet reports confirmation and cart updates, but not payment completion. The
                // confirmed amount and payment type go on as SaleAmountConfirmed (CartResultHandler 3).
                setFragmentResultListener("AMOUNT_CONFIRMATION_LISTENER", CartResultHandler(this, 3))
                // Uses the same cart_update_listener key as the payment branches, so whichever
                // branch ran last owns that listener. Unlike those branches, no
                // payment_complete_listener is registered here and PaymentSheetOpened is not sent.
                setFragmentResultListener("cart_update_listener") { _, _ ->
                    viewModel.onEvent(CartUpdated)
                }
            }

            is ShowAlert -> {
                // The title and message come straight from the effect. The alert shows a close
                // button and has no dismiss callback, so closing it sends no event.
                getDialogUtils().showAlertDialog(
                    title = afterChange.title,
                    message = afterChange.message,
                    context = requireContext(),
                    showCloseButton = true
                )
            }

            is EditDescription -> {
                // The current description is passed under "transaction_description", the same key
                // the charge-options bundle uses.
                val sheet = CartDescBottomSheet()
                sheet.arguments = bundleOf(
                    Pair("transaction_description", afterChange.description)
                )
                sheet.show(parentFragmentManager, sheet.tag)
                // The reply bundle is passed to DescriptionUpdated unread, so the view model must
                // know which key the sheet writes into it.
                setFragmentResultListener("fragment_result_listener") { _, bundle ->
                    viewModel.onEvent(DescriptionUpdated(bundle))
                }
            }

            is ShowSingleTagAlert -> {
                // Only the positive button sends an event (SingleTagConfirmed). Cancel just closes
                // the dialog, and no isCancelable value is passed.
                getDialogUtils().showPositiveNegativeDialog(
                    title = afterChange.title,
                    body = afterChange.message,
                    context = requireContext(),
                    positiveBtnText = getLocalization().singleTagAlertCTA,
                    negativeBtnText = getLocalization().ctaCancel,
                    onPositiveBtnCLick = { viewModel.onEvent(SingleTagConfirmed) }
                )
            }

            is OpenPayment -> {
                // The view model builds the arguments bundle, and it is handed to the sheet
                // unchanged.
                val paymentScreenBottomSheet = PaymentScreenBottomSheet()
                paymentScreenBottomSheet.arguments = afterChange.arguments
                paymentScreenBottomSheet.show(
                    parentFragmentManager,
                    paymentScreenBottomSheet.tag
                )
                setFragmentResultListener("cart_update_listener") { _, _ ->
                    viewModel.onEvent(CartUpdated)
                }
                setFragmentResultListener("payment_complete_listener") { _, _ ->
                    viewModel.onEvent(PaymentCompleted)
                }
                viewModel.onEvent(PaymentSheetOpened)
            }

            is OpenCashPayment -> {
                // Follows the same show, listen, then PaymentSheetOpened order as OpenPayment,
                // with the view model's arguments handed over unchanged.
                val cashPaymentBottomSheet = CashPaymentBottomSheet()
                cashPaymentBottomSheet.arguments = afterChange.arguments
                cashPaymentBottomSheet.show(
                    parentFragmentManager,
                    cashPaymentBottomSheet.tag
                )
                setFragmentResultListener("cart_update_listener") { _, _ ->
                    viewModel.onEvent(CartUpdated)
                }
                setFragmentResultListener("payment_complete_listener") { _, _ ->
                    viewModel.onEvent(PaymentCompleted)
                }
                viewModel.onEvent(PaymentSheetOpened)
            }

            SelectAccountType -> {
                // The arguments are fixed to the "pos" tag and the Onboarding selection type. No
                // result listener is registered, so this fragment is not told which account type
                // was chosen.
                val accountTypeBottomSheet = AccountTypeBottomSheet()
                accountTypeBottomSheet.arguments =
                    bundleOf(
                        Pair("SELECTED_TAGS", "pos"),
                        Pair("SELECTED_TYPE", AccountSelectionType.Onboarding)
                    )
                accountTypeBottomSheet.show(parentFragmentManager, accountTypeBottomSheet.tag)
            }
        }
    }

    /**
     * Dispatches on state.navigation. Each case performs at most one navigation, and NoNavigation
     * does nothing.
     */
    override fun onBeforeStateChange(viewModelState: CartState) {
        when (val beforeChange = viewModelState.navigation) {
            // navigateBack is the extension imported from the yourCard package.
            NavigateBack -> navigateBack()

            is EditItem -> navigateTo(
                R.id.emulatorCapturedImageDetail,
                bundleOf(Pair("item_to_update", beforeChange.item))
            )

            is OpenTransaction -> requireActivity().startActivityNewTask(
                TransactionsActivity::class.java,
                bundle = bundleOf(
                    Pair("selected_transaction", beforeChange.transaction),
                    Pair("start_destination_id", R.id.TWDetailsFragment)
                )
            )

            NoNavigation -> {}

        }
    }
}
