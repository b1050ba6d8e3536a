/*
 * Shows a searchable, paginated list of tags in Compose. Above the list sits a search field, and
 * below it a pair of buttons. Items, selection, delete mode, button titles and list state are read
 * from TagsListViewModel while composing, and taps, typing and scroll position are turned back
 * into view-model calls or events. The base fragment passes each new state to onBeforeStateChange
 * for navigation and to onAfterStateChange for one-off actions. Navigation either returns the
 * selected tags as a fragment result or opens the update screen, and the one-off action shows the
 * delete-complete alert.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.events.TagsList
import app.analytics.ml.FragmentResultBus
import app.result.ResultListenerAdapter
import app.events.UiEvent
import app.tags.NavigateBackWithResultAction
import app.tags.NoNavigationAction
import app.tags.PaginateEvent
import app.tags.ResetEvent
import app.tags.ShowDeleteCompleteAction
import app.tags.TagsListStateAction
import app.tags.TagsNavigation
import app.tags.ToTagUpdateAction
import app.theme.LocalColorScheme
import app.theme.LocalDimens
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.pos.TagDomainModel
import com.sybevex.core.ui.composables.text.SearchInputField
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder

/**
 * The type arguments tie this fragment to its state type, its event type and the view model whose
 * state drives both MainContent and the two state-change hooks.
 */
