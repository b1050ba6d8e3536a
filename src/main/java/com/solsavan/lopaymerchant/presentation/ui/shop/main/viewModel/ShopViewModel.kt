/*
 * Runs the point-of-sale shop screen: the merchant's grid of collections shown as tabs, a
 * searchable paged product list and the current cart. Screen events arrive as CollectionAction
 * values in handleEvent, which updates Compose state, calls use cases, or emits a ShopState that
 * carries one navigation action or one sheet. The grid is kept in gridHelper and copied into
 * collectionDomainModels, tabTitles and collectionItems; a local edit is written back to
 * gridHelper and then the whole grid is posted by updateGridRemote. Cart changes flow from
 * salesCartService through syncCartState, and sale writes go through the channel into updateSale.
 * ShopInit runs from init and starts every collector.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.PaymentType
import com.solsavan.core.enums.SortOrder
import com.solsavan.core.utils.extensions.generateId
import com.solsavan.core.utils.extensions.logEvent
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.replaceWhere
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.buildOnBoardingPill
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsFlowCollector2
import com.solsavan.lopaymerchant.services.BroadcastSender as BroadcastService
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.GridStore
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.OnboardingEvent.INSTANCE as OnboardingEvent
import com.domain.data.local.LocalisationService
import com.domain.data.params.CollectionParam
import com.domain.data.params.FolderParam
import com.domain.data.params.GridParam
import com.domain.data.params.POSParams
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.grid.isAProduct
import com.domain.domain.model.merchant.hasAccountType
import com.domain.domain.model.pos.PaginatedListDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.useCase.CloseSaleUseCase
import com.domain.domain.useCase.DeleteCollectionUseCase
import com.domain.domain.useCase.DeleteFolderUseCase
import com.domain.domain.useCase.GetGridUseCase
import com.domain.domain.useCase.GetProductsUseCase
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.UpdateCollectionUseCase
import com.domain.domain.useCase.UpdateGridUseCase
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.mapper.grid.addEmpty
import com.domain.printing.ReceiptUtil
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.pos.ShopManagerOption
import com.sybevex.core.ui.composables.pos.ShopViewType
import com.sybevex.core.ui.composables.uiList.UIRowModel
import com.sybevex.core.ui.pagination.PaginationHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import device.DeviceFlags
import app.analytics.events.FolderRemovedFromCollection
import app.analytics.events.POSCollectionRenamed
import app.analytics.events.ParamName
import app.analytics.events.ProductAddedToCollection
import app.analytics.events.ProductRemovedFromCollectionEvent
import app.analytics.events.TransactionAmountCharged
import failure.AlertFailure
import failure.DefaultFailure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.shop.core.AppHelper
import app.analytics.ml.FragmentResultBus
import shop.AddCollectionClicked
import shop.AddProductToCategoryClicked
import shop.ChargeCardClicked
import shop.ChargeOtherClicked
import shop.ClearCartClicked
import shop.CreateProductClicked
import shop.DeleteCollectionConfirmed
import shop.DismissSheet
import shop.EditDescriptionClicked
import shop.EditingFinished
import shop.ListScrolled
import shop.PosOptionSelected
import shop.RefreshClicked
import shop.ReloadCart
import shop.ReloadData
import shop.RenameCollectionClicked
import shop.RetryClicked
import shop.RetrySaleFetch
import shop.ScreenResumed
import shop.SheetClosed
import shop.ShopInit
import shop.ShowCategoryFilters
import shop.ShowFullDescriptionClicked
import shop.StartOnboardingClicked
import shop.SupportClicked
import shop.TeamsSettingsChanged
import shop.ToggleSortOrder
import app.velvelix.base.AddProductToCart
import app.velvelix.base.AddProductsToCollection
import app.velvelix.base.AddVariantToCart
import app.velvelix.base.AskForPrice
import app.velvelix.base.AskForVariant
import app.velvelix.base.CalculateColumns
import app.velvelix.base.CollectionAction
import app.velvelix.base.CollectionClicked
import app.velvelix.base.CollectionUpdated
import app.velvelix.base.CollectionsReordered
import app.velvelix.base.CreateFolder
import app.velvelix.base.NavigateToCategorySelector
import app.velvelix.base.ProductsPaginationState
import app.velvelix.base.RemoveFromCollection
import app.velvelix.base.RequestCollectionName
import app.velvelix.base.SearchProducts
import app.velvelix.base.ShopOptionSelected
import app.velvelix.base.ShopState
import app.velvelix.base.ShowCashPayment
import app.velvelix.base.ShowChargeOptions
import app.velvelix.base.ShowDeleteCollectionConfirmDialog
import app.velvelix.base.ShowFolderItems
import app.velvelix.base.ShowFullDesc
import app.velvelix.base.ShowPaymentScreen
import app.velvelix.base.ShowSupport
import app.velvelix.base.ShowUpdateDescription
import app.velvelix.base.SplitAmount
import app.velvelix.base.SplitPaymentSelected
import app.velvelix.base.UpdateDescription
import app.velvelix.base.ClearFilterClicked.INSTANCE as ClearFilterClicked
import app.velvelix.base.NoAction.INSTANCE as NoAction
import app.velvelix.base.ShowAccountSetup.INSTANCE as ShowAccountSetup
import app.velvelix.base.ShowArrangeCollectionsBottomSheet.INSTANCE as ShowArrangeCollectionsBottomSheet
import shopstate.NavigateToCollectionProducts
import shopstate.NavigateToNewProduct
import shopstate.NavigateToProductList
import shopstate.NoNavigation
import theme.AppColors
import javax.inject.Inject

/**
 * Every dependency comes in through the constructor. The class is a BaseViewModel over ShopState
 * and CollectionAction, and its public members are the names the shop composables and helpers
 * read.
 */
