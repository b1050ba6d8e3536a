/*
 * Shows one payment link's details in Compose and reacts to the view model's state. Navigation
 * happens in onBeforeStateChange: it either opens the transactions screen in a new task with the
 * link's transaction, description and note, or hands off to exitFragmentActivity. MainContent sets
 * the toolbar title and takes the link from the fragment arguments once to send a load event. It
 * then draws the detail list and turns the state's effect into a dialog, a sale request or a
 * published notice. Deactivation goes through a confirm dialog that sends DEACTIVATE; the
 * DEACTIVATED effect later shows an alert and publishes the notice.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.detail.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.solsavan.core.utils.extensions.showSaleRequest
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.getSelectedPaymentLink
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.LinkDetails
import app.analytics.events.OpenedFromEvent
import app.analytics.events.TransactionDetail
import linkdetail.EditLinkState
import linkdetail.LinkDeactivateEvent
import linkdetail.LinkDetailNavigation
import linkdetail.LinkDetailUiState
import linkdetail.LoadLinkEvent
import linkdetail.ShowLinkEvent
import linkdetail.ShowSaleRequestEvent
import app.analytics.ml.FragmentResultBus
import events.UiEvent
import theme.LocalDimens

@AndroidEntryPoint
class LinkDetailFragment : Hilt_LinkDetailFragment<LinkDetailUiState, UiEvent, LinkDetailViewModel>() {

    /**
     * viewModels() creates the view model lazily, scoped to this fragment. viewModelDelegate
     * exposes the same Lazy as a plain field and viewModel reads its value, so all three refer to
     * one instance.
     */
    private val viewModelLazy: Lazy<LinkDetailViewModel> = viewModels()
    @JvmField val viewModelDelegate = viewModelLazy
    override val viewModel: LinkDetailViewModel
        get() = viewModelLazy.value
    override val analyticsScreen: EventType
        get() = LinkDetails.LINK_DETAILS

    override fun onBeforeStateChange(viewModelState: LinkDetailUiState) {
        // NONE does nothing, so a state that carries no navigation leaves the screen as it is.
        when (val navigation = viewModelState.navigation) {
            LinkDetailNavigation.NONE -> {
                // No navigation in the NONE state
            }
            is EditLinkState -> {
                // The bundle holds four entries: the destination id under "start_destination_id",
                // plus the transaction, description and note from the EditLinkState.
                requireActivity().startActivityNewTask(
                    TransactionsActivity::class.java,
                    bundle = bundleOf(
                        Pair(
                            "start_destination_id",
                            R.id.transactionsLinkDetailFragment
                        ),
                        Pair("selected_transaction", navigation.transaction),
                        Pair(
                            "transaction_description",
                            navigation.description
                        ),
                        Pair("TRANSACTION_NOTE", navigation.note)
                    )
                )
                // Records the transaction-detail event with "link_detail" as its origin, right
                // after the start call.
                analyticsService.track(TransactionDetail, Pair(OpenedFromEvent.OPENED_FROM, "link_detail"))
            }

            LinkDetailNavigation.EXIT -> {
                // EXIT only calls exitFragmentActivity; this method does nothing else on that
                // branch.
                exitFragmentActivity()
            }
        }
    }

    /**
     * The hosting activity is cast with a plain as, so hosting this fragment in anything other
     * than LinksActivity throws ClassCastException here.
     */
    @Composable
    override fun MainContent(state: LinkDetailUiState) {
        (requireActivity() as LinksActivity)
            .binding
            .toolbar
            .setTitle(localisationService.linkDetailsScreenTitle)
        // The link is read only while the arguments still hold "selected_transaction".
        if (arguments?.containsKey("selected_transaction") == true) {
            val paymentLink =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the getSelectedPaymentLink helper reads the link.
                    arguments?.getSelectedPaymentLink()
                } else {
                    // Older versions use the untyped getParcelable with a safe cast, so a stored
                    // value of another type yields null instead of throwing.
                    arguments?.getParcelable<Parcelable>(
                        "selected_transaction",
                    ) as? PaymentLinkDomainModel
                }
            // A null link sends no event and leaves the arguments in place, so this check runs
            // again on the next composition.
            if (paymentLink != null) {
                viewModelLazy.value.onEvent(
                    LoadLinkEvent(
                        paymentLink as PaymentLinkDomainModel
                    )
                )
                // Clearing the arguments after LoadLinkEvent stops later recompositions from
                // sending the load event again.
                arguments = null
            }
        }
        // The same theme spacing pads the start, end and bottom of the list.
        val spacing = LocalDimens.current.defaultSpacing
        // The padding has no top inset.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = spacing, end = spacing, bottom = spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The detail rows built by the view model, then the loading footer.
            LambdaDispatcher(20, this@LinkDetailFragment, state)(this)
        }
        when (val effect = state.effect) {
            // NONE shows nothing.
            LinkDeactivateEvent.NONE -> {
                // No event
            }
            LinkDeactivateEvent.CONFIRM -> {
                // The dialog can be cancelled; only the positive button sends DEACTIVATE, while
                // the negative button or a cancel sends no event.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.alertDeactivateTitle,
                    subTitle = localisationService.alertDeactivateBody,
                    context = requireContext(),
                    positiveLabel = localisationService.alertDeactivateCTAP,
                    negativeLabel = localisationService.ctaCancel,
                    cancelable = true,
                    onPositive = {
                        viewModelLazy.value.onEvent(LinkDeactivateEvent.DEACTIVATE)
                    }
                )
            }
            LinkDeactivateEvent.DEACTIVATED -> {
                // Tells the user that the link is now deactivated.
                dialogUtils.showAlertDialog(
                    title = localisationService.alertLinkDeactivatedTitle,
                    subTitle = localisationService.alertLinkDeactivatedBody,
                    context = requireContext(),
                    cancelable = true
                )
                // Publishes an empty bundle under "request_created_listener", so listeners get the
                // key alone and no data.
                FragmentResultBus.publish(
                    this,
                    "request_created_listener",
                    Bundle.EMPTY
                )
            }
            is ShowLinkEvent -> {
                // The title and message come straight from the effect.
                dialogUtils.showAlertDialog(
                    title = effect.title,
                    subTitle = effect.message,
                    context = requireContext(),
                    cancelable = true
                )
            }
            is ShowSaleRequestEvent -> {
                // Passes the effect's request to the showSaleRequest extension.
                showSaleRequest(effect.request)
            }
        }
    }
}
