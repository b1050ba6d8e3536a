/*
 * Shows one sale's details inside TransactionsActivity: a scrolling list of rows drawn from the
 * view model's snapshot list, above a bottom button block with a primary receipt action, a reopen
 * action and an Email/Print dropdown. Taps and back presses go to SaleInfoViewModel, which
 * publishes SaleInfoState. The fragment reads that state's navigation field in onBeforeStateChange
 * to leave the screen, and its action field in onAfterStateChange to show dialogs. The reopen
 * confirmation dialog calls back into the view model with reopenSale when confirmed.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.info.ui

import app.analytics.events.NoScreen
import app.analytics.events.OpenedFromEvent
import app.analytics.events.TransactionDetail
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Print
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonViewDropdown
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.button.ButtonViewDropdownModel
import com.sybevex.core.ui.composables.button.DropdownCTA
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dropdown.DropdownOptionsItem
import saleinfo.NavigateToCart
import app.sale.actions.NavigateToTransactionInfoAction
import app.cards.events.NoAction.instance as NoAction
import app.cards.events.NoNavigation.instance as NoNavigation
import app.sale.actions.SaleInfoState
import app.sale.actions.ShowErrorDialogAction
import app.sale.actions.ShowFullDescAction
import app.sale.actions.ShowReopenConfirmationAction
import app.sale.actions.ToEmailReceiptAction
import theme.LocalDimens
import theme.LocalThemeColors
import app.ui.action.BaseScreenState

@AndroidEntryPoint
class SaleInfoFragment : Hilt_SaleInfoFragment<SaleInfoState, BaseScreenState,SaleInfoViewModel>() {
    /**
     * The fragment reports NoScreen as its analytics screen rather than a screen of its own.
     */
    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * The view model is scoped to this fragment through viewModels(), so it lives as long as the
     * fragment does.
     */
    override val viewModel: SaleInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The sale's id arrives as the arguments ("selected_transaction"); handing them over loads the sale.
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher(this, 16)(it) }
    }

    @Composable
    override fun MainContent(state: SaleInfoState) {
        (requireActivity() as TransactionsActivity).setToolbarTitle(localisationService.saleInfoTitle)
        // Back presses go to the view model instead of popping the fragment, so the view model's
        // state decides what happens next.
        handleBackPress {
            viewModel.onBackPressed()
        }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // There are two references: the scrolling list, and the button block that the list
            // must stop above.
            val (mainLazyColumn, saleButtonBlock) = createRefs()
            val spacing = LocalDimens.current
            // The list runs from the parent's top to the top of the button block, so rows never
            // scroll beneath the buttons.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(mainLazyColumn) {
                        top.linkTo(parent.top)
                        bottom.linkTo(saleButtonBlock.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentPadding = PaddingValues(horizontal = spacing.defaultSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Rows come from viewModel.snapshotList rather than from state. State is only
                // passed through to each row for rendering.
                items(viewModel.snapshotList) {
                    SalesRowContentItem(it, state)
                }
            }

            // The block is pinned to the parent's bottom. The progress bar shows only while state
            // is loading and rows already exist, and the continue button hides while loadingState
            // is true. Each dropdown option pairs a localised label with a fixed key, "Email" or
            // "Print", and the chosen option goes to onReceiptOptionSelected.
            ButtonViewDropdown(
                Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(saleButtonBlock) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                ButtonViewDropdownModel(
                    rowType = UIRowType.None,
                    primaryCTA = localisationService.paymentNeedReceiptCTA,
                    secondaryCTA = localisationService.saleReOpenCTA,
                    backgroundBrush = SolidColor(LocalThemeColors.current.surface),
                    dropdownCTAList = listOf(
                        DropdownOptionsItem(
                            localisationService.ctaReceiptEmail,
                            "Email",
                            iconRes = Icons.Outlined.Email
                        ), DropdownOptionsItem(
                            localisationService.ctaReceiptPrint,
                            "Print",
                            iconRes = Icons.Outlined.Print
                        )
                    ),
                    showProgressBar = state.isLoading && viewModel.snapshotList.isNotEmpty(),
                    showContinueButton = viewModel.loadingState.value.not(),
                    continueButtonType = DropdownCTA.Primary,
                    onPrimaryCTAClicked = {
                        viewModel.onPrimaryCTAClicked()
                    },
                    dropdownCallback = {
                        viewModel.onReceiptOptionSelected(it)
                    },
                )
            )
        }
    }

    /**
     * One-off actions become dialogs. NoAction, and any action type not listed here, shows
     * nothing.
     */
    override fun onAfterStateChange(state: SaleInfoState) {
        when (val action = state.action) {
            is ShowErrorDialogAction -> {
                dialogUtils.showErrorDialog(
                    title = action.title,
                    message = action.message,
                    context = requireContext()
                )
            }

            is ShowReopenConfirmationAction -> {
                // The dialog cannot be cancelled, so the user must press a button. Only the
                // positive button has a listener, and it calls reopenSale.
                dialogUtils.showPositiveNegativeDialog(
                    title = action.title,
                    messages = action.message,
                    context = requireContext(),
                    positiveBtnText = action.primaryCTA,
                    negativeBtnText = action.secondaryCTA,
                    isCancelable = false,
                    positiveListener = { _, _ ->
                        viewModel.reopenSale()
                    }
                )
            }

            is ShowFullDescAction -> {
                // This dialog shows the full description text and can be dismissed by the user.
                dialogUtils.showAlertDialog(
                    title = action.title,
                    message = action.desc,
                    cancelable = true, context = requireContext()
                )
            }

            NoAction -> Unit
        }
    }

    /**
     * Navigation values leave this screen. NoNavigation, and any type not matched, does nothing.
     */
    override fun onBeforeStateChange(viewModelState: SaleInfoState) {
        when (val navigation = viewModelState.navigation) {
            is NavigateToTransactionInfoAction -> {
                // The transaction id is passed under the "selected_transaction" key to the
                // salesInfoToTransactionInfo destination.
                navigateIfDestination(
                    R.id.salesInfoToTransactionInfo,
                    bundleOf("selected_transaction" to navigation.id)
                )
                // The analytics event is logged after the navigation call, tagging the detail
                // screen as opened from "sale".
                analyticsService.logEvent(TransactionDetail, Pair(OpenedFromEvent, "sale"))
            }

            is NavigateToCart -> {
                // The cart starts in a new task, and the host activity then finishes, so Back
                // cannot return to this sale.
                requireActivity().startActivityNewTask(CartActivity::class.java)
                requireActivity().finish()
            }

            is ToEmailReceiptAction -> {
                // The receipts flow opens at sendReceiptFragment with email preselected, Sale as
                // the receipt type, and the sale's id. The host activity stays alive, so finishing
                // the receipts flow can return here.
                requireActivity().startActivityNewTask(
                    ReceiptsActivity::class.java,
                    bundle = bundleOf(
                        "selected_option" to ReceiptType.Email,
                        "receipt_type" to SendReceiptType.Sale,
                        "start_destination_id" to R.id.sendReceiptFragment,
                        "selected_transaction" to navigation.saleId
                    )
                )
            }

            NoNavigation -> Unit
        }
    }

}
