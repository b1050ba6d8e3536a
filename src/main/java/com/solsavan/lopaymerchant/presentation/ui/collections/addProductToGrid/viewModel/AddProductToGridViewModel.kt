/*
 * Lets a merchant place one chosen product into collections and folders of the point-of-sale grid,
 * then save that grid remotely. A working copy of the grid is taken from GridStore at
 * construction, and a switch row is built for each collection and for each folder inside it; each
 * switch reports back through onEvent. ProductPicked must supply the product before any toggle,
 * since the toggle branches read productToAdd. Toggles only rewrite the working copy via
 * updateCollectionItems. RefreshRequested sends that copy to the server and writes it back to
 * GridStore only on success, so leaving with BackPressed discards the edits.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel

import addtogrid.AddProductToGridUiState
import addtogrid.BackPressed
import addtogrid.CollectionToggleEvent
import addtogrid.FolderToggleEvent
import addtogrid.GridSaved
import addtogrid.IdlePhase
import addtogrid.NavigateBack
import addtogrid.ProductPicked
import addtogrid.RefreshRequested
import android.os.Build
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.IoDispatcher
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.generateId
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.replaceWhere
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.GridStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.GridParam
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.GridDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.useCase.UpdateGridUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.SwitchData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.AddProductToGridEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.analytics.events.RemoteGridUpdatedEvent

@HiltViewModel
class AddProductToGridViewModel @Inject constructor(
    private val gridHelper: GridStore,
    private val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    private val updateGridUseCase: UpdateGridUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<AddProductToGridUiState, AddProductToGridEvent>() {

    /**
     * Working copy read once from the store. Every toggle replaces it with an updated copy, and
     * the store itself is untouched until a save succeeds.
     */
    private var grid: GridDomainModel = gridHelper.getGridDomainModel()
    /**
     * Set only by ProductPicked. Reading it in a toggle branch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productToAdd: ProductDomainModel
    /**
     * Taken from the picked bundle's FROM_COLLECTION_GRID flag, and false when the key is missing;
     * nothing in this class reads it.
     */
    var fromCollectionGrid = false

    /**
     * Built once in init from the grid as first loaded. Later toggles change grid but never
     * rebuild these rows.
     */
    val rows: SnapshotStateList<SwitchData> = mutableStateListOf()

    companion object {
        // Idle phase with a default BaseState; the other state builders and every emitted state
        // start from this value.
        fun createInitialState() = AddProductToGridUiState(
            phase = IdlePhase, baseState = BaseState()
        )
    }

    init {
        // Clears the list before filling it, so the rows are exactly the ones derived below.
        rows.clear()
        val options = listOf<UIRowOption>(UIRowOption.BoldTitle)

        grid.collections.forEach { collection ->

            val folders = collection.items.filter { item ->
                item.isAFolder()
            }

            // A collection with no folders gets a Single row, and one with folders gets First so
            // its folder rows follow beneath it. For example, items [product, folder A, folder B]
            // give a First row titled with the collection name, then rows "• A" and "• B".
            val rowType = if (folders.isEmpty()) {
                UIRowType.Single
            } else {
                UIRowType.First
            }
            val collectionRow =
                SwitchData(
                    uiRowOptions = options,
                    itemTitle = collection.name,
                    uiRowType = rowType
                ) { event ->
                    onEvent(
                        CollectionToggleEvent(
                            event,
                            collection
                        )
                    )
                }
            rows.add(collectionRow)
            // Each folder row captures both its folder and its parent collection, which
            // FolderToggleEvent needs to find the folder again in the current grid. folder!!
            // relies on isAFolder having kept only items that have a folder.
            val folderRows = folders.mapIndexed { index, folder ->
                SwitchData(
                    uiRowOptions = emptyList<UIRowOption>(),
                    itemTitle = "• ${folder.folder!!.name}",
                    uiRowType = folders.getRowType(index, true)
                ) { event ->
                    onEvent(
                        FolderToggleEvent(
                            state = event,
                            item = folder,
                            collection = collection
                        )
                    )
                }
            }
            rows.addAll(folderRows)

        }
    }

    override fun initialState(): AddProductToGridUiState {
        return createInitialState()
    }

    /**
     * Loading is derived from the default BaseState, while idleState spells out no error, not
     * loading and online.
     */
    override fun loadingState() = createInitialState().copy(
        baseState = createInitialState().baseState.loading()
    )

    override fun idleState() = createInitialState().copy(
        baseState = BaseState(
            error = NoError,
            loading = false, isOffline = false
        )
    )

    fun onEvent(event: AddProductToGridEvent) {
        when (event) {
            // Emits a fresh state in the NavigateBack phase; the working grid is not saved.
            BackPressed -> {
                emitState(
                    createInitialState().copy(
                        phase = NavigateBack
                    )
                )
            }

            RefreshRequested -> {
                triggerActionWithLoading(
                    dispatcher = dispatcher,
                    action = {
                        val gridRequestBody = requestBodyUtils.getRequestBodyFromDataClass(grid)
                        val params = GridParam.UpdateGridParam(
                            merchantId = merchantServices.getMerchantId(),
                            requestBody = gridRequestBody
                        )

                        updateGridUseCase(
                            params, IoDispatcher,
                            collector = { response ->
                                handleResult(
                                    response,
                                    {
                                        // Keep the saved grid locally once the remote update succeeds
                                        gridHelper.setGridDomainModel(grid)
                                        analyticsService.trackMixpanelEvent(
                                            RemoteGridUpdatedEvent.POS_GRID_UPDATED
                                        )
                                        // GridSaved is emitted only after the grid was stored and
                                        // the event tracked.
                                        createInitialState().copy(
                                            phase = GridSaved
                                        )
                                    },
                                    {
                                        // On failure the store keeps its earlier grid and the
                                        // phase stays idle, so saving can be tried again.
                                        createInitialState().copy(
                                            baseState = createInitialState().baseState.failure(it.error)
                                        )
                                    }
                                )
                            })
                    }
                )
            }

            is ProductPicked -> {
                fromCollectionGrid  =
                    event.bundle.getBoolean("FROM_COLLECTION_GRID", false)
                val product =
                    if (event.bundle.containsKey("PRODUCT_ADDED")) {
                        // The typed getParcelable exists from API 33. Older versions use the
                        // untyped call with a safe cast, which yields null for any other type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            event.bundle.getParcelable("PRODUCT_ADDED", ProductDomainModel::class.java)
                        } else {
                            event.bundle.getParcelable("PRODUCT_ADDED") as? ProductDomainModel
                        }
                    } else null
                // A bundle without PRODUCT_ADDED, or with another type under it, leaves
                // productToAdd as it was.
                product?.let {
                    productToAdd = product
                }

            }

            is CollectionToggleEvent -> {
                // Looks the collection up in the working grid rather than using the one captured
                // when rows were built, so earlier toggles are kept. first throws
                // NoSuchElementException if no collection has that id.
                val foundCollection = grid.collections.first {
                    it.id == event.collection.id
                }
                val collectionItems = foundCollection.items.toMutableList()
                // Switching on appends a new item with a generated id. Switching off removes every
                // item whose product has the picked id, while items without a product, such as
                // folders, stay.
                if (event.state) {
                    val searchProductInCollection = foundCollection.items.find { item ->
                        item.product?.id == productToAdd.id
                    }
                    // The product is already in this collection
                    if (searchProductInCollection != null) {
                        // Returns without any update, so switching on twice adds the product once.
                        return
                    }
                    val item = CollectionItemDomainModel(
                        generateId(),
                        product = productToAdd
                    )
                    collectionItems.add(item)
                } else {
                    collectionItems.removeIf { item ->
                        item.product?.id == productToAdd.id
                    }
                }
                updateCollectionItems(event.collection.id, collectionItems)
            }

            is FolderToggleEvent -> {
                val foundCollection = grid.collections.first {
                    it.id == event.collection.id
                }
                val collectionItems = foundCollection.items.toMutableList()
                // foundItem is the folder's current version in the working grid, so products added
                // by earlier toggles are kept.
                val foundItem = collectionItems.first { it.id == event.item.id }
                val folderItems = foundItem.folder!!.items.toMutableList()
                val updatedFolderItem: CollectionItemDomainModel
                if (event.state) {
                    // Unlike collection items, folder items are read as always having a product.
                    val searchProductInFolder = folderItems.find { folderItems ->
                        folderItems.product.id == productToAdd.id
                    }
                    // The product is already in this folder
                    if (searchProductInFolder != null) {
                        // Duplicate: the folder stays as it is and nothing is updated.
                        return
                    }
                    val folderItem =
                        FolderItemDomainModel(
                            product = productToAdd
                        )
                    folderItems.add(folderItem)

                    updatedFolderItem = foundItem.copy(
                        folder = foundItem.folder!!.copy(
                            items = folderItems.toList()
                        )
                    )
                } else {
                    // Removes every entry in this folder with the picked product id; other items
                    // of the collection are not touched.
                    folderItems.removeIf { folderItem ->
                        folderItem.product.id == productToAdd.id
                    }
                    updatedFolderItem = foundItem.copy(
                        folder = foundItem.folder!!.copy(
                            items = folderItems.toList()
                        )
                    )
                }
                // Finds the folder item to replace by equality with the current item looked up
                // by id in the grid.
                val updatedCollectionItems = replaceWhere(
                    updatedFolderItem,
                    collectionItems
                ) { collectionItem ->
                    collectionItem == foundItem
                }
                // Writes the replaced items back into the same mutable list, which then becomes
                // the collection's new items.
                collectionItems.replaceListContents(updatedCollectionItems)
                updateCollectionItems(event.collection.id, collectionItems)
            }
        }
    }

    /** The sheet's close button and its two buttons: back, save the grid, and leave unsaved. */
    fun onBack() = onEvent(BackPressed)

    fun onPrimary() = onEvent(RefreshRequested)

    fun onSecondary() = onEvent(BackPressed)

    private fun updateCollectionItems(
        collectionId: String,
        collectionItems: MutableList<CollectionItemDomainModel>
    ) {
        val collectionIndex = grid.collections.indexOfFirst {
            it.id == collectionId
        }
        // An unknown id leaves the grid unchanged, with no error.
        if (collectionIndex < 0) return
        val collection = grid.collections[collectionIndex]
        val updatedCollection = collection.copy(
            items = collectionItems
        )
        // Passes replaceWhere the updated collection and a match on the collection id.
        val updatedCollections = replaceWhere(
            updatedCollection,
            grid.collections
        ) { col ->
            col.id == collectionId
        }
        // Reassigning grid is what makes the edit visible to later toggles and to the next save.
        grid = grid.copy(
            collections = updatedCollections
        )
    }

}