@AndroidEntryPoint
class TagsListFragment :
    Hilt_TagsListFragment<TagsListStateAction, UiEvent, TagsListViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives each
     * recomposition of MainContent.
     */
    override val viewModel: TagsListViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = TagsList

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The product's chosen tags arrive as the arguments; handing them over loads the list.
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher(this, 3)(it) }
    }

    /**
     * The toolbar title is set again on every recomposition, since it is called from composable
     * code.
     */
    @Composable
    override fun MainContent(state: TagsListStateAction) {
        (requireActivity() as ProductsActivity).setToolbarTitle(localisationService.tagsListTitle)
        // Scoping lambdas to fragment instance to make them stable
        val onBackPressed = remember(this) { { exitFragmentActivity() } }
        handleBackPress(onBackPressed)
        val lazyListState = rememberLazyListState()
        // Becomes true once the last loaded item is visible
        val shouldStartPaginate = remember {
            derivedStateOf {
                val lastVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                viewModel.items.value.isNotEmpty() && lastVisibleIndex >= viewModel.items.value.lastIndex
            }
        }

        // Keyed on the boolean, so the effect reruns only when it flips. Staying at the bottom
        // sends a single PaginateEvent. The Idle check stops a request while a load or page is
        // already running.
        LaunchedEffect(shouldStartPaginate.value) {
            if (shouldStartPaginate.value && viewModel.listState.value == ListState.Idle) {
                viewModel.handleEvent(PaginateEvent)
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .background(LocalColorScheme.current.background)
                .fillMaxSize(),
        ) {
            // Three references are needed because the list is constrained against both the search
            // field and the buttons.
            val (searchRef, listRef, buttonsRef) = createRefs()
            val dimens = LocalDimens.current
            // In delete mode the search field is not composed at all, which is why the list's top
            // constraint switches to the parent below.
            if (!viewModel.isDelete.value) {
                val searchQuery = viewModel.searchQuery.collectAsState().value
                val searchName = localisationService.posSearchTitle
                SearchInputField(
                    Modifier
                        .padding(dimens.defaultSpacing)
                        .fillMaxWidth()
                        .height(40.dp)
                        .constrainAs(searchRef) { top.linkTo(parent.top) },
                    searchQuery,
                    searchName,
                    onValueChange = { viewModel.onSearchQueryChanged(it) },
                )
            }
            // The list is pinned between the search field (or the top) and the buttons, so long
            // content scrolls instead of pushing the buttons off screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        if (viewModel.isDelete.value) {
                            top.linkTo(parent.top)
                        } else {
                            top.linkTo(searchRef.bottom)
                        }
                        bottom.linkTo(buttonsRef.top)
                        // fillToConstraints makes the height exactly the space between those two
                        // anchors.
                        height = Dimension.fillToConstraints
                    },
                state = lazyListState,
                contentPadding = PaddingValues(
                    horizontal = dimens.defaultSpacing,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each row's checked state comes from whether the item is in the selected list. A
                // tap goes to the delete handler with the row's item in delete mode, and otherwise
                // to the update handler with the tag passed back by TagView.
                itemsIndexed(viewModel.items.value) { _, item ->
                    TagView(
                        item,
                        viewModel.selected.value.toMutableList().contains(item),
                        isDeleteMode = viewModel.isDelete.value,
                    ) { tag: TagDomainModel, _: Int ->
                        if (viewModel.isDelete.value) {
                            TagsListActionInvoker.onDeleteUpdated.invoke(item)
                        } else {
                            TagsListActionInvoker.onUpdated.invoke(tag)
                        }
                    }
                }
            }
            val primaryButtonTitle = viewModel.primaryButtonTitle.value
            val secondaryButtonTitle = viewModel.secondaryButtonTitle.value
            // The buttons show loading for either a screen-level load or a list load or page, so
            // they cannot be pressed while either is in progress.
            val isLoading = state.loadingState.isLoading || viewModel.listState.value.isLoadingOrPaginating
            val isSecondaryButtonEnabled = viewModel.isSecondaryButtonEnabled.value
            ButtonView(
                Modifier
                    .padding(dimens.defaultSpacing)
                    .constrainAs(buttonsRef) { bottom.linkTo(parent.bottom) },
                primaryButtonTitle,
                secondaryButtonTitle,
                isLoading = isLoading,
                isSecondaryEnabled = isSecondaryButtonEnabled,
                onPrimaryClick = { viewModel.onPrimaryButtonClicked() },
                onSecondaryClick = { viewModel.onSecondaryButtonClicked() },
            )
        }
    }

    /**
     * Handles one-off actions after the new state is applied. NoNavigationAction exits without
     * doing anything.
     */
    override fun onAfterStateChange(state: TagsListStateAction) {
        when (val action = state.action) {
            NoNavigationAction -> return
            is ShowDeleteCompleteAction -> {
                // The body's {{name}} placeholder is replaced with the action's title before the
                // alert is shown.
                dialogUtils.showAlertDialog(
                    title = localisationService.tagsDeletedTitle,
                    message = localisationService.tagsDeletedBody
                        .replaceAllPairs(
                            "{{name}}" to action.title,
                        ),
                    context = requireContext(),
                    isCancelable = true,
                )
                // ResetEvent follows straight after the alert. Then a local broadcast with action
                // PRODUCT_LIST_LISTENER reaches receivers registered for it inside this app's
                // process.
                viewModel.handleEvent(ResetEvent)
                LocalBroadcastManager
                    .getInstance(requireContext())
                    .sendBroadcast(Intent("PRODUCT_LIST_LISTENER"))
            }
        }
    }

    /**
     * Navigation is handled before the new state is applied. TagsNavigation.None is a no-op.
     */
    override fun onBeforeStateChange(state: TagsListStateAction) {
        when (val navigation = state.navigation) {
            is NavigateBackWithResultAction -> {
                // The result is sent before leaving, under result key fragment_result_listener,
                // with the selected tags as an array under SELECTED_TAGS. Sending it after
                // exitFragmentActivity could fail because the fragment may already be going away.
                FragmentResultBus.sendResult(
                    this,
                    "fragment_result_listener",
                    BundleBuilder.build("SELECTED_TAGS" to navigation.selectedTags.toTypedArray()),
                )
                exitFragmentActivity()
            }
            TagsNavigation.None -> Unit
            is ToTagUpdateAction -> {
                // The tapped tag travels to the update screen under SELECTED_ITEM, and the move
                // happens only if navigateIfDestination allows it from the current destination.
                navigateIfDestination(
                    R.id.action_tagsListFragment_to_tagsUpdateFragment,
                    args = BundleBuilder.build("SELECTED_ITEM" to navigation.selectedTag)
                )
                // Registered after navigating. A deleted tag's title shows the deleted alert; any
                // other result from the update screen refreshes this list.
                FragmentResultBus.registerListener(this, "REFRESH_LIST_LISTENER", ResultListenerAdapter(this, 23))
            }
        }
    }
}
