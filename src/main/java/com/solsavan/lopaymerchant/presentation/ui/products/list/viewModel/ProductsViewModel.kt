/*
 * Backs the merchant's product list screen by paging products from GetProductsUseCase into a
 * Compose list, with search text, category and tag filters all held in one ProductsListParam.
 * Control comes in through handleEvent (or onEvent) and through the debounced searchQuery flow.
 * Filter, search and refresh events reset the page offset and go through refreshList into
 * fetchProducts. listState, refreshPending and listParams are shared by these paths, so calls made
 * during a load are dropped and a refresh asked for mid-load runs once that load ends. Selection
 * mode gathers products in selectedItems for bulk delete or for return through back navigation,
 * while ProductSelectionState carries the chosen product or a fresh draft to the edit screen.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel

import app.analytics.events.CreateProduct
import app.analytics.events.EditProductEvent
import app.velvelix.base.CollectionAction
import app.error.NoError
import app.ui.dropdown.DropdownItemData
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UiState
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.SortOrder
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.GridStore
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.POSParams
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.getPageOffset
import com.domain.domain.useCase.DeleteProductUseCase
import com.domain.domain.useCase.FetchProductTagsUseCase
import com.domain.domain.useCase.GetCategoriesUseCase
import com.domain.domain.useCase.GetProductsUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import keyevent.BundleBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.navigation.NavigationAction
import products.filter.AddProductClicked
import products.filter.BackPressedAction
import products.filter.CategoryFilterSelected
import products.filter.ClearSearchClicked
import products.filter.ClearDisplayFilterAction
import products.filter.ClearDisplayedAction
import products.filter.ClearLinkFilterAction
import products.filter.ClearNavigationAction
import products.filter.CloseFilterAction
import products.filter.ConfirmSelectionAction
import products.filter.DeleteSelectedAction
import products.filter.FetchCategoriesAction
import products.filter.FetchProductsAction
import products.filter.FilterAction
import products.filter.FilterDialogAction
import products.filter.NavigateBack
import products.filter.NavigateBackWithProducts
import products.filter.NavigateToNewProduct
import products.filter.NavigateToProduct
import products.filter.ProductScreenRequested
import products.filter.OpenFilterAction
import products.filter.ProductSelected
import products.filter.ProductUpdated
import products.filter.ProductsState
import products.filter.RefreshListAction
import products.filter.NoProductAdded
import products.filter.ResetProductsFilter
import products.filter.SearchProduct
import products.filter.TagFilterSelected
import products.filter.ToggleSelectionMode

/**
 * Every background call in this class runs on the injected dispatcher, and the permission from
 * teamsService is read once, at construction.
 */
