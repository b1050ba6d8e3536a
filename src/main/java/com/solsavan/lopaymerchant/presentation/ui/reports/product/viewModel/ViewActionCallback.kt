/*
 * Maps an integer kind to one parameterless action on an untyped target, casting target to the
 * type that kind expects. Most branches send a fixed event to a screen's view model, call a
 * nullable click handler on a UI data object, or run back navigation, and these all return Unit.
 * Kind 14 instead returns a newly built TransactionsLightPagingRDS, and kind 27 returns a Boolean.
 * Any kind outside 0 to 28, including negative values, falls to the TransactionsActivity branch.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel

import android.os.Bundle
import app.analytics.ml.FragmentResultBus
import app.product2.OrderingSelection
import app.sale.actions.ConfirmReopenEvent
import app.taxes.presentation.CloseTaxEvent as AddTaxEvent
import stripeverification.RetryStatus as StripeVerificationEvent
import cards.navigation.SavingsSupportEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui.PlanDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui.SubDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivity
import com.domain.data.remote.paginated.transactions.TransactionsLightPagingRDS
import com.sybevex.core.ui.composables.merchant.MerchantCardData
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.pos.CartItemData
import com.sybevex.core.ui.composables.rows.ItemisedSectionItem
import com.sybevex.core.ui.composables.savings.ReferralsCardData
import com.sybevex.core.ui.composables.uiList.AnnotatedTnCData
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData
import com.sybevex.core.ui.composables.uiList.ImageWrapperData
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.sybevex.core.ui.extensions.UiExtensions
import com.sybevex.core.ui.reorder.ReorderKeyProvider
import folderitems.CancelIntent as FeeReportState
import setup.SetupTwoFAEvent
import subscription.actions.PlanDetailEvent
import subdetail.SubDetailEvent
import taxlist.TaxListEventToggleTransactionOnly as TaxSelectionEvent

// Shared no-argument callback for several screens; kind selects the action on target.
final class ViewActionCallback(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kind and target must match, because no type check is made before the cast. A target of the
     * wrong type throws ClassCastException at the cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as ProductReportViewModel).onEvent(OrderingSelection.SECOND)
            Unit
        }
        1 -> {
            (target as SaleInfoFragment).viewModel.onEvent(ConfirmReopenEvent)
            Unit
        }
        2 -> {
            (target as SaleListFragment).sales.d()
            Unit
        }
        3 -> {
            (target as RewardsActivityBottomSheet).activities.d()
            Unit
        }
        4 -> {
            (target as SavingsBottomSheet).viewModel.onEvent(SavingsSupportEvent)
            Unit
        }
        5 -> {
            (target as SavingsMainPillData).onClick()
            Unit
        }
        6 -> {
            (target as SetupTwoFAViewModel).onEvent(SetupTwoFAEvent)
            Unit
        }
        // FeeReportState is an import alias for folderitems.CancelIntent, so this branch sends
        // CancelIntent to the folder items view model.
        7 -> {
            (target as FolderItemsBottomSheet).viewModel.onEvent(FeeReportState)
            Unit
        }
        // StripeVerificationEvent is an import alias for stripeverification.RetryStatus, so the
        // view model receives RetryStatus.
        8 -> {
            (target as StripeVerificationFragment).viewModel.handleEvent(StripeVerificationEvent)
            Unit
        }
        9 -> {
            (target as PlanDetailFragment).viewModel.handleEvent(PlanDetailEvent.BackClicked)
            Unit
        }
        10 -> {
            (target as SubDetailFragment).viewModel.onEvent(SubDetailEvent.BackClicked)
            Unit
        }
        // AddTaxEvent is an import alias for app.taxes.presentation.CloseTaxEvent.
        11 -> {
            (target as AddTaxBottomSheet).viewModel.handleEvent(AddTaxEvent)
            Unit
        }
        // TaxSelectionEvent is an import alias for taxlist.TaxListEventToggleTransactionOnly.
        12 -> {
            (target as TaxListViewModel).onEvent(TaxSelectionEvent)
            Unit
        }
        13 -> {
            // This posts an empty Bundle under the key "fragment_result_listener" and then exits
            // through CardUiHelpers. The result is always set before the exit call runs.
            FragmentResultBus.setFragmentResult(target as InviteMemberFragment, "fragment_result_listener", Bundle.EMPTY)
            CardUiHelpers.exitFragmentActivity(target)
            Unit
        }
        14 -> {
            // Each call builds a new TransactionsLightPagingRDS from the view model's api and
            // transactionsRequest and returns it instead of Unit, so every invocation yields a
            // separate instance.
            with(target as MissedTransactionsViewModel) { TransactionsLightPagingRDS(api, transactionsRequest) }
        }
        15 -> {
            val activity = target as WebViewActivity
            // Back first moves through the WebView's own history. Only when canGoBack is false
            // does the activity's back dispatch run, followed by the slide-back transition.
            if (activity.binding.webView.canGoBack()) {
                activity.binding.webView.goBack()
            } else {
                activity.onBackPressedDispatcher.onBackPressed()
                UiExtensions.overridePendingSlideBack(activity)
            }
            Unit
        }
        // Kinds 16 to 26 call a nullable handler through a safe call, so a null handler makes the
        // click do nothing.
        16 -> {
            (target as MerchantCardData).onClick?.invoke()
            Unit
        }
        17 -> {
            (target as AccountSetupProgressData).onClick?.invoke()
            Unit
        }
        18 -> {
            (target as CartItemData).onClick?.invoke()
            Unit
        }
        19 -> {
            (target as ItemisedSectionItem).onClick?.invoke()
            Unit
        }
        20 -> {
            (target as ReferralsCardData).onCheckReferrals?.invoke()
            Unit
        }
        21 -> {
            // This passes the opposite of the current isChecked to onCheckedChange. For example,
            // isChecked false passes true.
            with(target as AnnotatedTnCData) { onCheckedChange(!isChecked) }
            Unit
        }
        22 -> {
            with(target as AuthorizationItemData) {
                // The click is dropped while isLoading is true, and also when onClick is null.
                if (!isLoading) onClick?.invoke()
            }
            Unit
        }
        23 -> {
            (target as ImageWrapperData).onClick?.invoke()
            Unit
        }
        24 -> {
            (target as OfferItemData).onClick?.invoke()
            Unit
        }
        25 -> {
            (target as SwitchItemData).onClick?.invoke()
            Unit
        }
        26 -> {
            (target as SwitchData).onClick?.invoke()
            Unit
        }
        // This branch returns a Boolean instead of Unit: true when getKey() gives a non-null key,
        // and false otherwise.
        27 -> {
            (target as ReorderKeyProvider).getKey() != null
        }
        // Kind 28 and the fallback branch both use the activity's own handleBackPress rather than
        // the back dispatcher path used by kind 15.
        28 -> {
            (target as ReportsActivity).handleBackPress()
            Unit
        }
        else -> {
            (target as TransactionsActivity).handleBackPress()
            Unit
        }
    }
}
