/*
 * Shows one transaction's detail and turns the view model's state into navigation. MainContent
 * draws a scrolling list of rows from the view model, with a dropdown button pinned below it, and
 * passes every click to viewModel.onEvent. The view model answers with new state, and two handlers
 * react to it: onBeforeStateChange reads state.action (bottom sheets, an error dialog, the
 * browser, the activity result) and onAfterStateChange reads state.navigation (receipt activities
 * and nav-graph sheets). The refund and description sheets report back through fragment result
 * listeners that are registered right after each sheet is shown. The host activity decides where
 * the toolbar title is written.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui

import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui.TransactionDetailAction
import app.analytics.events.NoScreen
import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material.icons.outlined.Textsms
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.registerCallback
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseViewModelCoordinatedFragment
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DropdownCtaButton
import androidx.navigation.fragment.findNavController
import com.solsavan.lopaymerchant.presentation.ui.customerData.ui.CustomerDataBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.singleInput.ui.SingleInputBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel.TransactionDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui.RefundBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.services.openIntercom
import com.sybevex.core.ui.composables.button.ButtonViewDropdownModel
import com.sybevex.core.ui.composables.button.DropdownCTA
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.transactions.RetryEvent
import transactions.ShowEventOption
import transactions.ViewSaleClicked
import app.ui.dropdown.DropdownOptionsItem
import androidx.fragment.app.setFragmentResultListener
import theme.LocalColorScheme
import theme.LocalDimens
import app.transactions.GetDescription
import app.transactions.NavigateToEmailReceipt
import app.transactions.NavigateToFeeSummary
import app.transactions.NavigateToSaleInfo
import app.transactions.NavigateToTextReceipt
import app.transactions.NavigateToTransactionDetail
import app.transactions.NoDialogEffect
import app.transactions.NoNavigationEffect
import app.transactions.OpenVoucher
import app.transactions.SavingsNavigationEffect
import app.transactions.SetRefreshListResult
import app.transactions.ShareEffect
import app.transactions.ShowCustomerInformation
import app.transactions.ShowErrorDialog
import app.transactions.ShowRefundSheet
import app.transactions.ToDiscountSummary
import app.transactions.TransactionDetailState

/**
 * Hilt entry point, so fields such as localisationService, supportService and dialogUtils are
 * injected before the handlers below use them. The type arguments tie the screen to
 * TransactionDetailState and TransactionDetailViewModel.
 */