@HiltViewModel
class ProductsViewModel @Inject constructor(
    teamsService: MemberPermissionsService,
    private val posHelper: ProductSelectionState,
    val gridHelper: GridStore,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val getProductsUseCase: GetProductsUseCase,
    val localisationService: LocalisationService,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val deleteProductUseCase: DeleteProductUseCase,
    private val fetchProductTagsUseCase: FetchProductTagsUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ProductsState, CollectionAction>() {

    /**
     * Dropdown rows for the filter sheet, found by title ("TeamFilter" or "TypeFilter") in
     * updateFilter; nothing in this class adds rows, so updateFilter only rewrites rows already
     * present.
     */
    private val filterRows = mutableStateListOf<UiItem>()
    /**
     * A first-page response replaces the contents, later pages append, and ProductUpdated edits
     * entries in place or puts them at the top.
     */
    val products = mutableStateListOf<ProductDomainModel>()
    /**
     * Set from the permission service once and never refreshed while this view model lives.
     */
    private val teams = mutableStateOf(teamsService.canManagePosProducts())
    private val selectedProducts = mutableListOf<ProductDomainModel>()
    /**
     * ProductSelected reads this to choose between toggling a product's membership and opening
     * that product.
     */
    private val selectionMode = mutableStateOf(false)
    /**
     * Set only by ConfirmSelectionAction, and it decides whether back navigation hands
     * selectedItems to the caller.
     */
    private val isDirty = mutableStateOf(false)
    val selectedItems = mutableStateListOf<ProductDomainModel>()
    private val draftList = mutableListOf<ProductDomainModel>()
    /**
     * Swapped between two icons each time selection mode is toggled.
     */
    val selectionIcon = mutableStateOf(BundleBuilder.icon())
    /**
     * True while a search query, category filter or tag filter is set; both the search collector
     * and updateFilter recompute it.
     */
    private var searchActive = false
    /**
     * When empty, the tag row falls back to the localised "no tags selected" title; teamFilterText
     * does the same for the category row.
     */
    var tagFilterText = ""
    var teamFilterText = ""
    /**
     * Written by SearchProduct and ClearSearchClicked, and read only by the collector started in
     * init.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * True when the last page came back full, meaning another page may exist.
     */
    val hasMorePages = mutableStateOf(false)
    /**
     * Guards fetchProducts: Loading for a first page, Paginating for later ones, and
     * PaginationExhaust once no next offset is left.
     */
    private val listState = mutableStateOf(ListState.Idle)
    /**
     * Set when a refresh arrives during a load; fetchProducts checks it after that load and starts
     * the refresh.
     */
    private var refreshPending = false
    private var listParams: POSParams.ProductsListParam

    /**
     * listParams has to be assigned before fetchProducts runs, because the fetch reads it for the
     * merchant id and offset.
     */
    init {
        listParams = POSParams.ProductsListParam(
            merchantId = merchantServices.merchantId,
            sortOrder = SortOrder.Chronological
        )
        fetchProducts()
        fetchCategories()
        viewModelScope.launch {
            // A 200 ms debounce means typing "abc" quickly sends one request, for "abc". Because
            // the StateFlow emits its "" at once, refreshList also runs once, 200 ms after start.
            // If the first fetch is still loading then, that call only sets refreshPending.
            searchQuery.debounce(200).distinctUntilChanged().collectLatest { query ->
                searchActive = query.isNotEmpty() || listParams.categoryIds.isNotEmpty() || listParams.tagIds.isNotEmpty()
                listParams = listParams.copy(query = query)
                refreshList()
            }
        }
    }

    override fun initialState(): ProductsState = initialState

    /** The state last emitted, as the removal handler reads it. */
    fun currentState(): ProductsState = currentState

    override fun loadingState(): ProductsState =
        initialState.copy(baseState = initialState.baseState.loading())

    override fun idleState(): ProductsState =
        initialState.copy(baseState = BaseState(NoError, false, true))

    fun fetchProducts() {
        // Calls made while a page is loading or paginating are dropped, and a refresh is held until
        // that load ends. This keeps two responses from being appended to the list.
        if (listState.value.isLoadingOrPaginating) return
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            // An offset of 0, which refreshList sets, marks a first page; any offset of 1 or more
            // paginates.
            val isFirstPage = listParams.pageOffset < 1
            val state = if (isFirstPage) ListState.Loading else ListState.Paginating
            listState.value = state
            when (val response = getProductsUseCase.execute(listParams)) {
                is Success -> {
                    // The old list is cleared only when the new first page arrives, so it stays on
                    // screen during a refresh.
                    if (isFirstPage) products.clear()
                    val items = response.data.items
                    products.addAll(items)
                    val offset = response.data.getPageOffset()
                    // With a pageSize of 20, 20 items leave pagination open and 13 items end it. A
                    // full page whose next offset is null also ends in PaginationExhaust.
                    hasMorePages.value = items.size == response.data.pageSize
                    listState.value = if (hasMorePages.value && offset != null) {
                        listParams = listParams.copy(pageOffset = offset)
                        ListState.Idle
                    } else {
                        ListState.PaginationExhaust
                    }
                }
                is Failure -> {
                    // Going back to Idle keeps later fetches from being blocked; the offset is
                    // unchanged, so the next fetch asks for the same page again.
                    listState.value = ListState.Idle
                    emitState(initialState.copy(baseState = initialState.baseState.failure(response.error)))
                }
            }
            // This runs after a failure as well, and refreshList resets the offset that a
            // successful page may have just advanced.
            if (refreshPending) {
                refreshPending = false
                refreshList()
            }
        }
    }

    private fun fetchCategories() {
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            // Categories are asked for with an empty category id and an empty name body, and the
            // returned data is not read here. Success chains to the tag fetch, while failure is
            // ignored without any state change.
            getCategoriesUseCase(
                POSParams.CategoryBodyParam(
                    merchantId = merchantServices.merchantId,
                    categoryId = "",
                    requestBody = requestBodyUtils.getNameBody("")
                ),
                UseCaseDefaults
            ) { response ->
                when (response) {
                    is Success -> fetchProductTags()
                    is Failure -> {}
                }
            }
        }
    }

    /**
     * Reached only after categories load, and unlike that fetch, a failure here emits an error
     * state.
     */
    private fun fetchProductTags() {
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            fetchProductTagsUseCase(
                POSParams.TagListParams(merchantServices.merchantId),
                UseCaseDefaults
            ) { response ->
                if (response is Failure) {
                    emitState(initialState.copy(baseState = initialState.baseState.failure(response.error)))
                }
            }
        }
    }

    /** The name the products list's callbacks send events by. */
    fun onEvent(event: CollectionAction) = handleEvent(event)

    fun handleEvent(event: CollectionAction) {
        when (event) {
            BackPressedAction -> {
                // If a selection was confirmed, back returns selectedItems to the caller.
                // Otherwise it clears the selected flag, leaves and records the screen event.
                when (isDirty.value) {
                    true -> emitClearingState(initialState.copy(navigation = NavigateBackWithProducts(selectedItems)))
                    else -> {
                        posHelper.productSelected = false
                        emitClearingState(initialState.copy(navigation = NavigateBack))
                        analyticsService.trackScreen(screenName = CreateProduct)
                    }
                }
            }
            is ProductSelected -> {
                // Membership is checked by id, so two instances of the same product count as one.
                if (isSelectionMode()) {
                    val isAlreadySelected = selectedItems.any { it.id == event.product.id }
                    if (isAlreadySelected) {
                        selectedItems.remove(event.product)
                    } else {
                        selectedItems.add(event.product)
                    }
                } else {
                    posHelper.selectProduct(event.product)
                    emitClearingState(initialState.copy(navigation = NavigateToProduct))
                    analyticsService.trackScreen(screenName = EditProductEvent)
                }
            }
            ToggleSelectionMode -> {
                // Turning selection mode on clears any earlier picks, while turning it off keeps
                // them so ConfirmSelectionAction can return them.
                selectionMode.value = !isSelectionMode()
                selectionIcon.value = if (isSelectionMode()) {
                    selectedItems.clear()
                    NavigationAction.icon()
                } else {
                    BundleBuilder.icon()
                }
            }
            // Opening the filter is sent as an action and not as navigation; CloseFilterAction
            // sends FilterDialogAction the same way.
            OpenFilterAction -> {
                emitState(initialState.copy(action = FilterAction))
            }
            DeleteSelectedAction -> {
                // One delete request is launched per selected product. isLast is fixed from the
                // index when the loop runs. Each result goes to the list's delete collector, which
                // takes the product off the grid; the last index's goes back with a confirmation.
                selectedItems.forEachIndexed { index, product ->
                    val id = product.id
                    val isLast = index == selectedItems.size - 1
                    triggerActionWithLoading(dispatcher = dispatcher) {
                        deleteProductUseCase(
                            POSParams.ProductIdParam(merchantServices.merchantId, id),
                            UseCaseDefaults,
                            ProductsLoadCollector(this@ProductsViewModel, isLast, id)
                        )
                    }
                }
            }
            is CategoryFilterSelected -> {
                // Only one category is kept, replacing any earlier one, and params are updated
                // before updateFilter so that searchActive sees the new id.
                listParams = listParams.copy(categoryIds = listOf(event.option.optionTag))
                updateFilter("TeamFilter", true)
                refreshList()
            }
            is TagFilterSelected -> {
                listParams = listParams.copy(tagIds = listOf(event.option.optionTag))
                updateFilter("TypeFilter", true)
                refreshList()
            }
            // Clears only the category filter; the tag filter and query stay as they are.
            ClearDisplayFilterAction -> {
                listParams = listParams.copy(categoryIds = emptyList())
                updateFilter("TeamFilter", false)
                refreshList()
            }
            ClearLinkFilterAction -> {
                listParams = listParams.copy(tagIds = emptyList())
                updateFilter("TypeFilter", false)
                refreshList()
            }
            is ProductUpdated -> {
                // An id match replaces the entry in place; otherwise the product is put at the top
                // without a refetch.
                val existingIndex = products.indexOfFirst { it.id == event.product.id }
                if (existingIndex > -1) products[existingIndex] = event.product
                else products.add(0, event.product)
                posHelper.productSelected = true
            }
            FetchCategoriesAction -> {
                fetchCategories()
            }
            // Called while in selection mode, the toggle turns the mode off and keeps the picks,
            // and the dirty flag then routes back navigation through NavigateBackWithProducts.
            ConfirmSelectionAction -> {
                handleEvent(ToggleSelectionMode)
                isDirty.value = true
            }
            FetchProductsAction -> {
                fetchProducts()
            }
            // The form came back with no product (it was deleted there): the list is fetched again.
            RefreshListAction, NoProductAdded -> {
                refreshList()
            }
            is SearchProduct -> {
                // The list is not refreshed here; the debounced collector in init does that.
                searchQuery.value = event.query
            }
            CloseFilterAction -> {
                emitState(initialState.copy(action = FilterDialogAction))
            }
            // A new product starts from an empty draft.
            AddProductClicked, ProductScreenRequested -> {
                // The fresh draft is stored before navigating so that the edit screen opens empty
                // and not on an earlier product.
                posHelper.productDraft = ProductDomainModel()
                posHelper.productSelected = false
                emitClearingState(initialState.copy(navigation = NavigateToNewProduct))
            }
            ClearSearchClicked -> {
                searchQuery.value = ""
            }
            // Clears both filters but keeps the search query, so searchActive stays true while a
            // query is set.
            ResetProductsFilter -> {
                listParams = listParams.copy(categoryIds = emptyList(), tagIds = emptyList())
                updateFilter("TeamFilter", false)
                updateFilter("TypeFilter", false)
                refreshList()
            }
        }
    }

    fun isSelectionMode(): Boolean = selectionMode.value

    /**
     * Reflects search text as well as filters, so it can be true with no filter row selected.
     */
    fun isFilterApplied(): Boolean = searchActive

    /** The list's header shows while the team member may manage products. */
    val isHeaderVisible get() = teams

    /** The tag filter is on. */
    val isLinkFilter: Boolean
        get() = listParams.tagIds.isNotEmpty()

    fun refreshList() {
        // The offset is reset before the guard. During a load, the flag is set and fetchProducts
        // returns early, and the load's end then calls this again.
        listParams = listParams.copy(pageOffset = 0)
        if (listState.value.isLoadingOrPaginating) refreshPending = true
        fetchProducts()
    }

    /**
     * A title with no matching row changes only searchActive. "TeamFilter" rebuilds its row as the
     * first row, and any other matched title is rebuilt as the last row, tagged "TypeFilter".
     */
    fun updateFilter(filterName: String, hasSelectedValue: Boolean) {
        val index = filterRows.indexOfFirst { it.title == filterName }
        // The flag stays on while any filter or the search query is still active.
        searchActive = listParams.categoryIds.isNotEmpty() || listParams.tagIds.isNotEmpty() ||
            !listParams.query.isNullOrEmpty()
        when {
            index > -1 -> {
                when {
                    filterName == "TeamFilter" -> {
                        val row = filterRows[index] as DropdownItemData
                        filterRows[index] = row.copy(
                            parentData = FilterComposableModel(
                                uiRowOptions = listOf(UIRowOption.ShowImage),
                                uiRowType = UIRowType.First,
                                itemTitle = teamFilterText.ifEmpty { localisationService.productFiltersNoCategoriesSelected },
                                itemTag = "TeamFilter",
                                selectTitle = localisationService.selectFilter,
                                isFilterApplied = hasSelectedValue,
                                editTitle = localisationService.editFilter,
                                onClick = {}
                            )
                        )
                    }
                    else -> {
                        val row = filterRows[index] as DropdownItemData
                        filterRows[index] = row.copy(
                            parentData = FilterComposableModel(
                                uiRowOptions = listOf(UIRowOption.ShowImage),
                                uiRowType = UIRowType.Last,
                                itemTitle = tagFilterText.ifEmpty { localisationService.productFiltersNoTagsSelected },
                                itemTag = "TypeFilter",
                                selectTitle = localisationService.selectFilter,
                                isFilterApplied = hasSelectedValue,
                                editTitle = localisationService.editFilter,
                                onClick = {}
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        // A fresh state is built on every access.
        val initialState: ProductsState
            get() = ProductsState(
                action = ClearDisplayedAction,
                navigation = ClearNavigationAction,
                baseState = BaseState()
            )
    }
}