@HiltViewModel
class ShopViewModel @Inject constructor(
    val posHelper: ProductSelectionState,
    val gridHelper: GridStore,
    val userService: DeviceDataStore,
    val receiptUtil: ReceiptUtil,
    val teamsService: MemberPermissionsService,
    val socketService: SocketService,
    val getGridUseCase: GetGridUseCase,
    val analyticsService: AnalyticsService,
    val requestBodyUtils: RequestBodyUtils,
    val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    val closeSaleUseCase: CloseSaleUseCase,
    val broadcastService: BroadcastService,
    val updateSaleUseCase: UpdateSaleUseCase,
    val updateGridUseCase: UpdateGridUseCase,
    val getSaleInfoUseCase: GetSaleInfoUseCase,
    val getProductsUseCase: GetProductsUseCase,
    val deleteFolderUseCase: DeleteFolderUseCase,
    val localisationService: LocalisationService,
    val deleteCollectionUseCase: DeleteCollectionUseCase,
    val updateCollectionUseCase: UpdateCollectionUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ShopState, CollectionAction>() {

    /**
     * Read only by updateGridIntro, where it is one of three conditions for showing the intro
     * banner.
     */
    var isActive = false
    /**
     * Set when the grid fails to load; the screen holds its content back while it is set.
     */
    val isBusy = mutableStateOf(false)
    /**
     * Exposed to the screen as isListEmpty.
     */
    var isEmptyState = false
    /**
     * Controls the intro banner, together with isActive. It also decides whether
     * AddProductToCategoryClicked opens the new-product sheet or the collection-product picker.
     */
    var introEnabled = false
    /** Set when the pagination is reset while a page is loading. */
    private var resetPending = false
    /**
     * The tab index that collection-level operations use: rename, delete, the digest lookups, and
     * the index captured by emitCollectionUpdated. It is separate from gridHelper.selectedIndex,
     * which item edits and getCollectionItems use. onCollectionOptionsClick, the selectedIndex
     * setter and addOrRenameCollection set it.
     */
    var newIndex: Int = 0
    var pendingAction: Int? = null
    /**
     * The coroutine started by the latest updateSale call. Each new call cancels it, so a burst of
     * cart changes leaves only the last request running.
     */
    var saleUpdateJob: Job? = null

    /**
     * The search query. collectSearchQuery turns each new value into a pagination reset. Because a
     * StateFlow ignores a value equal to its current one, setting the same query twice reloads
     * nothing.
     */
    val text = MutableStateFlow("")
    /**
     * Built by refreshCollections from the collection names. It can hold one extra title beyond
     * the collections, so its size is not always the collection count.
     */
    val tabTitles = SnapshotStateList<String>()
    /**
     * Pages of products are appended here by paginationHandler.onSuccess, and resetPagination
     * clears the list.
     */
    val loadedItems = SnapshotStateList<ProductDomainModel>()
    /**
     * The id and name digests of the grid's collections, indexed by newIndex. The code keeps
     * replacing this list with gridHelper.collectionDigests(), so local additions here are only
     * temporary.
     */
    val collectionItems = SnapshotStateList<CollectionDigestDomainModel>()
    val _broadcastState = MutableStateFlow<Any?>(null)
    /**
     * A pair of screen position and product that drives the add-to-cart animation. It is set only
     * on API 33 and above or in the test environment. It is cleared when the animation finishes or
     * when the cart becomes empty.
     */
    val _productToBeAdded = mutableStateOf<Pair<*, *>?>(null)
    /**
     * The same animation pair for a product tile tapped inside a collection. It is cleared by
     * onCollectionAnimationFinished or by an empty cart.
     */
    val _folderItemToBeAdded = mutableStateOf<Pair<*, *>?>(null)
    /**
     * Starts at -1, meaning no tab is pending. addOrRenameCollection sets it to the index of a
     * newly added collection.
     */
    val _selectedTabIndex = mutableIntStateOf(-1)
    val _paginationState = mutableStateOf(ProductsPaginationState())
    val _introductionRowState = mutableStateOf<UIRowModel?>(null)
    val _saleViewModel = mutableStateOf<Any?>(null)
    /**
     * Starts from the sale's description, with null read as an empty string. syncCartState and
     * ScreenResumed refresh it.
     */
    val _description = mutableStateOf(salesCartService.sale.description ?: "")
    val _saleIsUpdating = mutableStateOf(false)
    /**
     * Both team flags are read once here and read again only on TeamsSettingsChanged.
     */
    val _messageTeamsEnabled = mutableStateOf(teamsService.messageTeamsEnabled())
    val _offlineTransactionEnabled = mutableStateOf(teamsService.offlineTransactionEnabled())
    /**
     * The local working copy of the grid's collections. Item edits replace the entry at
     * gridHelper.selectedIndex. refreshCollections overwrites the whole list from gridHelper.
     */
    val collectionDomainModels = ArrayList<CollectionDomainModel>()
    /**
     * Passed to the category selector sheet so it opens with the current choices.
     * ClearFilterClicked empties it.
     */
    var selectedFilters: List<String> = emptyList()
    /**
     * The template for product requests. Each page request copies it with its own pageOffset. A
     * sort, search or filter change replaces it and then resets paging.
     */
    var productsParams = POSParams.ProductsListParam(
        merchantServices.getMerchantId(),
        "",
        0,
        false,
        sortOrder = SortOrder.Chronological
    )

    /**
     * Keys are page numbers. The cast on the use-case result is unchecked. After a success the
     * stored page is the handler's nextPage, or 0 when that is null. getNextKey ignores its
     * argument and adds one to the stored page, so a stored page of 2 asks for key 3. An error
     * only clears the loading flag and leaves the list unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    val paginationHandler = PaginationHandler(
        initialKey = getPaginationState().page,
        onEmpty = { },
        onLoadUpdated = { isLoading ->
            _paginationState.value = getPaginationState().copy(isLoading = isLoading)
            // A reset made while a page was in flight loads the first page again once it is done.
            if (!isLoading && resetPending) {
                resetPending = false
                // The state was just written with isLoading false, so this call does not set
                // resetPending again, and the deferred reset runs only once.
                resetPagination()
            }
        },
        getNextKey = { _ -> getPaginationState().page + 1 },
        onError = { _ -> _paginationState.value = getPaginationState().copy(isLoading = false) },
        onRequest = { page ->
            getProductsUseCase.execute(productsParams.copy(pageOffset = page ?: 0))
                as ResultResponse<PaginatedListDomainModel<Any>>
        },
        onSuccess = { items, nextPage, _, _ ->
            loadedItems.addAll(items as List<ProductDomainModel>)
            _paginationState.value = getPaginationState().copy(page = nextPage ?: 0)
        }
    )

    /**
     * Seeded from the cart's total quantity. syncCartState keeps it in step afterwards.
     */
    val saleCounter = mutableIntStateOf(salesCartService.totalQuantity())
    /**
     * Two columns until the first CalculateColumns event sets a count for the screen width.
     */
    val selectedColumnCount = mutableIntStateOf(2)
    @JvmField val collectionCount = mutableIntStateOf(0)
    val saleTitle = mutableStateOf(salesCartService.getChargeLabel())
    val gridViewType = mutableStateOf(ShopViewType.GridView)
    /**
     * A Channel created with no capacity is a rendezvous channel, so each send waits until
     * collectSaleChannel receives it. Each receive runs updateSale.
     */
    val channel = Channel<Unit>()

    companion object {
        // navigate and showSheet build on this state, so each emitted state carries just one
        // action or one navigation, and the BaseState is fresh.
        fun createDefaultState(): ShopState = ShopState(NoAction, NoNavigation, BaseState())
    }

    /**
     * With the default of 1000 ms, the grid is posted one second after the call, on a coroutine
     * that does not show loading.
     */
    fun triggerDelayedGridUpdate(delayMillis: Long = 1000L) {
        triggerActionWithoutLoading(dispatcher) {
            delay(delayMillis)
            updateGridRemote()
        }
    }

    /**
     * The call is skipped only when tabIndex equals newIndex. The defaults of 0 and 1 always post.
     * The parameter newIndex hides the field of the same name. The body is the whole grid
     * serialised from gridHelper, and the result lambda is empty, so nothing here reacts to the
     * reply.
     */
    fun updateGridRemote(tabIndex: Int = 0, newIndex: Int = 1, isNew: Boolean = true) {
        if (tabIndex != newIndex) {
            triggerActionWithoutLoading(dispatcher) {
                val requestBody = requestBodyUtils.getRequestBodyFromDataClass(gridHelper.getGridDomainModel())
                updateGridUseCase(
                    GridParam.UpdateGridParam(merchantServices.getMerchantId(), requestBody),
                    DispatcherProvider.io
                ) { }
            }
        }
    }

    fun updateGridIntro() {
        // The banner shows only when introEnabled and isActive are both true and no search is
        // typed. In any other case the row is null and the screen shows no banner. Tapping the
        // banner goes through CreateProductClicked to the new-product sheet.
        val row = if (introEnabled && isActive && productsParams.query.isEmpty()) {
            UIRowModel(
                title = localisationService.gridIntroTitle,
                type = UIRowType.Single,
                options = listOf(
                    UIRowOption.BoldTitle,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.IsActionable,
                    UIRowOption.MultiLineSubtitle
                ),
                backgroundColor = AppColors().primary,
                titleColor = Color.White,
                subtitle = localisationService.gridIntroMessage,
                subtitleColor = Color.White,
                iconTint = Color.White,
                onClick = { handleEvent(CreateProductClicked) }
            )
        } else {
            null
        }
        _introductionRowState.value = row
    }

    /**
     * newIndex is read before the coroutine starts. The two-argument overload therefore gets the
     * tab that was current at call time, even if newIndex changes before the coroutine runs.
     */
    fun emitCollectionUpdated(items: List<CollectionItemDomainModel>) {
        val index = newIndex
        viewModelScope.launch {
            emitCollectionUpdated(index, items)
        }
    }

    /**
     * An index of -1 or one at or past the end gives a plain empty list, without the entry that
     * addEmpty adds. An index in range gives a copy of that collection's items with addEmpty
     * applied.
     */
    fun getCollectionItemsAt(index: Int): List<CollectionItemDomainModel> {
        if (index != -1 && index < collectionDomainModels.size) {
            return collectionDomainModels[index].items.toMutableList().addEmpty()
        }
        return emptyList()
    }

    /**
     * The grid result goes to ShopViewModelCollector, which sets the grid before digests and
     * collections are rebuilt from it.
     */
    fun getGrid() {
        triggerActionWithoutLoading(dispatcher) {
            getGridUseCase(
                GridParam.GetGridParam(merchantServices.getMerchantId()),
                DispatcherProvider.io,
                ShopViewModelCollector(this, 2)
            )
        }
    }

    fun getPaginationState(): ProductsPaginationState = _paginationState.value

    /** The shop screen reads the cart note and the collection digests under these names. */
    val cartDescription get() = _description
    val collectionDigests get() = collectionItems

    /** The pager's pending tab, the view type, the paging state and the sale channel, under the helpers' names. */
    val selectedTab get() = _selectedTabIndex
    val viewType get() = gridViewType
    val paginationState get() = _paginationState
    val eventChannel get() = channel
    val broadcastState get() = _broadcastState
    var selectedIndex: Int
        get() = newIndex
        set(value) { newIndex = value }

    /**
     * The same as getGrid, under the name the screen calls.
     */
    fun loadGrid() = getGrid()

    /** Whether the screen shows its hero carousel, as the screen reports it. */
    val heroCarouselVisible = mutableStateOf(false)
    fun onHeroCarouselVisibilityChanged(visible: Boolean) {
        heroCarouselVisible.value = visible
    }

    /** The shop content's search, header, cart, banner and add-to-cart calls, under its names. */
    fun onSearchQueryChanged(query: String) = handleEvent(SearchProducts(query))
    /**
     * Read once from the team permissions at construction. TeamsSettingsChanged does not update
     * it.
     */
    val showHeaderActions = mutableStateOf(teamsService.canManagePosProducts())
    val showViewTypeToggle = mutableStateOf(true)
    /**
     * Points newIndex at the page whose options menu opened, so a later rename or delete acts on
     * that collection.
     */
    fun onCollectionOptionsClick(page: Int) { newIndex = page }
    /**
     * Sends the current query again after the view type changes. Since text drops a value equal to
     * the current one, paging is reset only when the query actually differs.
     */
    fun onViewTypeSelected(viewType: ShopViewType, query: String) {
        gridViewType.value = viewType
        handleEvent(SearchProducts(query))
    }
    fun onCartDescriptionEdit() = handleEvent(ShowFullDescriptionClicked)
    fun onCartDescriptionAdd() = handleEvent(EditDescriptionClicked)
    /**
     * Returns the cart's charge label, not a number.
     */
    fun cartTotal() = getSaleTitle()
    fun onCartClick() = handleEvent(ChargeCardClicked)
    fun onSplitCartClick() = handleEvent(ChargeOtherClicked)
    val banner get() = _introductionRowState
    @Suppress("UNCHECKED_CAST")
    fun draggedCollection() = getPendingFolderMove() as Pair<Any?, CollectionItemDomainModel>?
    @Suppress("UNCHECKED_CAST")
    fun draggedProduct() = getPendingProductMove() as Pair<Any?, ProductDomainModel>?
    fun onCollectionAnimationFinished() { _folderItemToBeAdded.value = null }
    fun onProductAnimationFinished() { _productToBeAdded.value = null }
    fun onAction(action: CollectionAction) = handleEvent(action)

    /** The onboarding pill while the merchant's account setup is unfinished; a tap starts onboarding. */
    val accountSetupProgress = mutableStateOf<AccountSetupProgressData?>(null)
    val setupProgress get() = accountSetupProgress

    /** The product list's paging, as the list rows read it. */
    val uiState get() = getPaginationState()
    fun loadNextPage() = loadNextListItems()

    /** The collections and the shown collection's grid items, as the grid helpers read them. */
    val collections get() = collectionDomainModels
    /**
     * Includes the addEmpty entry, as getCollectionItems does.
     */
    fun currentGridItems() = getCollectionItems()
    val collectionState get() = gridHelper
    val cartItemCount get() = saleCounter
    val isOfflineEnabled get() = _offlineTransactionEnabled
    val searchQuery get() = text
    var isListEmpty: Boolean
        get() = isEmptyState
        set(value) { isEmptyState = value }

    /**
     * All the state properties are declared above this block, so they are initialised before
     * ShopInit uses them. A property declared below this block would not yet be set when ShopInit
     * runs.
     */
    init {
        handleEvent(ShopInit)
    }
    fun createInitialState() = createDefaultState()

    /** The delete-collection dialog's buttons: confirm deletes the collection, cancel clears it. */
    fun showCollectionDeletedDialog() = handleEvent(DeleteCollectionConfirmed)
    /**
     * Emitting NoAction replaces the dialog action, which closes the dialog.
     */
    fun dismissDeleteAlertDialog() = navigate(NoAction)

    fun getCollectionCount(): Int = collectionCount.intValue

    /**
     * Renaming requires that the digest at newIndex has this id. Any other id is appended as a
     * new, empty collection, in place of a copy that a grid reply has put in the grid meanwhile.
     */
    fun addOrRenameCollection(id: String, name: String) {
        // The rename path needs at least one digest and a digest at newIndex that has the given
        // id. Any other case falls through and appends a new collection.
        if (collectionItems.isNotEmpty()) {
            val index = newIndex
            if (collectionItems.size > index && collectionItems[index].id == id) {
                analyticsService.logEvent(POSCollectionRenamed)
                // The collection matched at newIndex is the one renamed.
                gridHelper.replaceCollection(
                    gridHelper.getGridDomainModel().collections[index].copy(name = name)
                )
                // The local collections and the tab titles are rebuilt from gridHelper before the
                // digests are replaced, so the tabs and the digests agree after the rename.
                refreshCollections()
                collectionItems.replaceListContents(gridHelper.collectionDigests())
                updateGridRemote()
                return
            }
        }

        val emptyCollection = CollectionDomainModel(id, name, emptyList(), 0)
        // Any collection already holding this id is filtered out first, so the id appears once, as
        // the last collection. For example, a grid of A, B, C with new id D becomes A, B, C, D.
        val collectionList = gridHelper.getGridDomainModel().collections.filter { it.id != id }.toMutableList()
        collectionList.add(emptyCollection)
        val updatedGrid = gridHelper.getGridDomainModel().copy(collections = collectionList)

        // This digest is temporary. The replaceListContents call below overwrites collectionItems
        // from gridHelper.
        collectionItems.add(CollectionDigestDomainModel(id, name))
        gridHelper.setGridDomainModel(updatedGrid)
        refreshCollections()

        val lastIndex = collectionList.size - 1
        // Both gridHelper.selectedIndex, which item edits use, and newIndex, which collection
        // operations use, now point at the new collection, so the next add or rename goes to it.
        gridHelper.selectedIndex = lastIndex
        newIndex = lastIndex
        gridHelper.selectedIndex = lastIndex

        collectionItems.replaceListContents(gridHelper.collectionDigests())
        // The count is taken after the digests are replaced, so it includes the new collection.
        updateCollectionCount()

        // A tab (and the pager's page) is the collection's index: with three existing
        // collections the new one gets index 3 and tab 3 is selected.
        _selectedTabIndex.intValue = newIndex
        updateGridRemote()
    }

    /** handleEvent under the name the grid tiles' callbacks call. */
    fun onEvent(event: CollectionAction) = handleEvent(event)

    /**
     * The single entry point for screen events. Some branches call handleEvent again with another
     * event: ShopOptionSelected does, and so do the banner and the onboarding pill. Any event
     * without a branch here does nothing.
     */
    fun handleEvent(event: CollectionAction) {
        when (event) {
            // Starts the long-running collectors, loads the first product page, then loads the
            // grid with loading shown. The cart is not synced here.
            ShopInit -> {
                collectMerchantStatus()
                collectSocketEvents()
                collectSaleUpdates()
                collectSaleChannel()
                collectSearchQuery()
                loadNextListItems()
                setupDummy(false)
                collectBroadcastState()
            }

            is AddProductToCart -> {
                // The animation pair is recorded only on API 33 and above or in the test
                // environment. The product is added to the cart on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || DeviceFlags.isTestEnvironment) {
                    event.position?.let { _productToBeAdded.value = it to event.productDomainModel }
                }
                addProductToCart(event.productDomainModel)
            }

            // When the stored sale belongs to another merchant, the code only syncs the cart.
            // Otherwise, a stored sale id with no sale in the cart fetches the sale without delay.
            // In every other case the stored sale model is loaded, if one exists. The description
            // is refreshed after either path.
            ScreenResumed -> {
                val merchantSaleId = userService.deviceStorage.getMerchantSaleId()
                val deviceLDS = userService.deviceStorage
                if (deviceLDS.getSaleAssociatedMerchant() != merchantServices.getMerchantId()) {
                    syncCartState()
                    return
                }
                if (merchantSaleId.isNotEmpty() && salesCartService.getSaleId().isEmpty()) {
                    fetchCartRemote(merchantSaleId, false)
                } else {
                    deviceLDS.getMerchantSaleModel()?.let { salesCartService.loadSale(it) }
                }
                _description.value = salesCartService.sale.description ?: ""
            }

            is AddVariantToCart -> {
                salesCartService.addVariant(
                    event.productDomainModel,
                    event.variantDomainModel,
                    { variant, item ->
                        navigate(AskForPrice(item.name, merchantServices.getCurrencyCode(), item, variant))
                    },
                    { syncCartState() }
                )
            }

            // The guards run in order: offline shows an alert, a missing account type opens
            // account setup, a missing sale id does nothing, and a total of 0 units closes the
            // sale instead of charging it. For example, an empty sale with an id is closed, and no
            // payment screen opens.
            ChargeCardClicked, ChargeOtherClicked -> {
                if (!isNetworkAvailable()) {
                    val state = createDefaultState()
                    val defaultState = createDefaultState()
                    val title = localisationService.homeOfflineAlertTitle
                    val message = localisationService.homeOfflineAlertMessage
                    val failure = AlertFailure(message, title)
                    // The alert rides on a default state, so this emission carries no action and
                    // no navigation.
                    emitState(state.copy(baseState = BaseState.create(failure, false, false)))
                    return
                }
                if (!merchantServices.currentMerchant.hasAccountType()) {
                    navigate(ShowAccountSetup)
                    return
                }
                if (salesCartService.getSaleId().isEmpty()) {
                    return
                }
                if (salesCartService.sale.summary.total.units == 0) {
                    closeSale()
                    return
                }
                // A card charge is logged. Outside the test environment it goes to SplitAmount
                // with the total. In the test environment it opens the terminal payment screen
                // directly with a full bundle. ChargeOtherClicked shows the charge options with
                // the total.
                val payment: AppHelper = if (event is ChargeCardClicked) {
                    analyticsService.logEvent(TransactionAmountCharged)
                    if (!DeviceFlags.isTestEnvironment) {
                        SplitAmount(salesCartService.sale.summary.total)
                    } else {
                        ShowPaymentScreen(
                            bundleOf(
                                "payment_type" to PaymentType.Terminal,
                                "merchant_name" to merchantServices.currentMerchant.name,
                                "transaction_amount" to salesCartService.sale.summary.total.units,
                                "transaction_description" to _description.value,
                                "is_pos_payment" to true
                            )
                        )
                    }
                } else {
                    ShowChargeOptions(salesCartService.sale.summary.total)
                }
                navigate(payment)
            }

            is SplitPaymentSelected -> {
                // Outside the test environment the payment screen receives only the amount. In the
                // test environment a full bundle is built, and Terminal goes to the payment screen
                // while any other type goes to the cash screen.
                if (!DeviceFlags.isTestEnvironment) {
                    navigate(ShowPaymentScreen(bundleOf("transaction_amount" to event.amount.units)))
                    return
                }
                val bundle = bundleOf(
                    "is_pos_payment" to true,
                    "payment_type" to event.paymentType,
                    "transaction_amount" to event.amount.units,
                    "transaction_description" to _description.value,
                    "merchant_name" to merchantServices.currentMerchant.name
                )
                navigate(
                    if (event.paymentType == PaymentType.Terminal) ShowPaymentScreen(bundle)
                    else ShowCashPayment(bundle)
                )
            }

            is SearchProducts -> {
                // Only sets the query. collectSearchQuery performs the reset and the reload.
                text.value = event.query
            }

            ToggleSortOrder -> {
                // Chronological switches to Alphabetical, and any other order switches to
                // Chronological.
                val sortOrder = if (productsParams.sortOrder == SortOrder.Chronological) {
                    SortOrder.Alphabetical
                } else {
                    SortOrder.Chronological
                }
                productsParams = productsParams.copy(sortOrder = sortOrder)
                resetPagination()
            }

            ClearFilterClicked -> {
                // The params are rebuilt from scratch, so the query is emptied along with the
                // categories, and the sort returns to Chronological.
                productsParams = POSParams.ProductsListParam(
                    merchantServices.getMerchantId(),
                    "",
                    0,
                    false,
                    categoryIds = emptyList(),
                    sortOrder = SortOrder.Chronological
                )
                selectedFilters = emptyList()
                resetPagination()
            }

            ShowCategoryFilters -> {
                // The sheet opens with the filters currently selected.
                showSheet(NavigateToCategorySelector(selectedFilters))
            }

            is ListScrolled -> Unit

            ReloadCart -> {
                // A forced reload waits one second before fetching the current sale. Each socket
                // event also ends up here.
                fetchCartRemote(salesCartService.getSaleId(), true)
            }

            is CalculateColumns -> {
                // Screen width in dp decides the grid column count
                val widthDp = (event.screenWidth / event.density + 0.5f).toInt()
                // Example: a width of 2000 px at density 2.0 gives 2000 / 2 + 0.5 = 1000.5, which
                // becomes 1000 dp and selects 5 columns. Anything under 600 dp gets 2.
                selectedColumnCount.intValue = when {
                    widthDp >= 1100 -> 6
                    widthDp >= 900 -> 5
                    widthDp >= 720 -> 4
                    widthDp >= 600 -> 3
                    else -> 2
                }
            }

            CreateProductClicked -> {
                showSheet(NavigateToNewProduct)
                // The flag is cleared before the sheet opens, so EditingFinished can tell whether
                // the sheet changed the grid.
                gridHelper.modified = false
            }

            EditingFinished -> {
                if (posHelper.shouldRefresh) {
                    refreshScreen()
                }
                // When the grid was changed, the selected collection's items are copied into the
                // local state and emitted. An out-of-range index falls back to the first
                // collection for the emitted items. updateCurrentCollectionItems checks that same
                // index, so in that case it writes nothing locally.
                if (gridHelper.modified && gridHelper.getGridDomainModel().collections.isNotEmpty()) {
                    val tabIndex = gridHelper.selectedIndex
                    val collection = if (tabIndex >= 0 && tabIndex < gridHelper.getGridDomainModel().collections.size) {
                        gridHelper.getGridDomainModel().collections[gridHelper.selectedIndex]
                    } else {
                        gridHelper.getGridDomainModel().collections[0]
                    }
                    val items = collection.items
                    updateCurrentCollectionItems(items)
                    emitCollectionUpdated(items)
                }
            }

            RefreshClicked -> {
                refreshScreen()
            }

            RetryClicked -> {
                // Reloads the grid with loading shown, without syncing the cart.
                setupDummy(false)
            }

            is CollectionClicked -> {
                val item = event.collectionItem
                // A folder opens its item sheet. Any other item must carry a product, which is
                // added to the cart, and the animation pair follows the same version rule as
                // AddProductToCart.
                if (item.isAFolder()) {
                    navigate(ShowFolderItems(item))
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || DeviceFlags.isTestEnvironment) {
                        event.position?.let { _folderItemToBeAdded.value = it to item }
                    }
                    addProductToCart(item.product!!)
                }
            }

            is CreateFolder -> {
                // The folder is built from the products at deleteIdx and folderIdx in the current
                // items. Each getCollectionItems call here returns a fresh list that includes the
                // addEmpty entry.
                val id = event.createdFolder.id
                val folder = event.createdFolder.folder!!
                val firstProduct = getCollectionItems()[event.deleteIdx].product!!
                val secondProduct = getCollectionItems()[event.folderIdx].product!!
                val folderItems = listOf(
                    FolderItemDomainModel(firstProduct),
                    FolderItemDomainModel(secondProduct)
                )
                val newModel = CollectionItemDomainModel(
                    id = id,
                    folder = folder.copy(items = folderItems)
                )
                val list = getCollectionItems().replaceWhere(newModel) { it.id == newModel.id }
                // The folder is appended when no entry has its id, and then the entry at deleteIdx
                // is removed by id. For example, with ids a, b, c, deleteIdx 0 and a new id f, the
                // list keeps b and c, adds f, and drops a.
                if (list.none { it.id == newModel.id }) list.add(newModel)
                list.removeIf { it.id == getCollectionItems()[event.deleteIdx].id }
                emitCollectionUpdated(list)
                updateCurrentCollectionItems(list)
                // The change is applied in four places: the emitted list, the local collection,
                // gridHelper, and the server.
                GridStore.setItems(gridHelper, list)
                updateGridRemote()
            }

            is AddProductsToCollection -> {
                val models = getCollectionItems().toMutableList()
                for (localProduct in event.products) {
                    // A product whose id is already in the collection is skipped. Because models
                    // grows inside the loop, a product listed twice in the event is also added
                    // only once.
                    if (models.none { it.product?.id == localProduct?.id }) {
                        models.add(
                            CollectionItemDomainModel(
                                id = generateId(),
                                product = localProduct
                            )
                        )
                    }
                }
                emitCollectionUpdated(models)
                updateCurrentCollectionItems(models)
                GridStore.setItems(gridHelper, models)
                updateGridRemote()
                analyticsService.logEvent(ProductAddedToCollection)
            }

            is RemoveFromCollection -> {
                val item = event.collectionItem
                // A product is removed locally and then on the server. A folder is deleted through
                // the use case only if the current collection holds its id, but the folder event
                // is logged either way. An item that is neither a product nor a folder does
                // nothing.
                if (item.isAProduct()) {
                    removeCollectionItem(item.id)
                    analyticsService.logEvent(ProductRemovedFromCollectionEvent)
                } else if (item.isAFolder()) {
                    val localCollection = getCollectionItems().firstOrNull { it.id == item.id }
                    if (localCollection != null) {
                        deleteFolder(localCollection)
                    }
                    analyticsService.logEvent(FolderRemovedFromCollection)
                }
            }

            is RenameCollectionClicked -> {
                // The digest at newIndex is passed under "BUNDLE_DATA", so newIndex must be within
                // collectionItems.
                navigate(RequestCollectionName(bundleOf("BUNDLE_DATA" to collectionItems[newIndex])))
            }

            AddProductToCategoryClicked -> {
                if (introEnabled) {
                    showSheet(NavigateToNewProduct)
                } else {
                    showSheet(NavigateToCollectionProducts)
                }
            }

            is DeleteCollectionConfirmed -> {
                deleteCollection()
            }

            is DismissSheet -> {
                showSheet(NoNavigation)
            }

            is AddCollectionClicked -> {
                // An empty bundle asks for a name with no existing collection attached.
                navigate(RequestCollectionName(Bundle.EMPTY))
            }

            is CollectionUpdated -> {
                addOrRenameCollection(event.id, event.name)
            }

            is CollectionsReordered -> {
                // The grid is rebuilt in the order of the event's digests. A digest with no
                // matching collection is skipped, and a collection missing from the event is left
                // out of the grid. For example, a grid of A, B, C with the event C, A becomes C,
                // A.
                val reordered = ArrayList<CollectionDomainModel>()
                for (digest in event.listCollections) {
                    val matchingCollection = gridHelper.getGridDomainModel().collections.firstOrNull { it.id == digest?.id }
                    if (matchingCollection != null) {
                        reordered.add(matchingCollection)
                    }
                }
                gridHelper.setGridDomainModel(gridHelper.getGridDomainModel().copy(collections = reordered))
                collectionItems.replaceListContents(gridHelper.collectionDigests())
                refreshCollections()
                updateGridRemote()
                showSheet(NoNavigation)
            }

            is SheetClosed -> {
                // Closing a sheet clears the navigation and reloads both the grid and the first
                // product page.
                showSheet(NoNavigation)
                refreshScreen()
            }

            ShowFullDescriptionClicked -> {
                val title = localisationService.cartDescItemTitle
                val description = salesCartService.sale.description ?: ""
                navigate(ShowFullDesc(title, description))
            }

            EditDescriptionClicked -> {
                val description = salesCartService.sale.description ?: ""
                navigate(ShowUpdateDescription(description))
            }

            is UpdateDescription -> {
                // The description is written into the sale before updateSale serialises the sale.
                // updateSale creates a sale when there is no id, and updates it otherwise.
                salesCartService.sale = salesCartService.sale.copy(description = event.desc)
                _description.value = event.desc
                updateSale()
            }

            RetrySaleFetch -> {
                val saleId = salesCartService.sale.id
                // A sale with a null or empty id is not fetched again.
                if (!saleId.isNullOrEmpty()) {
                    pendingAction = 3
                    fetchCartRemote(salesCartService.getSaleId(), true)
                }
            }

            is ShopOptionSelected -> {
                when (event.option) {
                    ShopManagerOption.AddProductToCategory -> handleEvent(AddProductToCategoryClicked)
                    ShopManagerOption.RearrangeCategories -> navigate(ShowArrangeCollectionsBottomSheet)
                    ShopManagerOption.CreateProduct -> handleEvent(CreateProductClicked)
                    ShopManagerOption.RenameGrid -> handleEvent(RenameCollectionClicked)
                    // The dialog shows the name of the collection at newIndex, the same one
                    // deleteCollection removes. Options without a branch are ignored.
                    ShopManagerOption.DeleteGrid -> navigate(
                        ShowDeleteCollectionConfirmDialog(collectionItems[newIndex].name)
                    )
                    ShopManagerOption.FilterAtoZ -> handleEvent(ToggleSortOrder)
                    else -> Unit
                }
            }

            ClearCartClicked -> {
                // The cart is cleared off the main path, and the counters are synced after the
                // clear call returns.
                triggerActionWithoutLoading(dispatcher) {
                    salesCartService.clearCart(true)
                    syncCartState()
                }
            }

            ReloadData -> {
                _saleIsUpdating.value = false
                // Clears the updating flag, then syncs the cart before reloading the grid.
                setupDummy(true)
            }

            is PosOptionSelected -> {
                posHelper.onOptionSelected(event.option)
                showSheet(NavigateToProductList)
            }

            TeamsSettingsChanged -> {
                // Only these two flags are read again. showHeaderActions keeps its value from
                // construction.
                _messageTeamsEnabled.value = teamsService.messageTeamsEnabled()
                _offlineTransactionEnabled.value = teamsService.offlineTransactionEnabled()
            }

            StartOnboardingClicked -> {
                analyticsService.track(
                    "start",
                    OnboardingEvent,
                    params = listOf(ParamName("viewed_from") to "shop")
                )
                navigate(ShowAccountSetup)
            }

            SupportClicked -> {
                navigate(ShowSupport())
            }
        }
    }

    private fun collectMerchantStatus() {
        // Each merchant emission rebuilds the banner and the onboarding pill, and a null merchant
        // removes the pill. The collect keeps its coroutine open for as long as the flow runs.
        triggerActionWithoutLoading(dispatcher) {
            merchantServices.merchantStateFlow.collect { merchant ->
                updateGridIntro()
                accountSetupProgress.value = merchant?.let {
                    buildOnBoardingPill(it, localisationService) { handleEvent(StartOnboardingClicked) }
                }
            }
        }
    }

    private fun collectSocketEvents() {
        triggerActionWithoutLoading(dispatcher) {
            // Any socket event triggers a cart reload, whatever the event holds.
            socketService.sharedEventFlow.collect { handleEvent(ReloadCart) }
        }
    }

    private fun collectSaleUpdates() {
        viewModelScope.launch {
            // Every sale state emission mirrors the cart into the counters, the title and the
            // description.
            salesCartService.saleState.collect { syncCartState() }
        }
    }

    private fun collectSaleChannel() {
        viewModelScope.launch {
            // Each value on the channel runs updateSale, and updateSale cancels the previous
            // request.
            channel.receiveAsFlow().collect { updateSale() }
        }
    }

    private fun collectSearchQuery() {
        viewModelScope.launch {
            // A StateFlow replays its current value to a new collector, so drop(1) skips that
            // first value. Without it, start-up would reset paging on top of the first page that
            // ShopInit loads.
            text.drop(1).collect { query ->
                productsParams = productsParams.copy(query = query)
                resetPagination()
            }
        }
    }

    private fun collectBroadcastState() {
        triggerActionWithoutLoading(dispatcher) {
            broadcastService.broadcastState.collect { _broadcastState.value = it }
        }
    }

    private fun setupDummy(reloadData: Boolean) {
        // With reloadData set, the cart is synced before the grid is requested, and both run under
        // the loading state.
        triggerActionWithLoading(dispatcher) {
            if (reloadData) {
                syncCartState()
            }
            getGrid()
        }
    }

    private fun closeSale() {
        triggerActionWithLoading(dispatcher) {
            // Reached only for a sale whose total is 0 units. syncCartState runs after the close
            // call returns.
            closeSaleUseCase(
                SaleParam.GetSaleParam(salesCartService.getSaleId(), merchantServices.getMerchantId()),
                DispatcherProvider.io,
                ShopViewModelCollector(this, 3)
            )
            syncCartState()
        }
    }

    private fun deleteFolder(item: CollectionItemDomainModel) {
        triggerActionWithLoading(dispatcher) {
            // The item must hold a folder, because its folder id is read without a null check.
            val param = GridParam.GenericParam(merchantServices.getMerchantId(), folderId = item.folder!!.id, requestBody = null)
            deleteFolderUseCase(FolderParam.Delete(param), DispatcherProvider.io, FolderItemsFlowCollector2(2, this, item))
        }
    }

    private fun deleteCollection() {
        triggerActionWithLoading(dispatcher) {
            // The id of the collection to delete comes from the digest at newIndex. After the
            // delete call the grid is loaded again.
            val param = GridParam.GenericParam(
                merchantServices.getMerchantId(),
                collectionId = collectionItems[newIndex].id,
                requestBody = null
            )
            deleteCollectionUseCase(CollectionParam.Delete(param), DispatcherProvider.io, ShopViewModelCollector(this, 1))
            getGrid()
        }
    }

    internal fun updateSale() {
        // Cancelling first means only the latest body is in flight. The sale id is read inside the
        // new coroutine, so it reflects the state at run time.
        saleUpdateJob?.cancel()
        saleUpdateJob = viewModelScope.launch(dispatcher) {
            val saleId = salesCartService.getSaleId()
            val param = SaleParam.GenericSaleParam(
                saleId,
                merchantServices.getMerchantId(),
                requestBodyUtils.getRequestBodyFromDataClass(salesCartService.sale)
            )
            // An empty sale id creates the sale, and any other id updates it. The request body is
            // always the whole current sale.
            val saleParam = if (saleId.isEmpty()) UpdateSaleParam.Create(param) else UpdateSaleParam.Update(param)
            updateSaleUseCase(saleParam, DispatcherProvider.io, ShopViewModelCollector(this@ShopViewModel, 7))
        }
    }

    fun loadNextListItems() {
        viewModelScope.launch {
            // paginationHandler decides the key, and it keeps the loading flag through
            // onLoadUpdated.
            paginationHandler.loadNextItems()
        }
    }

    /**
     * The steps run in this order: reset the state, rewind the paginator key, clear the list, then
     * load. If the list were cleared after loading, the fresh first page would be lost. A reset
     * while a page is loading is made again when that page is in, as the paginator skips the load.
     */
    fun resetPagination() {
        if (getPaginationState().isLoading) resetPending = true
        _paginationState.value = ProductsPaginationState()
        paginationHandler.currentKey = paginationHandler.initialKey
        loadedItems.clear()
        loadNextListItems()
    }

    /**
     * The grid reload and the paging reset both run under the loading state.
     */
    fun refreshScreen() {
        triggerActionWithLoading(dispatcher) {
            getGrid()
            resetPagination()
        }
    }

    fun sendUpdateEvent() {
        // The send runs in its own coroutine because a rendezvous send waits until
        // collectSaleChannel takes it.
        viewModelScope.launch {
            channel.send(Unit)
        }
    }

    /**
     * Mirrors the cart into the screen state. An empty cart clears both animation pairs. A cart
     * with items but no sale id queues a sale write, which becomes a create request: for example,
     * two items and no id lead to one create call.
     */
    fun syncCartState() {
        val itemCount = salesCartService.totalQuantity()
        saleCounter.intValue = itemCount
        saleTitle.value = salesCartService.getChargeLabel()
        _description.value = salesCartService.sale.description ?: ""
        if (saleCounter.intValue <= 0) {
            _productToBeAdded.value = null
            _folderItemToBeAdded.value = null
        }
        if (saleCounter.intValue > 0 && salesCartService.getSaleId().isEmpty()) {
            sendUpdateEvent()
        }
    }

    fun refreshCollections() {
        // Both local lists are rebuilt from gridHelper. When offline transactions are on and the
        // network is up, one extra new-grid title follows the names, so three collections give
        // four titles.
        val collections = gridHelper.getGridDomainModel().collections
        collectionDomainModels.replaceListContents(collections)
        val names = collections.map { it.name }
        tabTitles.replaceListContents(names)
        if (_offlineTransactionEnabled.value && isNetworkAvailable()) {
            tabTitles.add(localisationService.headerNewGridTitle)
        }
    }

    /**
     * Only the local copy changes. Callers write gridHelper separately, through
     * GridStore.setItems.
     */
    fun updateCurrentCollectionItems(items: List<CollectionItemDomainModel>) {
        val selectedIndex = gridHelper.selectedIndex
        // An index outside the collections (-1 among them) updates nothing.
        if (selectedIndex in collectionDomainModels.indices) {
            collectionDomainModels[gridHelper.selectedIndex] =
                collectionDomainModels[gridHelper.selectedIndex].copy(items = items)
        }
    }

    fun updateCollectionCount() {
        // Counts the digests, so call this after collectionItems is replaced.
        collectionCount.intValue = collectionItems.size
    }

    override fun initialState(): ShopState = createDefaultState()

    override fun loadingState(): ShopState {
        val state = createDefaultState()
        // A default state whose BaseState is switched to loading.
        return state.copy(baseState = createDefaultState().baseState.loading())
    }

    override fun idleState(): ShopState {
        val state = createDefaultState()
        return state.copy(baseState = BaseState(DefaultFailure, false, true))
    }

    fun addProductToCart(product: ProductDomainModel) {
        // A product with an empty name is ignored.
        if (product.name.isEmpty()) {
            return
        }
        // The callbacks navigate to a variant picker, navigate to a price prompt, or queue a sale
        // write. salesCartService decides which of them runs.
        salesCartService.addProduct(
            product,
            { item, variants -> navigate(AskForVariant(item, variants)) },
            { item, variant ->
                navigate(AskForPrice(item.name, merchantServices.getCurrencyCode(), item, variant))
            },
            { sendUpdateEvent() }
        )
    }

    fun removeCollectionItem(id: String) {
        // The id is removed from the current collection, which includes the addEmpty entry. The
        // result goes to the local copy, to gridHelper and to the server, and no updated list is
        // emitted here.
        val items = getCollectionItems().toMutableList()
        items.removeIf { it.id == id }
        updateCurrentCollectionItems(items)
        GridStore.setItems(gridHelper, items)
        updateGridRemote()
    }

    fun navigate(action: AppHelper) {
        // Each call emits a fresh default state with only this action, which replaces any sheet or
        // failure shown before.
        emitState(createDefaultState().copy(action = action))
    }

    fun showSheet(sheet: FragmentResultBus) {
        // Each call emits a fresh default state with only this sheet, and no action.
        emitState(createDefaultState().copy(navigation = sheet))
    }

    fun fetchCartRemote(saleId: String, reloadCart: Boolean) {
        // Without a sale id there is nothing to fetch, so only the local cart is mirrored.
        if (saleId.isEmpty()) {
            syncCartState()
            return
        }
        triggerActionWithLoading(dispatcher) {
            // A reload waits one second before fetching; the result goes to FolderItemsFlowCollector2.
            delay(if (reloadCart) 1000 else 0)
            getSaleInfoUseCase(
                SaleParam.GetSaleParam(saleId, merchantServices.getMerchantId()),
                DispatcherProvider.io,
                FolderItemsFlowCollector2(3, this, saleId)
            )
        }
    }

    fun getPendingFolderMove(): Pair<*, *>? = _folderItemToBeAdded.value

    fun getPendingProductMove(): Pair<*, *>? = _productToBeAdded.value

    fun getSaleTitle(): String = saleTitle.value

    /**
     * Reads gridHelper.selectedIndex, not newIndex. An index out of range gives an empty list that
     * still gets the addEmpty entry, unlike getCollectionItemsAt.
     */
    fun getCollectionItems(): List<CollectionItemDomainModel> {
        var items: MutableList<CollectionItemDomainModel> = ArrayList()
        val selectedIndex = gridHelper.selectedIndex
        if (selectedIndex != -1 && selectedIndex < collectionDomainModels.size) {
            items = collectionDomainModels[selectedIndex].items.toMutableList()
        }
        return items.addEmpty()
    }
}
