/*
 * Shows the payment-links list screen in Compose and turns the view model's state into navigation,
 * bottom sheets, dialogs and list refreshes. Each composition collects the view model's linksList
 * flow into paged items and renders them below the view model's own filter rows. The create button
 * appears only while isOwner is true. onBeforeStateChange acts on state.navigation by starting an
 * activity or navigating, while MainContent acts on state.action by showing sheets or dialogs or
 * refreshing. Both paths share the links field, which only MainContent assigns, so every refresh
 * from a result listener needs a composition to have run first.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.ui

import app.analytics.events.PaymentLinks
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.core.os.bundleOf
import com.solsavan.core.utils.extensions.shareText
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.links.create.ui.CreateLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import fragmentresults.listenResults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import events.LinksListEvent
import links.LinksListAction
import links.LinksListNav
import app.links.action.LinksListState
import app.links.action.ShareLink
import app.links.action.ShowCreateLink
import app.links.action.ShowFilter
import app.links.action.ToOneTimeLinkDetail
import app.links.action.ToOtherLinkDetail
import theme.LocalDimensions
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding

/**
 * Hilt injects into this fragment through the generated Hilt_LinksListFragment base, which is
 * typed by the screen's state, event and view model.
 */
@AndroidEntryPoint
class LinksListFragment : Hilt_LinksListFragment<LinksListState, LinksListEvent, LinksListViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so recompositions and configuration
     * changes see the same instance and its isOwner, items and linksList.
     */
    override val viewModel: LinksListViewModel by viewModels()
    /**
     * Read by the base for analytics, this always returns the PaymentLinks event type.
     */
    override val analyticsScreen: EventType
        get() = PaymentLinks

    /**
     * Assigned in MainContent, so any read before the first composition throws
     * UninitializedPropertyAccessException. The refresh calls and the delayed refresh below rely
     * on a composition having run.
     */
    lateinit var links: LazyPagingItems<UiItem>

    /**
     * Each state is handled by its navigation field alone; LinksListNav.none does nothing, so a
     * state that only changes action passes straight through.
     */
    override fun onBeforeStateChange(viewModelState: LinksListState) {
        when (val navigation = viewModelState.navigation) {
            LinksListNav.none -> Unit

            LinksListNav.Exit -> exitFragmentActivity()

            is ToOneTimeLinkDetail -> {
                // The keys are plain strings, so the receiving screen must read exactly these
                // names to get the link's id, description and note.
                val bundle = bundleOf(
                    // Destination that TransactionsActivity opens first
                    "start_destination_id" to R.id.transactionsLinkDetailFragment,
                    "selected_transaction" to navigation.id,
                    "transaction_description" to navigation.description,
                    "TRANSACTION_NOTE" to navigation.note
                )
                // A one-time link's detail opens in TransactionsActivity, not through this
                // fragment's nav graph.
                requireActivity().startActivityNewTask(TransactionsActivity::class.java, bundle = bundle)
            }

            is ToOtherLinkDetail -> {
                // Other links reuse the "selected_transaction" key, but here it carries the whole
                // linkDetail object rather than an id.
                navigateIfDestination(
                    R.id.action_linksListFragment_to_linksDetailFragment,
                    bundleOf("selected_transaction" to navigation.linkDetail)
                )
                // A listener is registered each time this navigation state is handled, keyed by
                // "request_created_listener", the same key the create-link sheet's listener uses.
                listenResults("request_created_listener") { _, _ ->
                    // Reload the list shortly after a request was created
                    lifecycleScope.launch {
                        // The refresh runs 200 ms after the result arrives, inside lifecycleScope,
                        // so it is cancelled if the fragment's lifecycle is destroyed first.
                        delay(200)
                        // Because links is lateinit, this throws if no composition has assigned it
                        // yet.
                        links.refresh()
                    }
                }
            }
        }
    }

    /**
     * Runs on every recomposition, so each side effect below can run again while the same state
     * and action are current.
     */
    @Composable
    override fun MainContent(state: LinksListState) {
        // Casts the host activity to LinksActivity and its binding to ActivityGenericBinding.
        // Hosting this fragment anywhere else throws ClassCastException.
        val linksActivity = requireActivity() as LinksActivity
        (linksActivity.binding as ActivityGenericBinding).layoutToolbar.setTitle(localisationService.titleRequests)
        // collectAsLazyPagingItems remembers its result, so reassigning links on each
        // recomposition keeps pointing at the same paged items that refresh() reloads.
        links = viewModel.linksList.collectAsLazyPagingItems()

        // Handle the one-time "selected_option" argument, then clear the arguments.
        arguments?.apply {
            // A "selected_option" argument only triggers a Refresh event; its value is never read.
            if (containsKey("selected_option")) {
                viewModel.handleEvent(LinksListEvent.Refresh)
            }
            // MainContent runs on every recomposition. Setting arguments to null makes the check
            // above pass only once, so Cleared is not sent again on later recompositions.
            arguments = null
        }

        // The layout has two references: the list above and the optional create button pinned to
        // the bottom.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (list, button) = createRefs()

            // The List
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        // For owners the list ends at the button's top, so the button never covers
                        // the last rows; for other users it stretches to the parent's bottom.
                        bottom.linkTo(if (viewModel.isOwner.value) button.top else parent.bottom)
                        // fillToConstraints sizes the list to exactly the space between its top
                        // and bottom links.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = LocalDimensions.current.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The view model's filter rows (date range, type, status) sit above the links.
                addUIListItems(viewModel.items)
                // Reading links[index] also tells paging which item is in view, which can trigger
                // the next page load; null placeholders draw nothing.
                items(links.itemCount) { index ->
                    links[index]?.let { link ->
                        ListItemContent(
                            modifier = Modifier.padding(horizontal = LocalDimensions.current.defaultSpacing),
                            data = link
                        )
                    }
                }
            }

            // The Create Button
            if (viewModel.isOwner.value) {
                // The second positional argument is the button's label text.
                ButtonView(
                    modifier = Modifier.padding(LocalDimensions.current.defaultSpacing).constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    localisationService.requestsCreate,
                    isLoading = false,
                    isOutlined = false,
                    click = { viewModel.handleEvent(LinksListEvent.CreateLink) },
                )
            }
        }

        // The action decides which one-shot UI to show; None leaves the screen as is.
        when (val action = state.action) {
            LinksListAction.None -> Unit

            is ShowFilter -> {
                // The current filter offsets are passed in as the sheet's initial start and end
                // dates.
                val dateTimeBottomSheet = DateTimeFilterBottomSheet().apply {
                    arguments = bundleOf(
                        "start_date" to action.startOffset,
                        "end_date" to action.endOffset
                    )
                }
                dateTimeBottomSheet.show(parentFragmentManager, dateTimeBottomSheet.tag)
                // The sheet's result comes back under "fragment_result_listener" and is handed to
                // LinksListResultHandler with this fragment.
                listenResults("fragment_result_listener", LinksListResultHandler(this, 2))
            }

            LinksListAction.Refresh -> {
                // refresh() reloads the paged links from the start.
                links.refresh()
            }

            is ShowCreateLink -> {
                val createLinkBottomSheet = CreateLinkBottomSheet().apply {
                    // With no link in the action, arguments stay null and the sheet opens without
                    // a preselected transaction.
                    arguments = action.link?.let { bundleOf("selected_transaction" to it) }
                }
                createLinkBottomSheet.show(parentFragmentManager, createLinkBottomSheet.tag)
                // remember(this) keeps one refresh lambda for this fragment instance across
                // recompositions instead of building a new one each time.
                listenResults(
                    "request_created_listener",
                    remember(this) { { _: String, _: Bundle -> links.refresh() } }
                )
            }

            is ShareLink -> {
                // Sends the action's text to the system share flow.
                shareText(action.text)
            }

            LinksListAction.Delete -> {
                // Asks for confirmation; the remembered callback sends ConfirmDelete, and the view
                // model then reports the outcome through the LinkDeleted action.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.alertDeleteTitle,
                    localisationService.alertDeleteBody,
                    requireContext(),
                    localisationService.alertDeleteCTAP,
                    localisationService.ctaCancel,
                    cancelable = true,
                    callback = remember(this) { { viewModel.handleEvent(LinksListEvent.ConfirmDelete) } }
                )
            }

            LinksListAction.LinkDeleted -> {
                // After a deletion the user sees a confirmation alert.
                dialogUtils.showAlertDialog(
                    localisationService.alertLinkDeletedTitle,
                    localisationService.alertLinkDeletedBody,
                    requireContext(),
                    true
                )
                // Reloading the list removes the deleted link from view.
                links.refresh()
            }
        }
    }
}
