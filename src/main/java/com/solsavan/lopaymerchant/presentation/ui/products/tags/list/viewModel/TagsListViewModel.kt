/*
 * Drives the tag list screen: it pages tags in through FetchProductTagsUseCase, tracks which tags
 * are checked, filters rows by a search query and emits navigation states. Every UI input goes
 * through handleEvent, whose branches change the shared snapshot lists and the selected set, then
 * call fetchProductTags or updateState. tagRows holds all rows and filteredRows a rebuilt subset,
 * and items picks between them on appliedQuery. SetSelectedTagsAction seeds the selection, starts
 * a fetch and launches the debounced search collector; until it arrives, queries only update
 * searchQuery.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel

import event.UiEvent
import app.error.NoError
import app.tags.NavigateBackWithResultAction
import app.tags.SearchTagAction
import app.tags.SetSelectedTagsAction
import app.tags.ShowDeleteCompleteAction
import app.tags.ShowDeleteConfirmationAction
import app.tags.TagSelectedAction
import app.tags.TagsListBackEvent
import app.tags.TagsListCreateEvent
import app.tags.TagsListEditEvent
import tagslist.TagsListInitialAction
import tagslist.TagsListLoadMoreEvent
import tagslist.TagsListNoNavigation
import tagslist.TagsListRefreshEvent
import app.tags.TagsListStateAction
import app.tags.ToTagUpdateAction
import app.tags.UpdateTagAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.POSParams
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.useCase.FetchProductTagsUseCase
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.runtime.derivedStateOf
import com.solsavan.core.enums.isLoadingOrPaginating
import org.slf4j.helpers.g_2

@HiltViewModel
class TagsListViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val fetchProductTagsUseCase: FetchProductTagsUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<TagsListStateAction, UiEvent>() {

    // region Private Properties
    val searchQuery = MutableStateFlow("")
    /**
     * Full tag list; the search collector copies matching rows out of it, and TagSelectedAction
     * updates its check state by tag name.
     */
    val tagRows = SnapshotStateList<UiItem>()
    /**
     * Rebuilt from scratch by each search; it is empty both for an empty query and for a query
     * with no matching SwitchItemData row.
     */
    private val filteredRows = SnapshotStateList<UiItem>()
    /** The search query that filteredRows currently reflects. */
    private val appliedQuery = mutableStateOf("")
    /** The rows matching the search, as the list's dispatcher reads them (empty with no search). */
    val filteredTags: List<UiItem> get() = filteredRows
    /** All the tag rows, as the list's dispatcher reads them. */
    val tags: List<UiItem> get() = tagRows
    /** The list screen's names: the rows it shows (as the dispatcher picks them), the checked ones, and delete mode, which this list has not. */
    val items = derivedStateOf { if (appliedQuery.value.isEmpty()) tags else filteredTags }
    /**
     * Recomputes whenever tagRows changes; only SwitchItemData rows with isChecked set count, so
     * filteredRows plays no part.
     */
    val selected = derivedStateOf { tagRows.filter { it is SwitchItemData && it.isChecked } }
    val isDelete = mutableStateOf(false)
    val hasMorePages = mutableStateOf(false)
    val isFirstLoad = mutableStateOf(true)
    val listState = mutableStateOf(ListState.Idle)
    /** True while a page of tags loads; the list's trailing item waits for it. */
    val isLoading = derivedStateOf { listState.value.isLoadingOrPaginating }
    val isSelectAll = mutableStateOf(false)
    val nameFilter = mutableStateOf("")
    val colorFilter = mutableStateOf("")
    /**
     * Insertion-ordered and free of duplicates by equals, so NavigateBackWithResultAction gets the
     * tags in the order they were added.
     */
    val selectedTags = linkedSetOf<TagDomainModel>()
    /**
     * Built from the merchant id; pageOffset 0 marks the first page, and TagsListRefreshEvent
     * replaces the whole object.
     */
    var params = POSParams.TagListParams(merchantServices.getMerchantId())
    // endregion

    override fun initialState(): TagsListStateAction {
        return TagsListStateAction(
            action = TagsListInitialAction,
            navigation = TagsListNoNavigation,
            baseState = BaseState()
        )
    }

    override fun loadingState(): TagsListStateAction {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): TagsListStateAction {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * All navigation goes through here, so the emitted state always resets action to
     * TagsListInitialAction.
     */
    private fun updateState(navigation: g_2) {
        emitClearingState(
            initialState().copy(
                navigation = navigation
            )
        )
    }

    fun fetchProductTags() {
        triggerActionWithLoading(
            dispatcher = dispatcher,
            action = {
                if (params.pageOffset == 0 || (hasMorePages.value && listState.value == ListState.Idle)) {
                    if (params.pageOffset == 0)
                        listState.value = ListState.Loading
                    else listState.value = ListState.Paginating
                    fetchProductTagsUseCase(
                        request = params,
                        options = DispatcherProvider,
                        collector = TagsListStateCollector(this)
                    )
                }
            }
        )
    }

    fun onSearchQueryChanged(query: String) = handleEvent(SearchTagAction(query))

    /** The buttons as the list screen names them: Done or create first, create second once tags exist. */
    val primaryButtonTitle get() = nameFilter
    val secondaryButtonTitle get() = colorFilter
    val isSecondaryButtonEnabled get() = isSelectAll

    fun onPrimaryButtonClicked() = handleEvent(TagsListEditEvent)
    fun onSecondaryButtonClicked() = handleEvent(TagsListBackEvent)

    /** The name the tags screens' dispatchers send events by. */
    fun onEvent(event: UiEvent) = handleEvent(event)

    fun handleEvent(event: UiEvent) {
        when (event) {
            TagsListBackEvent -> {
                updateState(
                    navigation = ToTagUpdateAction(selectedTag = null)
                )
            }

            TagsListEditEvent -> {
                // With isSelectAll set, this hands the selected tags back as a list; otherwise it
                // opens the update screen with no tag, as Back does.
                if (isSelectAll.value) {
                    updateState(
                        navigation = NavigateBackWithResultAction(selectedTags.toList())
                    )
                } else {
                    updateState(
                        navigation = ToTagUpdateAction(selectedTag = null)
                    )
                }
            }

            TagsListLoadMoreEvent -> {
                // Ignored while pageOffset is 0, so load-more cannot start the first page; that
                // comes from refresh or SetSelectedTagsAction.
                if (params.pageOffset > 0) {
                    fetchProductTags()
                }
            }

            TagsListRefreshEvent -> {
                // New params built from the merchant id alone replace the old object, so any
                // paging progress it held is not reused.
                params = POSParams.TagListParams(merchantId = merchantServices.getMerchantId())
                fetchProductTags()
            }

            is UpdateTagAction -> {
                updateState(
                    navigation = ToTagUpdateAction(selectedTag = event.tag)
                )
            }

            is TagSelectedAction -> {
                val tag = event.tag
                val isChecked = event.isChecked

                if (isChecked) {
                    selectedTags.add(tag)
                } else {
                    selectedTags.removeIf { it == event.tag }
                }
                tagRows.setSwitchChecked(
                    tag = tag.name,
                    checked = isChecked
                )

                // filteredRows is only touched when a search has produced rows; an empty one is
                // rebuilt from tagRows by the next search, which then carries the new check state.
                if (filteredRows.isNotEmpty()) {
                    filteredRows.setSwitchChecked(
                        tag = tag.name,
                        checked = isChecked
                    )
                }


            }

            is SetSelectedTagsAction -> {

                // Adds to any existing selection without clearing it, and entries that are not
                // TagDomainModel are dropped.
                selectedTags.addAll(elements = event.tags.filterIsInstance<TagDomainModel>())

                fetchProductTags()

                viewModelScope.launch {
                    // Waits 200 ms after the last change and skips a repeat of the same query;
                    // collectLatest cancels a rebuild still running when a newer query arrives.
                    searchQuery
                        .debounce(200)
                        .distinctUntilChanged()
                        .collectLatest { query ->
                            filteredRows.clear()
                            // Set after the clear so items switches to the filtered list. A query
                            // matching nothing, such as zz, therefore shows an empty list rather
                            // than every tag.
                            appliedQuery.value = query
                            if (query.isNotEmpty()) {
                                var filteredList: MutableList<UiItem>? = null
                                // Case-insensitive substring match on the title, with a null title
                                // treated as empty.
                                for (item  in tagRows)
                                    if (
                                        item.title.orEmpty().lowercase().contains(query.lowercase())
                                    ) {
                                        // Allocated on the first match only; with no match it
                                        // stays null and the block below is skipped.
                                        if (filteredList == null) {
                                            filteredList = ArrayList()
                                        }
                                        filteredList.add(item)
                                    }
                                filteredList?.let {
                                    filteredList.forEachIndexed { index, data ->
                                        if (data is SwitchItemData){
                                            // Row type comes from the index among the matches, not
                                            // the position in tagRows, so the second of three
                                            // matches gets the type for index 1.
                                            val rowType = filteredList.getRowType(
                                                index,
                                                false
                                            )
                                            // Only SwitchItemData rows are copied, with the
                                            // subtitle and loading flag cleared and the check
                                            // state kept; other matching rows are left out.
                                            filteredRows.add(
                                                element = data.copy(
                                                    uiRowType = rowType,
                                                    itemSubtitle = "",
                                                    isChecked = data.isChecked,
                                                    isLoading = false,
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                        }
                }
            }

            is SearchTagAction -> {
                // MutableStateFlow drops a value equal to the current one, so repeating a query
                // emits nothing.
                searchQuery.value = event.query
            }

            TagsListCreateEvent -> {
                // Iterate over a copy, deselecting removes the tag from the set
                selectedTags.toList().forEach {
                    // Each call goes through TagSelectedAction, so the row check marks are cleared
                    // along with the set.
                    handleEvent(TagSelectedAction(it, false))
                }
            }

            is ShowDeleteConfirmationAction -> {
                // Uses emitState rather than updateState, so the action carries the title while
                // navigation stays TagsListNoNavigation.
                emitState(
                    newState = initialState().copy(
                        action = ShowDeleteCompleteAction(event.title)
                    )
                )
            }
        }
    }
}