@AndroidEntryPoint
class TransactionDetailFragment : Hilt_TransactionDetailFragment<TransactionDetailState, Action, TransactionDetailViewModel>() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes and keeps its state and uiItems.
     */
    override val viewModel: TransactionDetailViewModel by viewModels()

    /**
     * Null means no override, and the TransactionsActivity toolbar then falls back to
     * viewModel.cardPaymentTitle. It is a plain field, not Compose state, so changing it does not
     * redraw anything by itself.
     */
    private var titleOverride: String? = null
    /** The result dispatcher's name for [titleOverride]. */
    var screenTitle: String?
        get() = titleOverride
        set(value) { titleOverride = value }

    /**
     * Dispatches on state.action, which holds sheets, dialogs and result effects, while
     * state.navigation is left to onAfterStateChange. NoNavigationEffect is the idle case and does
     * nothing.
     */
    override fun onBeforeStateChange(state: TransactionDetailState) {
        when (val navigation = state.action) {
            NoNavigationEffect -> {}
            is ShowRefundSheet -> {
                // The refund sheet reads the whole transaction from its arguments under this key.
                val transactionArgs = bundleOf("selected_transaction" to navigation.transaction)
                val sheet = RefundBottomSheet().apply {
                    arguments = transactionArgs
                }
                // Shown on parentFragmentManager, the same manager that the fragment-ktx
                // setFragmentResultListener below uses, so the sheet's result can reach this
                // fragment. Registering again on the same key replaces the earlier listener
                // instead of adding a second one.
                sheet.show(parentFragmentManager, sheet.tag)
                // The listener is registered after the sheet is shown. The key must match the key
                // the refund sheet posts its result under, or the refund result is never handled.
                setFragmentResultListener("transaction_refund_listener", TransactionDetailResultHandler(this, 1))
            }

            is ShowErrorDialog -> {
                // Shows the title and message carried by the effect, using the fragment's context.
                dialogUtils.showErrorDialog(
                    navigation.title,
                    navigation.message,
                    requireContext(),
                )
            }
            is ShowCustomerInformation -> {
                val sheet = CustomerDataBottomSheet().apply {
                    // The customer data sheet only displays what it is given; nothing is listened
                    // for on return.
                    arguments = bundleOf("ADDITIONAL_INFORMATION" to navigation.customer)
                }
                sheet.show(parentFragmentManager, sheet.tag)
            }
            SavingsNavigationEffect -> {
                val sheet = SavingsBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }
            is ShareEffect -> {
                // No payload is read from the effect. It only calls openIntercom with the injected
                // support service.
                openIntercom(supportService)
            }
            is OpenVoucher -> {
                // The voucher URL comes straight from the effect.
                requireContext().openUrlInBrowser(navigation.voucherUrl, false)
            }
            is GetDescription -> {
                val sheet = SingleInputBottomSheet().apply {
                    // Inside apply, this is the sheet, so the fragment's localisationService needs
                    // the qualified this@TransactionDetailFragment.
                    arguments = bundleOf(
                        "SELECTED_ITEM" to navigation.description,
                        "SCREEN_TITLE" to this@TransactionDetailFragment.localisationService.linkDescriptionTitle
                    )
                }
                sheet.show(parentFragmentManager, sheet.tag)
                // Same pattern as the refund sheet. The description only reaches
                // the result handler if the input sheet answers on this exact key.
                setFragmentResultListener("fragment_result_listener", TransactionDetailResultHandler(this, 0))
            }
            is SetRefreshListResult -> {
                // Sets the host activity's result to RESULT_OK with the bundle under
                // "result_bundle_extra". The activity that started the host receives it once the
                // host finishes, and a later effect of this kind overwrites the result.
                val resultValuesBundle = navigation.bundle
                requireActivity().setResult(
                    Activity.RESULT_OK, Intent().putExtra("result_bundle_extra", resultValuesBundle)
                )
            }
        }
    }

    /**
     * Handles state.navigation. Receipt effects start ReceiptsActivity as a new task; summary,
     * sale and detail effects move within this fragment's nav graph. NoDialogEffect does nothing.
     */
    override fun onAfterStateChange(state: TransactionDetailState) {
        when (val dialogEffect = state.navigation) {
            NoDialogEffect -> {}
            is NavigateToTextReceipt -> {
                // A text receipt passes the transaction id and SendReceiptType.AllElse, and opens
                // at selectPaymentBottomSheet.
                val linkTransactionDetailArgs = bundleOf(
                    "selected_transaction" to dialogEffect.transactionId,
                    "receipt_type" to SendReceiptType.AllElse,
                    "selected_option" to ReceiptType.Text,
                    "start_destination_id" to R.id.selectPaymentBottomSheet
                )
                requireActivity().startActivityNewTask(
                    ReceiptsActivity::class.java, false, linkTransactionDetailArgs
                )
            }

            is NavigateToEmailReceipt -> {
                // Unlike the text case, no receipt_type is passed, and the flow opens at
                // contactDataBottomSheet.
                val linkTransactionDetailArgs = bundleOf(
                    "selected_transaction" to dialogEffect.transactionId,
                    "selected_option" to ReceiptType.Email,
                    "start_destination_id" to R.id.contactDataBottomSheet
                )
                requireActivity().startActivityNewTask(
                    ReceiptsActivity::class.java, false, linkTransactionDetailArgs
                )
            }

            is NavigateToFeeSummary -> {
                // The fee and discount summaries receive the same three arguments (transaction,
                // note, description) and differ only in their destination.
                val linkTransactionDetailArgs = bundleOf(
                    "selected_transaction" to dialogEffect.transaction,
                    "TRANSACTION_NOTE" to dialogEffect.linkNote,
                    "transaction_description" to dialogEffect.linkDescription
                )
                findNavController().navigate(
                    R.id.feesSummaryBottomSheet,
                    linkTransactionDetailArgs
                )
            }
            is ToDiscountSummary -> {
                val linkTransactionDetailArgs = bundleOf(
                    "selected_transaction" to dialogEffect.transaction,
                    "TRANSACTION_NOTE" to dialogEffect.linkNote,
                    "transaction_description" to dialogEffect.linkDescription
                )
                findNavController().navigate(
                    R.id.discountSummaryBottomSheet,
                    linkTransactionDetailArgs
                )
            }
            is NavigateToSaleInfo -> {
                // The sale id travels under "selected_transaction", the same key used for
                // transaction ids elsewhere.
                findNavController().navigate(
                    R.id.confirmationBottomSheet, bundleOf(
                        "selected_transaction" to dialogEffect.saleId
                    )
                )
            }
            is NavigateToTransactionDetail -> {
                findNavController().navigate(
                    R.id.transactionLinkMoreActionsBottomSheet, bundleOf(
                        "selected_transaction" to dialogEffect.transactionId
                    )
                )
            }
        }
    }

    /**
     * This screen reports NoScreen as its analytics screen.
     */
    override val analyticsScreen: EventType
        get() = NoScreen

    @Composable
    override fun MainContent(state: TransactionDetailState) {
        // Stores the received value in titleOverride. Because that field is not observed, a value
        // that arrives later reaches the toolbar only on the next run of MainContent.
        registerCallback { titleOverride = it }
        // The opener's arguments name the transaction (or voucher) to load, once.
        AdvanceOfferExtensions.registerCallback(this) { BundleResultHandler(this, 12)(it) }
        if (requireActivity() is TransactionsActivity) {
            val transactionsActivity = requireActivity() as TransactionsActivity
            transactionsActivity.setToolbarTitle(titleOverride ?: viewModel.cardPaymentTitle)
        } else {
            // The links host always shows linkDetailsScreenTitle and ignores titleOverride.
            val linksActivity = requireActivity() as LinksActivity
            val title = localisationService.linkDetailsScreenTitle
            linksActivity.binding.layoutToolbar.setTitleText(title)
        }
        ConstraintLayout(
            modifier = Modifier
                .background(LocalColorScheme.current.surface)
                .fillMaxSize()
        ) {
            // Two references: the list above and the button below it.
            val (transactionList, button) = createRefs()
            val dimens = LocalDimens.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(transactionList) {
                        top.linkTo(parent.top)
                        bottom.linkTo(button.top)
                        // With the list bounded between the parent's top and the button's top,
                        // fillToConstraints gives it exactly the height that remains. Long content
                        // then scrolls above the button instead of running under it.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(horizontal = dimens.defaultSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows come from viewModel.uiItems, not from the state argument.
                addUIListItems(viewModel.uiItems)
            }
            val surfaceBrushBackground = LocalColorScheme.current.surface
            // One flag sets both labels and the support button style. The callbacks read
            // isVoucher again at click time. For a normal sale: receipt dropdown and
            // refund. For a voucher purchase: use voucher and report.
            val isDefaultCtaState = !viewModel.isVoucher
            val topButtonText =
                if (isDefaultCtaState) localisationService.paymentNeedReceiptCTA else localisationService.voucherPurchaseCtaUseVoucher
            val bottomButtonText =
                if (isDefaultCtaState) localisationService.transactionRefund else localisationService.voucherPurchaseCtaReport
            val roundedSupportButtonState =
                if (isDefaultCtaState) DropdownCTA.Primary else DropdownCTA.None
            // refundEnabled also hides the voucher's report button. Example: isVoucher = true and
            // refundEnabled = false shows only "use voucher", with DropdownCTA.None and no
            // secondary button.
            val showBottomButton = viewModel.refundEnabled
            // The ids identify the receipt option picked from the dropdown. They should stay in
            // step with what ShowEventOption expects through onOptionSelected.
            val dropdownOptions = listOf(
                DropdownOptionsItem(
                    optionTitle = localisationService.ctaReceiptEmail,
                    optionTag = "Email",
                    imageVector = Icons.Outlined.Email
                ),
                DropdownOptionsItem(
                    optionTitle = localisationService.ctaReceiptText,
                    optionTag = "Text",
                    imageVector = Icons.Outlined.Textsms
                ),
                DropdownOptionsItem(
                    optionTitle = localisationService.ctaReceiptPrint,
                    optionTag = "Print",
                    imageVector = Icons.Outlined.Print
                )
            )
            DropdownCtaButton(
                Modifier
                    .padding(dimens.defaultSpacing)
                    .constrainAs(button) {
                        // Only the bottom edge is constrained, so the button sits at the foot of
                        // the screen and the list fills the space above it.
                        bottom.linkTo(parent.bottom)
                    },
                ButtonViewDropdownModel(
                    uiRowType = UIRowType.None,
                    itemTitle = topButtonText,
                    secondaryTitle = bottomButtonText,
                    backgroundColor = surfaceBrushBackground,
                    dropdownOptions = dropdownOptions,
                    isLoading = state.isLoading(),
                    showSecondary = showBottomButton,
                    dropdownCTA = roundedSupportButtonState,
                    // A sale's primary button opens the receipt dropdown itself; a voucher's
                    // opens the voucher.
                    onPrimaryClick = {
                        if (viewModel.isVoucher) viewModel.onEvent(ViewSaleClicked)
                    },
                    // Refund for a sale, report for a voucher: the view model tells them apart.
                    onSecondaryClick = { viewModel.onEvent(RetryEvent) },
                    onOptionSelected = { viewModel.onEvent(ShowEventOption((it as DropdownOptionsItem).optionTag)) }
                )
            )
        }
    }
}
