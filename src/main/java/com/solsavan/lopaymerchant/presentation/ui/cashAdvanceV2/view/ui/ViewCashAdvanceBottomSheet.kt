/*
 * Shows the details of a cash advance in a bottom sheet and routes the user to repayment history,
 * repayment detail, other cash-advance sheets or a web page. Two hooks react to each new
 * ViewCashAdvanceState from the view model: onBeforeStateChange handles the navigation field by
 * launching TransactionsActivity, and onAfterStateChange handles the action field by dismissing,
 * opening another sheet or opening a URL. MainContent draws a header, a scrolling list built from
 * the view model's uiState and uiItems, and a close button. Pull-to-refresh and the
 * fragment-result listener both reload through viewModel.refresh().
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceOverview

import app.login.ActionBase
import androidx.core.os.bundleOf
import app.cashadvance.InitialPageState
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import app.cashadvance.OpenUrl
import app.cashadvance.ShowBankState
import app.cashadvance.ShowErrorState
import app.cashadvance.ShowLoadingState
import app.cashadvance.ToAllRepayments.instance as ToAllRepayments
import app.cashadvance.ToRepaymentDetail
import app.cashadvance.ViewCashAdvanceState
import app.analytics.events.NoScreen
import app.analytics.events.OpenedFromEvent
import app.analytics.events.TransactionDetail
import results.listenForFragmentResult
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.Close
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui.BorrowMoreBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui.PayExtraAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel.ViewCashAdvanceViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.activities.MerchantActivityType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.TwoRowHeader
import com.sybevex.core.ui.extensions.startActivityNewTask
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewCashAdvanceBottomSheet :
    Hilt_ViewCashAdvanceBottomSheet<ViewCashAdvanceState, ActionBase, ViewCashAdvanceViewModel>() {
    /**
     * Created by viewModels(), so it is scoped to this fragment and outlives configuration
     * changes; every state and refresh call goes through it.
     */
    override val viewModel: ViewCashAdvanceViewModel by viewModels()

    /**
     * Both navigation targets open TransactionsActivity in a new task and pick its first screen
     * through the "start_destination_id" entry of the bundle.
     */
    override fun onBeforeStateChange(viewModelState: ViewCashAdvanceState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> {}
            ToAllRepayments -> {
                // Opens the history screen with the activity filter preset to cash advance
                // repayments.
                val bundle = bundleOf(
                    "start_destination_id" to R.id.actionHistoryFragment,
                    "SELECTED_TYPE" to MerchantActivityType.CashAdvanceRepayment,
                )
                requireActivity().startActivityNewTask(
                    TransactionsActivity::class.java,
                    bundle = bundle,
                )
            }

            is ToRepaymentDetail -> {
                // Opens the transaction details screen for the single repayment whose id the
                // navigation state carries.
                val bundle = bundleOf(
                    "start_destination_id" to R.id.transactionDetailsFragment,
                    "selected_transaction" to navigation.transactionId,
                )
                requireActivity().startActivityNewTask(
                    TransactionsActivity::class.java,
                    bundle = bundle,
                )
                // Logged only on this path, after the activity is started, recording that the
                // detail was opened from cash advance.
                analyticsService.logEvent(
                    TransactionDetail,
                    Pair(OpenedFromEvent, "cashAdvance"),
                )
            }
        }
    }

    override fun onAfterStateChange(state: ViewCashAdvanceState) {
        when (val action = state.action) {
            InitialPageState -> {}

            ShowBankState -> {
                // dismissAllowingStateLoss is used so the sheet can still close when this state
                // arrives after the fragment's state has been saved, where dismiss would throw.
                dismissAllowingStateLoss()
            }

            ShowErrorState -> {
                // This action opens the pay-extra sheet on the parent fragment manager, so it sits
                // beside this sheet instead of inside it.
                PayExtraAdvanceBottomSheet().apply {
                    show(this@ViewCashAdvanceBottomSheet.parentFragmentManager, tag)
                }

                // When a result arrives under "fragment_result_listener", the data is reloaded so
                // the list reflects the payment; a listener is registered each time this action is
                // handled.
                listenForFragmentResult("fragment_result_listener") { _, _ ->
                    viewModel.refresh()
                }
            }

            ShowLoadingState -> {
                // This action opens the borrow-more sheet, again on the parent fragment manager.
                BorrowMoreBottomSheet().apply {
                    show(this@ViewCashAdvanceBottomSheet.parentFragmentManager, tag)
                }
            }

            is OpenUrl -> {
                requireContext().openUrlInBrowser(action.url, false)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun MainContent(
        state: ViewCashAdvanceState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        configureBottomSheet()

        val pullToRefreshState = rememberPullToRefreshState()
        // Remembered so the flag survives recomposition; it starts false.
        val isRefreshing = remember {
            mutableStateOf(false)
        }

        // The clip and background give the sheet its rounded shape, and pullToRefresh lets a
        // downward drag anywhere on it reload the data.
        ConstraintLayout(
            modifier = Modifier
                .clip(
                    shape = shapes.bottomSheet,
                ).background(
                    color = colorScheme.background,
                ).fillMaxWidth()
                .pullToRefresh(
                    isRefreshing = isRefreshing.value,
                    state = pullToRefreshState,
                    onRefresh = {
                        isRefreshing.value = true
                        viewModel.refresh()
                        isRefreshing.value = false
                    },
                ),
        ) {
            // References for the header, the scrolling list (named button) and the close button,
            // used to stack them vertically.
            val (title, button, close) = createRefs()

            TwoRowHeader(
                title = localisationService.cashAdvanceDetailsTitle,
                isLoading = state.isLoading,
                modifier = Modifier
                    .padding(horizontal = spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                    },
                onBack = {
                    dismiss()
                },
            )

            // Pinned between the header's bottom and the close button's top; fillToConstraints
            // makes its height exactly that gap, so only the list scrolls while header and button
            // stay fixed.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(button) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(close.top)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Spacer(modifier = Modifier.height(spacing.medium))
                }
                // The overview (what is left, pay extra, borrow more), then the progress and repayment rows.
                viewModel.uiState.value?.let { item { CashAdvanceOverview(Modifier.fillMaxWidth(), it) } }
                // Only entries that are UiItem are passed on; any other type in uiItems is dropped
                // before the rows are added.
                addUIListItems(viewModel.uiItems.filterIsInstance<com.solsavan.core.base.UiItem>())
            }

            // Pinned to the bottom of the sheet; it dismisses the same way as the header's back
            // action.
            Close(
                text = localisationService.getCashAdvanceDetailsClose(),
                modifier = Modifier
                    .padding(horizontal = spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(close) {
                        bottom.linkTo(parent.bottom)
                    },
                onClick = {
                    dismiss()
                },
            )
        }
    }

    /**
     * No screen name is reported for this sheet.
     */
    override val analyticsScreen: EventType get() = NoScreen
}
