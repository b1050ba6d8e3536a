/*
 * Backs a bottom sheet that shows one grid folder's products, edits that folder and adds its
 * products to the current sale. loadCollectionItem must run first: it sets collectionItem, which
 * every folder intent reads, and fills the Compose states items, folderName and folderTitle. Edits
 * go through handleEvent, which rebuilds the folder's item list, and saveFolderItems then hands
 * off to updateGrid, which uploads the GridStore grid and emits the next dialog action. Three
 * coroutines started in init run for the ViewModel's life: one keeps the cart count in step with
 * the sale, one patches product stock from socket events, and one debounces cart changes into a
 * single sale sync.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.GridStore
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.FolderParam
import com.domain.data.params.GridParam
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.GridItemType
import com.sybevex.core.ui.reorder.ReorderItem
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.pos.updateStock
import com.domain.domain.model.socket.StockUpdateDomainModel
import com.domain.domain.useCase.DeleteFolderUseCase
import com.domain.domain.useCase.UpdateFolderUseCase
import com.domain.domain.useCase.UpdateGridUseCase
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.mapper.grid.addEmpty
import com.domain.utils.RequestBodyUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import app.report.DeviceInfo

import app.error.NoError

import events.FolderItemsIntent

import folders.FolderItemsAction
import folders.FolderItemsErrorMessage
import folders.FolderItemsSheet

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce

import app.analytics.events.ProductAddedToFolderEvent
import app.analytics.events.ProductRemovedFromFolderEvent

/**
 * Dialogs and sheets reach the UI as FolderItemsErrorMessage states through emitState; each
 * emitted state starts from initialState, so a new action or sheet replaces the prior one rather
 * than adding to it.
 */
