/*
 * Runs the app's selling flows end to end under Robolectric against the local server, building
 * each test's app object graph by signing in. Each test starts with shop(), which fills app and
 * merchantId and returns the graph's SalesCartService. The test then drives view models, use cases
 * or drawn Compose screens, and awaitState polls until the server, the grid store or the emitted
 * states match. send pushes the cart's sale and writes the server's id back into the cart, and
 * info reads a sale back, so later edits hit the same sale. draw and tap render composables and
 * click them by their semantic text. Tests that host real fragments also need GraphApplication,
 * with the graph assigned before any activity is built.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.sybevex.core.ui.composables.pos.VariantRow
import org.robolectric.Robolectric
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragment
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import localserver.GraphApplication
import localserver.restartComposeDispatcher
import android.os.Bundle
import android.os.Looper
import androidx.paging.PagingSource
import com.domain.data.params.FolderParam
import com.domain.data.params.GridParam
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.data.remote.paginated.pos.SalesPagingRDS
import com.domain.di.ApiModule
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.grid.IdNameDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.GridDomainModel
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel
import events.FolderItemsIntent
import folders.FolderItemsAction
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.SalesInfoDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.common.asUIText
import com.solsavan.core.base.itemTag
import com.domain.domain.useCase.CloseSaleUseCase
import com.domain.domain.useCase.DeleteFolderUseCase
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.UpdateFolderUseCase
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.domain.useCase.UpdateProductUseCase
import com.domain.data.params.POSParams
import com.domain.data.params.ProductParams
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.Failure
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel.CartDescViewModel
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.viewModel.VariantSelectionViewModel
import com.solsavan.lopaymerchant.services.SalesCartService
import app.ui.action.ActionState
import app.ui.action.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.awaitState
import localserver.composeRoots
import localserver.emitted
import app.velvelix.base.RequestCollectionName
import app.velvelix.base.AddProductsToCollection
import app.velvelix.base.AskFolderName
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager.ShopActionHandler
import com.sybevex.core.ui.reorder.ReorderItem
import app.velvelix.base.ShopOptionSelected
import com.sybevex.core.ui.composables.pos.ShopManagerOption
import localserver.signedInApp
import localserver.viewModels
import localserver.GraphActivity
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopFragment
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderCollectionsBottomSheet
import cart.DeleteSale
import cart.UpdateDescription
import cartedit.LoadProductEvent
import navigation.CancelEditEvent
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModelCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartViewModel
import org.junit.After
import app.cards.events.NavigateToSalesInfo
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import variants.ConfirmSelectionEvent
import app.customer.ParseCustomerData
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.solsavan.core.enums.PaymentType
import com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel.SaleConfirmationViewModel
import com.sybevex.core.ui.composables.keypad.PriceSheetAction
import com.sybevex.core.ui.composables.uiList.DataRowItem
import priceentry.PriceEntrySheetStatus
import saleconfirmation.ChargeClicked
import saleconfirmation.DigitEntered
import saleconfirmation.NavigateToPayment
import saleconfirmation.PaymentTypeSelected
import saleconfirmation.ResetSaleAmount
import saleconfirmation.SalePriceUpdated
import variants.ParseArgs

/**
 * The selling jobs: the cart service and screens' calls as the shop, cart, variant and sale-list
 * view models make them, over the app's own object graph and network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellingJobsTest : ServerBackedTest() {

    /**
     * One RequestBodyUtils serves every test, turning data classes and names into the request
     * bodies that the use cases send.
     */
    private val bodies = RequestBodyUtils()
    /**
     * Set only by shop(). It is lateinit, so send, info or any other use before shop() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: AppComponent
    /**
     * The signed-in merchant's id. Every sale, folder, grid and product param below carries it, so
     * it must come from the same sign-in as app.
     */
    private lateinit var merchantId: String

    /** Signs in and builds the app's object graph with the signed-in merchant selected; returns its cart. */
    private fun shop(): SalesCartService {
        // signedInApp returns a pair of the built graph and the merchant id, which are
        // destructured here.
        val (graph, id) = server.signedInApp(context, "Sam", "Ode")
        // Both fields are assigned before the cart is returned, because every helper after this
        // reads them.
        app = graph; merchantId = id
        // The cart comes from the same graph that the view models are taken from. That is why a
        // view model's add shows up in this returned cart in the first test.
        return app.salesCartService.get()
    }

    /**
     * Builds a price in "GBP" with an integer amount. Two Tea at 250 give the 500 asserted in the
     * first test, and three give 750.
     */
    private fun gbp(units: Int) = PriceDomainModel("GBP", units)

    /** Sends the cart's sale the way ShopViewModel.updateSale does: created without an id, else updated. */
    private fun send(cart: SalesCartService): MerchantSaleDomainModel = runBlocking {
        // The cart's current id is an empty string while no sale exists yet. The body is the
        // cart's whole sale serialized, so each send carries every line.
        val param = SaleParam.GenericSaleParam(cart.getSaleId(), merchantId, bodies.getRequestBodyFromDataClass(cart.sale))
        // An empty id picks Create and any other id picks Update. The returned id is then assigned
        // to the cart, so a first send creates the sale and a second send on the same cart updates
        // it. Once loadSale has cleared the id to "", the next send creates a new sale.
        result<MerchantSaleDomainModel>(UpdateSaleUseCase(app.saleRepository.get()).execute(if (param.saleId.isEmpty()) UpdateSaleParam.Create(param) else UpdateSaleParam.Update(param), IoExecution))
            .also { cart.assignSaleId(it.id) }
    }

    /** Draws [content] on a screen of its own. */
    private fun draw(content: @Composable () -> Unit) { Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content); shadowOf(Looper.getMainLooper()).idle() }

    /** Taps the [n]th tappable that shows [text] on the screens drawn. */
    private fun tap(text: String, n: Int = 0) {
        // Collects merged semantics nodes from every compose root drawn so far, not only the last
        // screen. It keeps clickable nodes whose Text contains exactly text and takes match n in
        // tree order. If fewer than n+1 nodes match, the indexing throws.
        composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text } }[n]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the main looper so that recomposition and any work the click posted finish before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads a sale by id and takes only the first emission of the use case's flow. Tests cast the
     * result to Success to read the sale, or check for Failure once the sale is gone.
     */
    private fun info(saleId: String) = runBlocking { GetSaleInfoUseCase(app.saleRepository.get()).execute(SaleParam.GetSaleParam(saleId, merchantId), IoExecution).first() }

    /**
     * Adding the same product twice keeps one line whose quantity grows. The counter reads 2, the
     * line totals 2 × 250 = 500, and the server lists Tea once.
     */
    @Test
    fun productTappedOnTheGridOpensASaleAndCountsInTheCart() {
        val cart = shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        val tea = ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250)))
        grid.addProductToCart(tea)
        // The second add is made only after the first has produced a sale id. It therefore goes to
        // the sale that already exists.
        awaitState { cart.getSaleId().isNotEmpty() }
        grid.addProductToCart(tea)
        awaitState { grid.saleCounter.intValue == 2 }

        assertEquals(listOf("Tea"), ((info(cart.getSaleId()) as Success<*>).data as MerchantSaleDomainModel).products.map { it.name })
        // One line, as quantity paired with total units.
        assertEquals(listOf(2 to 500), cart.cartItems.map { it.quantity to it.total.units })
    }

    /**
     * A different product added after the sale exists is sent to that same sale. The server then
     * lists both in the order they were added.
     */
    @Test
    fun productsAddedToAnOpenSaleReachItOnTheServer() {
        val cart = shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        grid.addProductToCart(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))))
        awaitState { cart.getSaleId().isNotEmpty() }
        grid.addProductToCart(ProductDomainModel(id = "p2", name = "Cake", salesInfo = SalesInfoDomainModel(price = gbp(300))))
        // Polls the server, not the cart, because the update reaches the server asynchronously.
        awaitState { ((info(cart.getSaleId()) as Success<*>).data as MerchantSaleDomainModel).products.map { it.name } == listOf("Tea", "Cake") }
    }

    @Test
    fun shopsFirstCollectionIsShownAndItsRenameOpens() {
        shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        // states records what the view model emits from here on. The assertions search it with
        // any, so an action emitted at any point counts.
        val states = grid.emitted()
        // The initial grid load is finished once there is at least one collection and a tab is
        // selected.
        awaitState { grid.collectionItems.isNotEmpty() && grid.selectedTab.intValue >= 0 }
        grid.onCollectionOptionsClick(grid.selectedTab.intValue) // the options take the page the pager was moved to
        grid.handleEvent(ShopOptionSelected(ShopManagerOption.RenameGrid))
        // The name request's bundle must carry the collection whose options were opened. single()
        // also checks that only one collection exists at this point.
        awaitState { states.any { (it.action as? RequestCollectionName)?.bundle?.get("BUNDLE_DATA") == grid.collectionItems.single() } }
        // The name renames the collection whose options were opened, not the one made and selected last
        val first = grid.collectionItems.single()
        // Makes a second collection, which becomes the one created last.
        grid.addOrRenameCollection("c9", "Drinks")
        grid.onCollectionOptionsClick(0)
        // Renaming with the first collection's id after reopening page 0's options must leave the
        // new collection's name untouched. The store's order stays first, then new.
        grid.addOrRenameCollection(first.id, "Food")
        awaitState { app.gridStore.get().getGridDomainModel().collections.map { it.name } == listOf("Food", "Drinks") }
    }

    /**
     * Runs a folder through the use cases directly: create, rename, delete. A rename after the
     * delete must fail, which proves the server removed the folder.
     */
    @Test
    fun folderIsCreatedRenamedAndDeleted() = runBlocking {
        shop()
        val grids = app.gridRepository.get()
        // result unwraps the create's reply into the new folder's id and name.
        val folder = result<IdNameDomainModel>(UpdateFolderUseCase(grids).execute(FolderParam.Create(GridParam.GenericParam(merchantId, requestBody = bodies.getNameBody("Hot"))), IoExecution))
        // Each rename takes only the first emission of the use case's flow.
        fun rename(name: String) = runBlocking { UpdateFolderUseCase(grids).execute(FolderParam.Rename(GridParam.GenericParam(merchantId, folderId = folder.id, requestBody = bodies.getNameBody(name))), IoExecution).first() }
        assertEquals("Hot drinks", ((rename("Hot drinks") as Success<*>).data as IdNameDomainModel).name)

        DeleteFolderUseCase(grids).execute(FolderParam.Delete(GridParam.GenericParam(merchantId, folderId = folder.id)), IoExecution).first()
        // The same folder id as before, now unknown to the server.
        assertTrue(rename("Gone") is Failure<*>)
    }

    @Test
    fun deletedFolderPutsItsProductsBackOnTheGridAndClosesItsSheet() {
        shop()
        // The folder is created on the server first, so that the sheet's delete has a real id to
        // remove.
        val folder = result<IdNameDomainModel>(runBlocking { UpdateFolderUseCase(app.gridRepository.get()).execute(FolderParam.Create(GridParam.GenericParam(merchantId, requestBody = bodies.getNameBody("Hot"))), IoExecution) })
        // A grid tile that holds the folder, which holds one product.
        val item = CollectionItemDomainModel(id = "f1", folder = FolderDomainModel(folder.id, "Hot", "folder", listOf(FolderItemDomainModel(ProductDomainModel(id = "p1", name = "Tea")))))
        // Seeds the store with one collection holding only the folder tile, so the sheet and the
        // assertion work on a known grid.
        app.gridStore.get().setGridDomainModel(GridDomainModel(null, listOf(CollectionDomainModel("c1", "Default", listOf(item), 1))))
        val sheet = app.viewModels().folderItemsViewModelProvider.get() as FolderItemsViewModel
        val states = sheet.emitted()
        // The item must be loaded before the delete is confirmed, because the confirm acts on
        // whatever the sheet holds.
        sheet.loadCollectionItem(item)
        sheet.onDeleteConfirmed()
        awaitState { states.any { (it.action as? FolderItemsAction.LoadingAction)?.shouldExit == true } } // the sheet refreshes the shop's grid and closes
        // After the delete, the collection's tiles are the folder's products. Tea now stands on
        // the grid as a product tile.
        assertEquals(listOf("Tea"), app.gridStore.get().getGridDomainModel().collections.single().items.map { it.product?.name })
    }

    @Test
    fun productDroppedOnAnotherAsksTheFolderName() {
        shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        val states = grid.emitted()
        awaitState { grid.collectionItems.isNotEmpty() && grid.selectedTab.intValue >= 0 }
        // Adds two product tiles to the current collection so that one can be dropped on the
        // other.
        grid.handleEvent(AddProductsToCollection(listOf(ProductDomainModel(id = "p1", name = "Tea"), ProductDomainModel(id = "p2", name = "Cake"))))
        // Finds each tile's current index in the grid. A missing name would give -1 and make the
        // next line throw.
        val (tea, cake) = listOf("Tea", "Cake").map { name -> grid.currentGridItems().indexOfFirst { it.product?.name == name } }
        ShopActionHandler(grid, 1)(ReorderItem(tea, grid.currentGridItems()[tea].id), ReorderItem(cake, grid.currentGridItems()[cake].id)) // the grid's drop
        // The dropped-on tile (Cake) becomes the folder's item. deleteIdx is the dragged tile's
        // index (Tea's), the tile to drop from the grid.
        awaitState { states.any { (it.action as? AskFolderName)?.let { a -> a.currentCollectionItem.product?.name == "Cake" && a.deleteIdx == tea } == true } }
    }

    @Test
    fun reopenedShopsPagesDrawTheirOwnCollections() {
        shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        awaitState { grid.collectionItems.isNotEmpty() && grid.selectedTab.intValue >= 0 }
        // broadcastState emits pairs of a page index and that page's tile list. Only those pairs
        // are kept, so shown can ask which page drew which tiles.
        val seen = mutableListOf<Pair<*, *>>().also { s -> grid.viewModelScope.launch { grid.broadcastState.collect { (it as? Pair<*, *>)?.let(s::add) } } }
        // True when any recorded draw of page holds a product tile named name.
        fun shown(page: Int, name: String) = seen.any { it.first == page && (it.second as List<*>).any { i -> (i as CollectionItemDomainModel).product?.name == name } }
        app.gridStore.get().selectedIndex = 1 // left on its second page by the shop screen shown before
        val tea = CollectionItemDomainModel(id = "t1", product = ProductDomainModel(id = "p1", name = "Tea"))
        // Feeds the collector a grid reply of two collections, with Tea only in the second. This
        // is the reply the reopened shop receives.
        runBlocking { ShopViewModelCollector(grid, 2).emit(Success(GridDomainModel(null, listOf(CollectionDomainModel("c0", "Default name", emptyList(), 0), CollectionDomainModel("c1", "Default name", listOf(tea), 1))))) }
        // Waits for at least one page draw before checking which page drew what.
        awaitState { seen.isNotEmpty() }
        assertFalse(shown(0, "Tea")) // page 0 draws the first collection's tiles
        grid.selectedIndex = 1; grid.collectionState.selectedIndex = 1 // the pager shows page 1 (PageIndexCollector)
        grid.handleEvent(AddProductsToCollection(listOf(ProductDomainModel(id = "p2", name = "Cake"))))
        // A product added while page 1 is shown must be drawn on page 1.
        awaitState { shown(1, "Cake") }
    }

    @Test
    fun collectionMadeAfterAStaleEmptyGridReplyTakesTheProductsAdded() {
        shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        awaitState { grid.collectionItems.isNotEmpty() && grid.selectedTab.intValue >= 0 }
        app.gridStore.get().setGridDomainModel(GridDomainModel(null, emptyList())) // the first load's second, older reply
        // With the store emptied, this collection is the store's only one.
        grid.addOrRenameCollection("c9", "Default name") // the first collection it makes
        grid.handleEvent(AddProductsToCollection(listOf(ProductDomainModel(id = "p2", name = "Cake"))))
        // Checked without waiting. The add must already have written the product into the store's
        // single collection when handleEvent returns.
        assertTrue(app.gridStore.get().getGridDomainModel().collections.single().items.any { it.product?.name == "Cake" })
    }

    @Test
    fun firstCollectionMadeWhileTheSecondGridReplyHoldsItIsListedOnce() {
        shop()
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        awaitState { grid.collectionItems.isNotEmpty() && grid.selectedTab.intValue >= 0 }
        // The store's grid already holds exactly one collection, which single() asserts.
        val made = app.gridStore.get().getGridDomainModel().collections.single()
        grid.collectionItems.clear() // the second reply has put the grid holding it in the store, not yet its digests
        // Adds the collection that the store already holds.
        grid.addOrRenameCollection(made.id, made.name) // the first reply's collection, made
        // The digests must list it once, not add a second copy beside the one from the store.
        assertEquals(listOf(made.id), grid.collectionDigests.map { it.id }) // as the rearrange sheet takes them
    }

    // Rearrange grids' Done hands the new order to the shop, whose grid's collections follow it
    @Test
    @Config(application = GraphApplication::class)
    fun rearrangedGridsDoneReordersTheShopsCollections() {
        // The graph built by shop() must be placed on GraphApplication before GraphActivity is
        // built, so the fragments take their dependencies from it.
        shop()
        (context as GraphApplication).graph = app
        val host = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its viewModel can be read straight
        // after.
        val grid = ShopFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }.viewModel
        awaitState { grid.collectionItems.isNotEmpty() }
        // A second collection gives the reversed order below something to change.
        grid.addOrRenameCollection("c9", "Drinks")
        grid.handleEvent(ShopOptionSelected(ShopManagerOption.RearrangeCategories))
        // The sheet must be resumed before its view model is used as the Done button would use it.
        awaitState { host.supportFragmentManager.fragments.any { it is ReorderCollectionsBottomSheet && it.isResumed } }
        // The new order is the shop's digests reversed. With two collections, the second comes
        // first.
        val order = grid.collectionDigests.reversed()
        host.supportFragmentManager.fragments.filterIsInstance<ReorderCollectionsBottomSheet>().single().viewModel.reorderCollections(order) // Done
        // The store's collections must follow the new order id for id.
        awaitState { app.gridStore.get().getGridDomainModel().collections.map { it.id } == order.map { it.id } }
    }

    @Test
    fun folderNameSheetsSaveHandsTheNewFolderToTheShop() {
        shop()
        val sheet = app.viewModels().folderItemsViewModelProvider.get() as FolderItemsViewModel
        val states = sheet.emitted()
        // A plain product tile, not a folder, is what the name sheet turns into a folder.
        sheet.loadCollectionItem(CollectionItemDomainModel(id = "c1", product = ProductDomainModel(id = "p1", name = "Tea")))
        // The name is written straight into the state that the name sheet edits.
        sheet.folderName.value = "Hot"
        sheet.handleEvent(FolderItemsIntent.CancelIntent) // the name sheet's Save
        // The saved action must carry a folder with the typed name.
        awaitState { states.any { (it.action as? FolderItemsAction.FolderSaved)?.collectionItem?.folder?.name == "Hot" } }
    }

    @Test
    fun closedSaleEmptiesTheCartAndDeletedSaleIsGone() {
        val cart = shop()
        // The three callbacks are no-ops because the test reads the cart's state directly.
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        // The first send creates the sale and stores its id in the cart.
        val sale = send(cart)
        // Closes the sale on the server.
        runBlocking { CloseSaleUseCase(app.saleRepository.get()).execute(SaleParam.GetSaleParam(sale.id!!, merchantId), IoExecution).first() }
        // As CartViewModel does with the sale it reads back: a closed sale clears the cart.
        cart.loadSale((info(sale.id!!) as Success<*>).data as MerchantSaleDomainModel)
        // Loading the closed sale leaves the cart with no id and no lines.
        assertEquals("" to 0, cart.getSaleId() to cart.cartItems.size)

        // The cart has no id again, so the next send creates a second sale instead of updating the
        // closed one.
        cart.addProduct(ProductDomainModel(id = "p2", name = "Cake", salesInfo = SalesInfoDomainModel(price = gbp(300))), { _, _ -> }, { _, _ -> }, {})
        val other = send(cart)
        (app.viewModels().cartViewModelProvider.get() as CartViewModel).onEvent(DeleteSale)
        // The cart view model's delete reaches the server asynchronously, so the test polls until
        // reading the sale fails.
        awaitState { info(other.id!!) is Failure<*> }
        // The delete also empties the local cart.
        assertEquals(0, cart.cartItems.size)
    }

    @Test
    fun editedLineQuantityChangesTheSaleTotal() {
        val cart = shop()
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        val sale = send(cart)
        val edit = app.viewModels().editCartViewModelProvider.get() as EditCartViewModel
        val states = edit.emitted()
        // Opens the line editor on the cart's only line, quantity 1.
        edit.onEvent(LoadProductEvent(cart.cartItems.single()))
        draw { ComposeWidgets.AddItemView(edit.productInfo.value, edit::onEvent) } // the line editor's rows, as EditCartFragment draws them
        // Two taps take the quantity from 1 to 3.
        repeat(2) { tap("+") } // the quantity row's stepper
        // Waits on the editor's product copy, which the taps change before anything is saved.
        awaitState { edit.product.quantity == 3 }
        edit.onEvent(CancelEditEvent) // the sheet's save

        // The saved sale's total follows the new quantity: 3 × 250 = 750.
        awaitState { ((info(sale.id!!) as Success<*>).data as MerchantSaleDomainModel).summary.total.units == 750 }
        awaitState { states.any { it.navigation == navigation.NavigateBackAction.INSTANCE } } // saved, the line editor goes back to the cart
    }

    @Test
    fun lastLineRemovedEmptiesTheCartsList() {
        val cart = shop()
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        val sale = send(cart)
        val list = app.viewModels().cartViewModelProvider.get() as CartViewModel
        // Loads the open sale from the server into the cart screen's rows.
        list.refreshSale()
        awaitState { list.cartItems.size == 1 }
        // Each row carries its own remove callback, called here with that same row.
        list.cartItems.single().onRemove!!(list.cartItems.single())
        // Removing the only line deletes the whole sale on the server.
        awaitState { info(sale.id!!) is Failure<*> }
        // The cart screen's list empties too.
        assertEquals(0, list.cartItems.size)
    }

    @Test
    fun savedLineDiscountShowsOneMinusAndReopensAsEntered() {
        shop()
        val edit = app.viewModels().editCartViewModelProvider.get() as EditCartViewModel
        val states = edit.emitted()
        // A line priced 250 with a discount stored as -50, giving a total of 200.
        edit.onEvent(LoadProductEvent(SaleProductDomainModel(name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250)), total = gbp(200), discount = gbp(-50))))
        // The stored -50 is shown as one minus sign before the formatted positive 50, not as a
        // formatted negative amount.
        assertEquals("-" + gbp(50).asUIText(), edit.items.filterIsInstance<StandardItemData>().single { it.itemTag == "DiscountPrice" }.itemSubtitle)
        edit.onEvent(navigation.NavigateBackEvent) // the discount row opens its keypad
        // The discount keypad opens at the positive amount, 50.
        awaitState { states.any { (it.dialog as? cartedit.PriceEditSheetEvent)?.price?.units == 50 } }
        // A line with no price in its sales info.
        edit.onEvent(LoadProductEvent(SaleProductDomainModel(name = "Gift", salesInfo = SalesInfoDomainModel(), total = gbp(0))))
        edit.items.filterIsInstance<StandardItemData>().single { it.itemTag == "SalesPrice" }.onClick!!() // a line with no sales price opens its keypad at zero
        // The keypad opened from the sales price row starts at 0, and its source is
        // ShowDeleteDialogEvent.
        awaitState { states.any { (it.dialog as? cartedit.PriceEditSheetEvent)?.let { d -> d.source == navigation.ShowDeleteDialogEvent && d.price.units == 0 } == true } }
    }

    @Test
    fun typedNoteIsSavedOnTheSale() {
        val cart = shop()
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        val sale = send(cart)
        // The note sheet's view model is built without the graph and only hands the typed text
        // back.
        val sheet = CartDescViewModel()
        sheet.onEvent(ScreenState.AddDescAction("Table 4"))
        sheet.onEvent(ScreenState.ConfirmDescEvent)
        // Lets the confirm's posted work run before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The note comes back through the dismiss action's result, as the cart screen receives it.
        val note = (sheet.currentState.action as ActionState.DismissWithResultAction).description

        (app.viewModels().cartViewModelProvider.get() as CartViewModel).onEvent(UpdateDescription(note))
        // The cart view model must save the note on the server's sale.
        awaitState { ((info(sale.id!!) as Success<*>).data as MerchantSaleDomainModel).description == "Table 4" }
    }

    @Test
    fun pickedVariantQuantityJoinsTheCart() {
        val cart = shop()
        // Two variants priced 200 and 300, both offered by the picker.
        val small = VariantDomainModel("v1", "Small", salesInfo = SalesInfoDomainModel(price = gbp(200)))
        val large = VariantDomainModel("v2", "Large", salesInfo = SalesInfoDomainModel(price = gbp(300)))
        val coffee = ProductDomainModel(id = "p1", name = "Coffee", variants = listOf(small, large))
        // The picker is given the shop's cart, so confirmed picks land in the same cart that the
        // assertions read.
        val viewModel = VariantSelectionViewModel(app.merchantServices.get(), cart, app.localisationService.get(), Dispatchers.IO)
        // The bundle keys the picker reads its offered variants and product from.
        viewModel.onEvent(ParseArgs(Bundle().apply { putParcelableArrayList("selected_variants", arrayListOf(small, large)); putParcelable("SELECTED_ITEM", coffee) }))
        draw { viewModel.rows.forEach { VariantRow(null, it) } } // the picker's rows, as VariantSelectionBottomSheet draws them
        repeat(2) { tap("+", 1) } // Large's stepper
        // Confirming writes the picked quantities into the cart.
        viewModel.onEvent(ConfirmSelectionEvent)

        // Large only, 2 × 300 = 600. Small was never stepped, so it adds no line.
        assertEquals(listOf(Triple("Large", 2, 600)), cart.cartItems.map { Triple(it.variantName, it.quantity, it.total.units) })

        // Picked again, its quantity joins the line.
        val again = VariantSelectionViewModel(app.merchantServices.get(), cart, app.localisationService.get(), Dispatchers.IO)
        // The second picker is given the same variants and cart.
        again.onEvent(ParseArgs(Bundle().apply { putParcelableArrayList("selected_variants", arrayListOf(small, large)); putParcelable("SELECTED_ITEM", coffee) }))
        draw { again.rows.forEach { VariantRow(null, it) } }
        // The first screen's two rows are still among the compose roots and take matches 0 and 1.
        // On this second screen Small is match 2 and Large is match 3.
        repeat(3) { tap("+", 3) } // Large's stepper on the second screen
        again.onEvent(ConfirmSelectionEvent)
        // The three new picks join the existing line: 2 + 3 = 5 and 5 × 300 = 1500, still one
        // line.
        assertEquals(listOf(Triple("Large", 5, 1500)), cart.cartItems.map { Triple(it.variantName, it.quantity, it.total.units) })
    }

    // A search typed while the last one's page still loads lists what the new one finds
    @Test
    fun searchTypedWhileAPageLoadsListsItsOwnFinds() {
        shop()
        // Creates two products on the server. Each create takes only the first emission.
        listOf("Tea", "Cake").forEach { name -> runBlocking { UpdateProductUseCase(app.posRepository.get()).execute(ProductParams.Create(POSParams.POSBodyParam("", merchantId, bodies.getRequestBodyFromDataClass(ProductDomainModel(name = name)))), IoExecution).first() } }
        val grid = app.viewModels().shopViewModelProvider.get() as ShopViewModel
        // Both products are loaded before any search starts.
        awaitState { grid.loadedItems.size == 2 }
        // The two queries are set one after the other without waiting, so the Tea search's page
        // can still be loading when the Cake search resets the paging.
        listOf("Tea", "Cake").forEach { query -> grid.productsParams = grid.productsParams.copy(query = query); grid.resetPagination() }
        // Only the last query's finds may be listed.
        awaitState { grid.loadedItems.map { it.name } == listOf("Cake") }
    }

    @Test
    fun savedVariantsGeneratedWithoutIdsArePickedApart() {
        val cart = shop()
        // As the product form saves generated variants: none has an id yet.
        val generated = listOf("Regular" to 320, "Large" to 380).map { (name, units) -> VariantDomainModel(name = name, salesInfo = SalesInfoDomainModel(price = gbp(units))) }
        val body = bodies.getRequestBodyFromDataClass(ProductDomainModel(name = "Iced Latte", variants = generated))
        // The server creates the product, and the picker below is built from the product this
        // reply returns.
        val latte = result<ProductDomainModel>(runBlocking { UpdateProductUseCase(app.posRepository.get()).execute(ProductParams.Create(POSParams.POSBodyParam("", merchantId, body)), IoExecution) })
        val viewModel = VariantSelectionViewModel(app.merchantServices.get(), cart, app.localisationService.get(), Dispatchers.IO)
        // The offered variants are the reply's own, as saved.
        viewModel.onEvent(ParseArgs(Bundle().apply { putParcelableArrayList("selected_variants", ArrayList(latte.variants)); putParcelable("SELECTED_ITEM", latte) }))
        draw { viewModel.rows.forEach { VariantRow(null, it) } }
        repeat(2) { tap("+", 1) } // Large's stepper twice, then Regular's once
        tap("+", 0)
        viewModel.onEvent(ConfirmSelectionEvent)

        // Each stepper counts only its own variant: Regular 1, Large 2. Two variants without ids
        // are still kept apart.
        assertEquals(listOf("Regular" to 1, "Large" to 2), cart.cartItems.map { it.variantName to it.quantity })
    }

    @Test
    fun openSaleIsListedAndItsInfoRead() = runBlocking {
        val cart = shop()
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        val sale = send(cart)
        // A paging source over the app's own Retrofit sale API, asking for open sales of this
        // merchant.
        val source = SalesPagingRDS(ApiModule.provideSaleApi(app.retrofit()), SaleParam.GetSalesListParam(merchantId = merchantId, status = "open"))
        // A first load with no key and a load size of 20. The cast throws if the load returns an
        // error instead of a page.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        // single() asserts that exactly the one open sale is listed.
        val listed = page.data.single() as MerchantSaleItemDomainModel
        // The listing's id, total units and product count match the sale sent: 250 for one Tea.
        assertEquals(Triple(sale.id, 250, 1), Triple(listed.id, listed.total.units, listed.numberOfProducts))
        // The listed id reads back through the info use case with the same total.
        assertEquals(250, ((info(listed.id) as Success<*>).data as MerchantSaleDomainModel).summary.total.units)
    }

    /** The sales list as Activity's See all opens it, over the app's graph, listing one open sale. */
    private fun saleList(): SaleListFragment {
        // Signs in and opens a sale so the list has one entry to show.
        val cart = shop()
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        send(cart)
        (context as GraphApplication).graph = app
        restartComposeDispatcher()
        // The intent's bundle carries tabMerchant as the start destination for the activity's
        // navigation host.
        val host = Robolectric.buildActivity(TransactionsActivity::class.java, Intent().putExtra("intent_bundle_extra", bundleOf("start_destination_id" to R.id.tabMerchant))).setup().get()
        // The navigation host's only child fragment at this point must be the sales list. The cast
        // throws otherwise.
        val list = (host.supportFragmentManager.findFragmentById(R.id.container_create_account_activity) as NavHostFragment).childFragmentManager.fragments.single() as SaleListFragment
        // Returns the fragment once its paged sales hold at least one item.
        return list.also { awaitState { it.sales.itemCount > 0 } }
    }

    // A back from the team filter without a pick leaves the list as it was; a pick comes back
    // through the launcher (the first commit's kind 18) and lists only that member's sales, the chip naming them
    @Test
    @Config(application = GraphApplication::class)
    fun teamFilterPickListsOnlyThatMembersSales() {
        val list = saleList()
        // The shadow records the activity started for a result, so the test can answer it.
        val host = shadowOf(list.requireActivity())
        tap("Transaction team filter")
        // A cancelled result with no data changes neither the filter nor the list.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        tap("Transaction team filter")
        // A confirmed pick carries the member's id and display name.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("bundle_id", "u_bo").putExtra("merchant_name", "Bo Ng"))
        // The only sale was made by the signed-in merchant, so filtering to the picked member
        // lists nothing.
        awaitState { list.sales.itemCount == 0 }
        // The last filter chip is titled with the picked member's name.
        assertEquals("Bo Ng", (list.viewModel.items.last() as FilterComposableModel).itemTitle)
    }

    // The date sheet's Clear (a result holding only IS_CLEARED) resets a confirmed range: the chip
    // reads No date again
    @Test
    @Config(application = GraphApplication::class)
    fun dateSheetsClearResetsTheConfirmedRange() {
        val list = saleList()
        // The date chip first reads "No date". Confirming the sheet sets a range.
        tap("No date"); tap("Confirm")
        // The chip now shows the confirmed range's label, so it is found by that label before
        // Clear is tapped.
        tap(list.viewModel.getDateFilterLabel()); tap("Clear")
        // After Clear the query has no start date and the first chip reads "No date" again.
        assertEquals("" to "No date", list.viewModel.query.startDate to (list.viewModel.items.first() as FilterComposableModel).itemTitle)
    }

    @Test
    fun activityTabsSaleOpensItsDetail() {
        val cart = shop()
        cart.addProduct(ProductDomainModel(id = "p1", name = "Tea", salesInfo = SalesInfoDomainModel(price = gbp(250))), { _, _ -> }, { _, _ -> }, {})
        val sale = send(cart)
        val history = app.viewModels().historyViewModelProvider.get() as HistoryViewModel
        val states = history.emitted()
        // Merchant updates are collected before the refresh, so the refresh's updates are seen.
        history.collectMerchantUpdates()
        history.refreshData()
        // Waits until a state has been emitted and the recent sales hold the sent sale.
        awaitState { states.isNotEmpty() && history.state().recentSales.isNotEmpty() }
        (history.state().recentSales.single() as StandardItemData).onClick!!()
        // The refresh's balance update redraws the merchant card; no further refresh overwrites the tap.
        Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idle()
        // The last emitted state must still navigate to the tapped sale's info.
        assertEquals(NavigateToSalesInfo(sale.id!!), states.last().navigation)
    }

    @Test
    fun partAmountConfirmedIsChargedInCash() {
        shop()
        // Built directly with the graph's merchant services, digit input and terminal service.
        val viewModel = SaleConfirmationViewModel(app.merchantServices.get(), app.digitInput.get(), app.terminalService.get())
        viewModel.onEvent(SalePriceUpdated(gbp(500)))
        // Clears the 500 so the typed digits set a part amount.
        viewModel.onEvent(ResetSaleAmount)
        // Digits 3, 0, 0 make 300, less than the sale's 500.
        listOf("3", "0", "0").forEach { viewModel.onEvent(DigitEntered(it)) }
        viewModel.onEvent(PaymentTypeSelected(PaymentType.Cash))
        viewModel.onEvent(ChargeClicked)
        // Lets the charge's posted work run before the navigation is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Cash payment of the typed 300, not the sale's 500.
        assertEquals(NavigateToPayment(PaymentType.Cash, gbp(300)), viewModel.currentState.navigation)
    }

    @Test
    fun typedCustomPriceIsConfirmed() {
        shop()
        val viewModel = PriceEntryViewModel(app.digitInput.get(), app.merchantServices.get(), app.localisationService.get())
        // Each digit goes through the sheet's own update callback: 1, 5, 0 make 150.
        listOf("1", "5", "0").forEach { viewModel.uiState.value.onPriceUpdate(it) }
        // Done on the keypad confirms the typed price.
        viewModel.uiState.value.onAction(PriceSheetAction.Done)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet status is Confirmed with 150.
        assertEquals(PriceEntrySheetStatus.Confirmed(gbp(150)), viewModel.currentState.sheet)
    }

    @Test
    fun customerDetailsShowNameAsTitleAndAddressJoined() {
        shop()
        val viewModel = CustomerDataViewModel(app.localisationService.get())
        // Four entries, two of them keyed "address".
        val data = listOf("name" to "Ann Lee", "email" to "ann@example.com", "address" to "1 High St", "address" to "London")
        viewModel.onEvent(ParseCustomerData(TransactionDomainModel.Customer("c1", data.map { SubscriptionDomainModel.CustomerData(it.first, it.second) })))
        // The name entry becomes the title.
        assertEquals("Ann Lee", viewModel.customerInformationTitle)
        // The rows show the email, then both address entries joined in order with a comma and a
        // space. The name is not repeated as a row.
        assertEquals(listOf("ann@example.com", "1 High St, London"), viewModel.rows.filterIsInstance<DataRowItem>().map { it.subtitle })
    }
}
