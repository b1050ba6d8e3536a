/*
 * Shows one subscription's details as a Compose list and turns the view model's state into
 * navigation, sharing and dialogs. The fragment reads the subscription from its arguments and
 * passes it to the view model as a SubscriptionLoaded event. It then draws the view model's rows.
 * onBeforeStateChange opens the transaction screen when the state's mode carries an invoice id,
 * and MainContent acts on the state's effect. Cancelling takes two effects in order: ConfirmCancel
 * asks the user, the positive answer sends CancelSubscription, and Cancelled shows a notice and
 * posts a refresh result.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.SubscriptionDetailScreenEvent
import app.analytics.ml.FragmentResultBus
import app.theme.ButtonSpacing.padding as ButtonSpacing
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import subdetail.CancelSubscription
import subdetail.InvoiceMode
import subdetail.UiMode
import com.solsavan.core.utils.extensions.shareText
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import subdetail.ScreenEffect
import subdetail.ShareMessage
import subdetail.StateHolder
import subdetail.SubscriptionLoaded
import subdetail.UiEvent

@AndroidEntryPoint
class SubDetailFragment : Hilt_SubDetailFragment<StateHolder,UiEvent,SubDetailViewModel>() {
    override val viewModel: SubDetailViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = SubscriptionDetailScreenEvent

    /**
     * Runs with each new state before it is drawn. Only InvoiceMode leads to an action, and
     * Default is left empty.
     */
    override fun onBeforeStateChange(viewModelState: StateHolder) {
        when (val nav = viewModelState.mode) {
            UiMode.Default -> {
            }

            is InvoiceMode -> {
                // Starts TransactionsActivity in a new task, with the transaction details screen
                // as its start destination and the invoice id as the selected transaction.
                val stackBuilder = bundleOf(
                    Pair("start_destination_id", R.id.transactionDetailsFragment),
                    Pair("selected_transaction", nav.invoiceId)
                )
                UiExtensions.startActivityNewTask(requireActivity(), TransactionsActivity::class.java, bundle = stackBuilder)
            }
        }
    }

    @Composable
    override fun MainContent(state: StateHolder) {
        (requireActivity() as SubscriptionActivity).apply {
            // The title is read from the view model each time this composes. The cast assumes the
            // host activity is a SubscriptionActivity.
            setToolbarTitle(this@SubDetailFragment.viewModel.title.value)
        }

        // The selected subscription is handed over once, then the arguments are cleared
        arguments?.let { argument ->
            if(argument.containsKey("SELECTED_ITEM")) {
                // From Android 13 the typed lookup in SalesReportBundleArgs is used. Older
                // versions read an untyped Parcelable and cast it with as?, so an item of the
                // wrong type becomes null and no event is sent.
                val selectedSub = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    SalesReportBundleArgs.getSelectedSubscription(argument) as SubscriptionDomainModel?
                else argument.getParcelable<Parcelable>("SELECTED_ITEM") as? SubscriptionDomainModel

                selectedSub?.let {
                    viewModel.onEvent(SubscriptionLoaded(it))
                    // Arguments are cleared only after a subscription was found, so later
                    // recompositions do not send SubscriptionLoaded again. A missing or
                    // wrong-typed item leaves the arguments in place to be checked on the next
                    // composition.
                    arguments = null
                }
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = ButtonSpacing, end = ButtonSpacing, bottom = ButtonSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The list content comes from viewModel.rows rather than from the state passed in.
            addUIListItems(viewModel.rows)
        }

        // Each effect picks at most one action, and None does nothing.
        when(state.effect) {
            ScreenEffect.None -> Unit
            ScreenEffect.NavigateBack -> CardUiHelpers.exitFragmentActivity(this@SubDetailFragment)
            is ShareMessage -> {
                shareText(state.effect.message)
            }
            ScreenEffect.ConfirmCancel -> {
                // Only the positive button sends CancelSubscription back to the view model. The
                // negative button just closes the dialog.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.cancelSubTitle,
                    message = localisationService.cancelSubMessage,
                    context = requireContext(),
                    positiveText = localisationService.cancelSubCTA,
                    negativeText = localisationService.ctaCancel,
                    onPositiveAction = { viewModel.onEvent(CancelSubscription) }
                )
            }
            ScreenEffect.Cancelled -> {
                dialogUtils.showAlertDialog(
                    title = localisationService.cancelledSubTitle,
                    message = localisationService.cancelledSubMessage,
                    context = requireContext(),
                    cancelable = true
                )
                // Posts an empty Bundle under the REFRESH_SCREEN_LISTENER key, so any listener
                // registered on that key is told to refresh.
                FragmentResultBus.setResult(this@SubDetailFragment, "REFRESH_SCREEN_LISTENER", Bundle.EMPTY)
            }
        }
    }
}