@HiltViewModel
class FolderItemsViewModel @Inject constructor(
    val gridHelper: GridStore,
    private val userService: DeviceDataStore,
    private val teamsService: MemberPermissionsService,
    private val socketService: SocketService,
    val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val salesCartService: SalesCartService,
    private val requestBodyUtils: RequestBodyUtils,
    private val updateGridUseCase: UpdateGridUseCase,
    private val updateSaleUseCase: UpdateSaleUseCase,
    private val localisationService: LocalisationService,
    private val updateFolderUseCase: UpdateFolderUseCase,
    private val deleteFolderUseCase: DeleteFolderUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<FolderItemsErrorMessage, FolderItemsIntent>() {

    /**
     * Set only by loadCollectionItem and saveFolderItems; reading it before either runs throws
     * UninitializedPropertyAccessException, and the paths that use folder!! also need a non-null
     * folder.
     */
    lateinit var collectionItem: CollectionItemDomainModel

    /*-------------- States -----------------*/
    val items = mutableStateListOf<FolderItemDomainModel>()
    /**
     * Stays empty for a collection with no folder; the create and rename requests send its current
     * value as the name.
     */
    val folderName = mutableStateOf("")
    /**
     * Switches to the edit title once loadCollectionItem sees an existing folder.
     */
    val folderTitle = mutableStateOf(localisationService.folderCreateTitle)
    /**
     * Seeded from the cart at construction and recomputed on every saleState emission collected in
     * init.
     */
    private val cartItemCount = mutableIntStateOf(salesCartService.totalQuantity())
    /**
     * canManagePosProducts is read once here, so a permission change while the ViewModel lives is
     * not picked up.
     */
    @JvmField val pendingUpdate = PendingUpdate(teamsService.canManagePosProducts())
    /**
     * Created with no capacity, so each send in sendUpdateEvent suspends until the debounce
     * collector takes it; the Unit carries no data, only the signal that the cart changed.
     */
    private val updateChannel = Channel<Unit>()

    init {
        /* Sync cart count on each sale change */
        triggerActionWithoutLoading(dispatcher) {
            // collect does not return while the flow stays active, which is why each collector
            // runs in its own action.
            salesCartService.saleState.collect {
                cartItemCount.intValue = salesCartService.totalQuantity()
            }
        }

        /* Handle Socket Events */
        triggerActionWithoutLoading(dispatcher) {
            socketService.sharedEventFlow.collect {
                if (it is StockUpdateDomainModel) {
                    // A stock event with null updates becomes an empty list, so nothing changes.
                    updateProductStock(it.updates.orEmpty())
                }
            }
        }

        /* Debounces update requests before syncing the sale */
        triggerActionWithoutLoading(dispatcher) {
            // debounce(600) drops any signal followed by another within 600 ms: adds at 0, 200 and
            // 400 ms give one updateSale at about 1000 ms.
            updateChannel.consumeAsFlow()
                .debounce(600)
                .collect {
                    updateSale()
                }
        }
    }

    override fun initialState(): FolderItemsErrorMessage =
        FolderItemsErrorMessage(FolderItemsAction.RefreshAction, FolderItemsSheet.SheetHidden, BaseState())

    /**
     * Same action and sheet as the initial state, with only its baseState switched to loading.
     */
    override fun loadingState(): FolderItemsErrorMessage =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): FolderItemsErrorMessage =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * A null action is accepted; the sheet still resets to SheetHidden and baseState to a fresh
     * BaseState.
     */
    fun showDialog(action: FolderItemsAction?) {
        emitState(
            initialState().copy(action = action)
        )
    }

    /*-------------- Event Handles -----------------*/
    fun handleEvent(event: FolderItemsIntent) {
        when (event) {
            FolderItemsIntent.EmptyIntent -> Unit

            // The confirm sheet is emitted with initialState's RefreshAction, so any pending
            // action is replaced.
            FolderItemsIntent.ConfirmIntent -> {
                emitState(
                    initialState().copy(sheet = FolderItemsSheet.ShowConfirmDialog),
                )
            }

            FolderItemsIntent.DismissIntent -> showDialog(FolderItemsAction.DismissAction)

            is FolderItemsIntent.NamedIntent -> {
                // Names other than these three fall through and do nothing.
                when (event.name) {
                    "EditName" -> handleEvent(FolderItemsIntent.EditNameIntent)
                    "Delete" -> handleEvent(FolderItemsIntent.DeleteIntent)
                    "AddProduct" -> handleEvent(FolderItemsIntent.ConfirmIntent)
                }
            }

            FolderItemsIntent.DeleteIntent -> {
                // Every {{name}} in the title becomes the current folderName, so a title such as
                // "Delete {{name}}?" with the name Drinks reads "Delete Drinks?".
                with(localisationService) {
                    showDialog(
                        FolderItemsAction.DeleteAlert(
                            title = this.folderDeleteAlertTitle.replaceAllPairs("{{name}}" to folderName.value),
                            description = this.folderDeleteAlertBody,
                            ctaApprove = this.folderDeleteAlertCTA,
                            ctaCancel = this.ctaCancel
                        )
                    )
                }
            }

            FolderItemsIntent.EditNameIntent -> {
                showDialog(
                    FolderItemsAction.RenameDialog(collectionItem)
                )
            }

            // Needs an existing folder; its id goes in the delete request with no body.
            FolderItemsIntent.ConfirmDeleteIntent -> {
                triggerActionWithLoading(dispatcher) {
                    deleteFolderUseCase(
                        FolderParam.Delete(
                            param = GridParam.GenericParam(
                                merchantId = merchantServices.getMerchantId(),
                                folderId = collectionItem.folder!!.id,
                                requestBody = null
                            )
                        ),
                        DispatcherProvider.io
                    ) {
                        // The folder's products go back on the grid, which is saved; the sheet then
                        // refreshes the shop's grid and closes.
                        handleResult(it, FolderItemsCallback(this@FolderItemsViewModel, 0), FolderItemsCallback(this@FolderItemsViewModel, 1))
                    }
                }
            }

            FolderItemsIntent.CancelIntent -> {
                triggerActionWithLoading(dispatcher) {
                    val param = GridParam.GenericParam(
                        merchantId = merchantServices.getMerchantId(),
                        folderId = collectionItem.folder?.id ?: "",
                        requestBody = requestBodyUtils.getNameBody(folderName.value)
                    )
                    // With no folder yet the id falls back to an empty value and the request is a
                    // Create; otherwise the same name body renames the existing folder.
                    val request: FolderParam = if (collectionItem.folder == null) {
                        FolderParam.Create(param = param)
                    } else {
                        FolderParam.Rename(param = param)
                    }

                    // The saved folder goes back to the sheet as FolderSaved, which hands it to
                    // the shop (a new folder) or the folder's sheet (a rename).
                    updateFolderUseCase(request, DispatcherProvider.io, FolderItemsFlowCollector2(0, this@FolderItemsViewModel, request))
                }
            }

            FolderItemsIntent.CloseSheetIntent -> {
                emitState(
                    initialState().copy(sheet = FolderItemsSheet.CloseSheetAction),
                )
            }

            is FolderItemsIntent.AddItemsIntent -> {
                // Starts from the saved folder items, not from items, which holds the list as
                // passed through addEmpty.
                val folderItems = collectionItem.folder!!.items.toMutableList()
                event.products.forEach {
                    // A product is skipped when its id is already among the shown items; the rest
                    // are appended in the order given.
                    if (items.none { item -> item.product.id == it.id }) {
                        folderItems.add(FolderItemDomainModel(product = it))
                    }
                }
                saveFolderItems(folderItems)

                analyticsService.trackMixpanelEvent(ProductAddedToFolderEvent)
            }

            is FolderItemsIntent.RemoveItemsIntent -> {
                val folderItems = collectionItem.folder!!.items.toMutableList()
                // Matching is by product id, so every folder entry for a listed product is
                // removed, and listed products not in the folder are ignored.
                folderItems.removeIf { event.products.any { product -> it.product.id == product.id } }
                saveFolderItems(folderItems)

                analyticsService.trackMixpanelEvent(ProductRemovedFromFolderEvent)
            }

            // Re-uploads the current grid and, on success, emits RefreshAction.
            FolderItemsIntent.FolderRefreshEvent -> {
                updateGrid(FolderItemsAction.RefreshAction)
            }

            is FolderItemsIntent.ProductSelectedIntent -> {
                // A cart item without a product ends the whole handleEvent call here.
                val product = event.cartItem.product ?: return

                // The pending animation is set only on Android 13 (TIRAMISU) or later, or when
                // DeviceInfo.isBbpos is true; elsewhere the product is still added without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || DeviceInfo.isBbpos) {
                    pendingUpdate.value = event.collectionItem to event.cartItem
                }

                // The last callback only queues a sale sync, so rapid adds collapse into one
                // request through the debounced channel.
                salesCartService.addProduct(
                    product,
                    ProductSelectionHandler(this, product, 0),
                    ProductSelectionHandler(this, product, 1),
                    {
                        sendUpdateEvent()
                    }
                )
            }
        }
    }

    /** handleEvent and loadCollectionItem under the names the sheets' dispatchers call. */
    fun onEvent(event: FolderItemsIntent) = handleEvent(event)

    fun setSelectedCollection(item: CollectionItemDomainModel) = loadCollectionItem(item)

    /** The folder items sheet's names for the folder, its items, the cart and its taps. */
    fun loadFolderItems(item: CollectionItemDomainModel) = loadCollectionItem(item)
    /**
     * These aliases return the same state objects, so writes through them change the originals.
     */
    val folderItems get() = items
    val cartCount get() = cartItemCount
    /**
     * cartAnimation and reorderMode both return the one PendingUpdate: its value holds the
     * animation pair and its isActive flag gates reordering.
     */
    val cartAnimation get() = pendingUpdate
    val reorderMode get() = pendingUpdate
    /**
     * Clearing the value ends the pending animation.
     */
    fun onCartAnimationFinished() { pendingUpdate.value = null }
    /**
     * The cart tap closes the sheet through CloseSheetIntent.
     */
    fun onCartClick() = handleEvent(FolderItemsIntent.CloseSheetIntent)
    fun onCloseClick() = handleEvent(FolderItemsIntent.DismissIntent)
    fun handleFolderNameEdit() = handleEvent(FolderItemsIntent.EditNameIntent)
    fun onAddProduct() = handleEvent(FolderItemsIntent.ConfirmIntent)
    fun onDeleteTap() = handleEvent(FolderItemsIntent.DeleteIntent)
    fun onDeleteConfirmed() = handleEvent(FolderItemsIntent.ConfirmDeleteIntent)

    /** A tapped item adds its product to the cart; the add tile adds products to the folder. */
    fun onItemTap(item: FolderItemDomainModel) = if (item.itemType == GridItemType.AddItem) onAddProduct() else handleEvent(
        FolderItemsIntent.ProductSelectedIntent(
            item.product, CollectionItemDomainModel(id = "", product = item.product, itemType = item.itemType)
        )
    )

    /** A dragged item takes its new place; Done saves the order. */
    fun onItemMoved(from: ReorderItem, to: ReorderItem) = items.add(to.index, items.removeAt(from.index))

    /**
     * Only GridItem entries are saved, so tiles of other types such as AddItem drop out;
     * saveFolderItems then rebuilds the shown list with addEmpty.
     */
    fun onDoneClick() = saveFolderItems(items.filter { it.itemType == GridItemType.GridItem }.toMutableList())

    /** The products picked in the products screen are added to the folder. */
    fun onProductsResult(result: ActivityResult) {
        // A cancelled or failed result adds nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        // Uses the older untyped getter; entries that are not ProductDomainModel are dropped, and
        // a missing extra returns with no change.
        @Suppress("DEPRECATION")
        val products = result.data?.extras?.getParcelableArray("SELECTED_PRODUCT")?.filterIsInstance<ProductDomainModel>() ?: return
        handleEvent(FolderItemsIntent.AddItemsIntent(products))
    }

    /*-------------- Local Tasks -----------------*/

    fun loadCollectionItem(item: CollectionItemDomainModel) {
        // Stored before the null check, so a folderless item still becomes the sheet's collection
        // while name, items and title keep their values.
        collectionItem = item

        collectionItem.folder?.let { folder ->
            folderName.value = folder.name
            // The shown list becomes the folder's items passed through addEmpty, replacing all
            // prior contents.
            items.replaceListContents(
                folder.items.toMutableList().addEmpty()
            )
            folderTitle.value = localisationService.folderEditTitle
        }
    }

    fun saveFolderItems(folderItems: MutableList<FolderItemDomainModel>) {
        // Keeps the collection id and the folder's id, name and type; only the items change, and
        // no other field of the old collection item is carried over.
        collectionItem = CollectionItemDomainModel(
            id = collectionItem.id,
            folder = FolderDomainModel(
                id = collectionItem.folder!!.id,
                name = collectionItem.folder!!.name,
                type = collectionItem.folder!!.type,
                items = folderItems.toList()
            )
        )

        // The shown list is cleared, GridStore.removeItem is called with the rebuilt item, and the
        // list is refilled, all before the grid upload starts.
        items.clear()
        GridStore.removeItem(gridHelper, collectionItem)
        items.addAll(folderItems.addEmpty())

        // LoadingAction(false) becomes the dialog action once the upload succeeds.
        updateGrid(FolderItemsAction.LoadingAction(false))
    }

    fun updateGrid(action: FolderItemsAction?) {
        // The body is serialized from gridHelper's grid when the action runs, so store changes
        // made before that point are included.
        triggerActionWithLoading(dispatcher) {
            updateGridUseCase(
                GridParam.UpdateGridParam(
                    merchantId = merchantServices.getMerchantId(),
                    requestBody = requestBodyUtils.getRequestBodyFromDataClass(
                        gridHelper.getGridDomainModel()
                    )
                ),
                DispatcherProvider.io
            ) { result ->
                if (result is Success) {
                    // On success the given action is shown, on failure DismissAction; a result
                    // that is neither emits nothing.
                    showDialog(action)
                } else if (result is Failure) {
                    showDialog(FolderItemsAction.DismissAction)
                }
            }
        }
    }

    /**
     * Sending inside its own action keeps the caller from suspending on the channel until the
     * collector is ready.
     */
    private fun sendUpdateEvent() {
        triggerActionWithoutLoading(dispatcher) {
            updateChannel.send(Unit)
        }
    }

    private fun updateSale() {
        triggerActionWithoutLoading(dispatcher) {
            val param = SaleParam.GenericSaleParam(
                requestBody = requestBodyUtils.getRequestBodyFromDataClass(salesCartService.sale),
                merchantId = merchantServices.getMerchantId(),
                saleId = salesCartService.getSaleId()
            )
            // A sale with an empty id is created and one with an id is updated; the same body is
            // sent either way.
            val request = if (salesCartService.getSaleId().isEmpty()) {
                UpdateSaleParam.Create(param)
            } else {
                UpdateSaleParam.Update(param)
            }

            updateSaleUseCase(request, DispatcherProvider.io) { result ->
                if (result is Success) {
                    // The sale returned by the server is loaded into the cart service in place of
                    // the local one.
                    salesCartService.loadSale(result.data as MerchantSaleDomainModel)
                }
            }
        }
    }

    /**
     * Each update patches the first shown item with that product id; ids not shown are skipped.
     */
    private fun updateProductStock(updates: List<StockUpdateDomainModel.Update>) {
        triggerActionWithoutLoading(dispatcher) {
            updates.forEach { update ->
                val index = items.indexOfFirst { current -> current.product.id == update.productId }.takeIf { i -> i > -1 }

                index?.let {
                    items[it] =
                        items[it].copy(
                            product = items[it].product.updateStock(update)
                        )
                }

                // Waits 100 ms between updates, so a batch of five takes about 500 ms to apply;
                // only this action's coroutine is suspended.
                delay(100)
            }
        }
    }
}

/**
 * The product waiting for its add-to-cart animation, with the grid entry it came from; isActive says
 * whether the member may edit the folder (reorder, rename, add, delete).
 */
class PendingUpdate(val isActive: Boolean) :
    MutableState<Pair<ProductDomainModel, CollectionItemDomainModel>?> by mutableStateOf(null) {
    /** The reorder mode's name for [isActive]. */
    fun isEnabled() = isActive
}
