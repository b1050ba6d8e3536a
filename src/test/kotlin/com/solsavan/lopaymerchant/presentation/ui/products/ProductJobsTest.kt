/*
 * Exercises the product-catalogue jobs: products, categories, option sets, variants, tags, images,
 * taxes, collections and preferences. Most tests sign in to the local server and seed data through
 * use cases, using request bodies built by the shared RequestBodyUtils. They then drive view
 * models taken from the app's factory and poll with awaitState until the server or the state
 * changes. Other tests open ProductsActivity at a navigation destination through productsScreen
 * and act on the fragment it shows and on the latest dialog. The screen field holds that activity
 * so the @After method can destroy it before the next test. Tests that open an activity run under
 * GraphApplication, because productsScreen sets the graph on the application context.
 */
package com.solsavan.lopaymerchant.presentation.ui.products

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.params.ConfigParams
import com.domain.data.params.GridParam
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.grid.GridDomainModel
import com.domain.domain.useCase.GetGridUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.SetVATRegisteredUseCase
import com.domain.domain.useCase.UpdateTaxOptionsUseCase
import com.domain.data.params.ConfigTaxChangesParam
import com.google.gson.Gson
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel
import com.solsavan.lopaymerchant.services.SmartSelectionService
import smartselection.OptionToggled
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import ui.colour.NavigateBackWithColor
import com.domain.data.params.CategoryParam
import com.domain.data.params.POSParams
import com.domain.data.params.ProductParams
import com.domain.data.params.TagParams
import com.domain.data.repository.POSRepository
import com.domain.di.ApiModule
import com.domain.domain.model.config.ImageResponseDomainModel
import com.domain.domain.model.pos.CategoryListDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.OptionSetListDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.useCase.DeleteOptionSetUseCase
import com.domain.domain.useCase.GetCategoriesUseCase
import com.domain.domain.useCase.GetOptionSetsUseCase
import com.domain.domain.useCase.UpdateCategoryUseCase
import com.domain.domain.useCase.UpdateProductTagUseCase
import com.domain.domain.useCase.UpdateProductUseCase
import com.domain.domain.useCase.UploadProductImageUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.SignedInMerchant
import localserver.signIn
import localserver.awaitState
import localserver.signedInApp
import localserver.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import options.ReturnToList
import options.SetOptionSetName
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import app.imagelibrary.NavigateToEditImage
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.ImageLibraryFragment
import localserver.composeRoots
import app.product.AddCategories
import app.product.CreateProductPublishAction
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.useCase.GetProductsUseCase
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel.CreateProductViewModel
import createproduct.EditSalesPrice
import createproduct.SetPrice
import createproduct.SetupForm
import localserver.emitted
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel
import tax.selection.ParseBundleAction
import taxlist.VatNotRegisteredAction
import taxlist.VatRegisteredDialogAction
import addtogrid.CollectionToggleEvent
import addtogrid.GridSaved
import addtogrid.ProductPicked
import addtogrid.RefreshRequested
import android.os.Bundle
import app.variants.GenerateVariantsEvent
import app.variants.ShowAmountSheet
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.EditVariantFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantFormItems
import org.robolectric.Robolectric
import collections.SaveCollection
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.viewModel.AddProductToGridViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionNameViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel
import app.tags.presentation.FromCreateIntent
import app.tags.presentation.NavigateToCreateProduct
import app.ui.dropdown.DropdownOptionsItem
import category.ui.ProductListRefresh
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.SetCategoryTitle
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel.ProductsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import products.filter.ClearLinkFilterAction
import products.filter.DeleteSelectedAction
import products.filter.NavigateBackWithConfirmation
import products.filter.ProductSelected
import products.filter.TagFilterSelected
import products.filter.ToggleSelectionMode
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptVATFragment
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import localserver.GraphActivity
import localserver.GraphApplication
import localserver.signInApp
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.tags.UpdateTagAction
import category.ui.UpdateCategory
import com.domain.data.params.OptionSetParam
import com.domain.domain.useCase.UpdateOptionSetUseCase
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.OptionSetListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui.CreateTagFragment
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import localserver.restartComposeDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The product-catalogue jobs through the screens' view models as the app's factory builds them, or
 * through the use cases and request bodies those view models build, over the app's network stack,
 * against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductJobsTest : ServerBackedTest() {

    /**
     * One builder for every request body in the helpers. It builds them the way the view models
     * do.
     */
    private val bodies = RequestBodyUtils()

    /**
     * Set by signIn(), which builds its own POSRepository on this merchant's retrofit rather than
     * taking the app graph's.
     */
    private lateinit var merchant: SignedInMerchant

    /**
     * Returns the repository paired with the merchant id, so callers can destructure both.
     */
    private fun signIn(): Pair<POSRepository, String> {
        merchant = server.signIn(context, store, "Pia", "Ro")
        return POSRepository(ApiModule.providePosApi(merchant.retrofit)) to merchant.merchantId
    }

    /** Saves [product] the way CreateProductViewModel does: created without an id, else updated. */
    private suspend fun save(pos: POSRepository, merchantId: String, product: ProductDomainModel): ProductDomainModel {
        // The whole product is serialised as the body, and its id also goes into the param.
        val param = POSParams.POSBodyParam(product.id, merchantId, bodies.getRequestBodyFromDataClass(product))
        // An empty id picks Create, any other id picks Update. The returned model is the server's
        // saved copy, so a created product comes back with its new id.
        return result(UpdateProductUseCase(pos).execute(if (product.id.isEmpty()) ProductParams.Create(param) else ProductParams.Update(param), IoExecution))
    }

    /**
     * listState is private, so it is read by reflection. Renaming the field makes this throw
     * NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ProductsViewModel.loading() = (ProductsViewModel::class.java.getDeclaredField("listState").apply { isAccessible = true }.get(this) as State<ListState>).value.isLoadingOrPaginating

    private suspend fun tag(pos: POSRepository, merchantId: String, name: String): TagDomainModel {
        // A tag with no id, so the server assigns one.
        val tag = TagDomainModel(null, name, false)
        // An empty id string goes in the param because the tag is being created.
        return result(UpdateProductTagUseCase(pos).execute(TagParams.Create(POSParams.TagParams("", merchantId, bodies.getRequestBodyFromDataClass(tag))), IoExecution))
    }

    /**
     * A set named Size with options S then M. The removal test relies on M being at index 1.
     */
    private suspend fun optionSet(app: AppComponent, merchantId: String): OptionSetDomainModel =
        result(UpdateOptionSetUseCase(app.posRepository.get()).execute(OptionSetParam.Create(POSParams.OptionSetBodyParam(merchantId, "", bodies.getCreateOptionSetBody(name = "Size", options = listOf("S", "M")))), IoExecution))

    /**
     * Kept so closeScreen can destroy the activity. It stays null in tests that open no screen.
     */
    private var screen: org.robolectric.android.controller.ActivityController<ProductsActivity>? = null

    @After
    fun closeScreen() { screen?.destroy() } // its compose loaders would keep the next test's looper busy

    /** The products screen opened at [start] (with [args]) on [app]'s graph, as the app opens it. */
    private fun productsScreen(app: AppComponent, start: Int, vararg args: Pair<String, Any?>): ProductsActivity {
        (context as GraphApplication).graph = app
        // Run before each activity is built, every time a screen is opened.
        restartComposeDispatcher()
        // The start destination and any extra arguments travel together in one bundle under
        // intent_bundle_extra.
        val intent = Intent(context, ProductsActivity::class.java).putExtra("intent_bundle_extra", bundleOf("start_destination_id" to start, *args))
        // setup() takes the activity through create, start and resume. The controller is stored
        // before the activity is returned.
        return Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /**
     * The fragment currently on top of the nav host in merchantContainerView. It changes as the
     * screen navigates, so callers read it again after each step.
     */
    private fun ProductsActivity.shown() = (supportFragmentManager.findFragmentById(R.id.merchantContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * False when no dialog has been shown at all, as well as when the latest one is closed.
     */
    private fun alertShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun productsFilteredByTagThenDeletedLeaveTheList() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val pos = app.posRepository.get()
        // The tag is created first, so its server id can be attached to the product and used as
        // the filter.
        val vegan = tag(pos, merchantId, "Vegan")
        // Only Salad carries the tag, while Steak has none. That lets the filter be told apart
        // from an unfiltered list.
        save(pos, merchantId, ProductDomainModel(name = "Salad", tags = listOf(vegan)))
        save(pos, merchantId, ProductDomainModel(name = "Steak"))
        val list = app.viewModels().productsViewModelProvider.get() as ProductsViewModel
        // A filter picked while a page still loads is dropped (the list's guard), as a user can't tap that soon.
        awaitState { list.products.size == 2 && !list.loading() }

        // The filter is chosen by the tag's id. The !! holds because the server's reply gives the
        // tag one.
        list.handleEvent(TagFilterSelected(DropdownOptionsItem("Vegan", vegan.id!!)))
        awaitState { list.products.size == 1 }
        assertEquals("Salad", list.products.single().name)
        // Selection must be switched on before a product can be selected for deletion.
        list.handleEvent(ToggleSelectionMode)
        list.handleEvent(ProductSelected(list.products.single()))
        list.handleEvent(DeleteSelectedAction)
        // The last delete goes back with its confirmation; the list loaded again holds the rest.
        awaitState { list.currentState().navigation is NavigateBackWithConfirmation }
        // Clearing the filter reloads the list without it, which leaves only the product that was
        // not deleted.
        list.handleEvent(ClearLinkFilterAction)
        awaitState { list.products.map { it.name } == listOf("Steak") }
    }

    @Test
    fun productIsCreatedInACategoryWithAPriceThenRenamed() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val pos = app.posRepository.get()
        // The category is made directly on the server, so the form only has to attach it.
        val drinks = result<ProductDomainModel.CategoryDomainModel>(UpdateCategoryUseCase(pos).execute(CategoryParam.Create(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("Drinks"))), IoExecution))
        // Reads the server's product list on each call, so awaitState can poll it.
        fun saved() = runBlocking { (GetProductsUseCase(pos).execute(POSParams.ProductsListParam(merchantId)) as Success).data.items }

        val create = app.viewModels().createProductViewModelProvider.get() as CreateProductViewModel
        // Set up first, since the name field and the price are set on the state this event
        // prepares.
        create.onEvent(SetupForm)
        create.nameState.value = "Tea"
        create.onEvent(AddCategories(listOf(drinks)))
        // 250 minor units is a price of 2.50 GBP.
        create.onEvent(SetPrice(EditSalesPrice, PriceDomainModel("GBP", 250)))
        create.onEvent(CreateProductPublishAction)
        awaitState { saved().isNotEmpty() }
        val tea = saved().single()
        // One triple compares name, category and price in a single assertion.
        assertEquals(Triple("Tea", "Drinks", 250), Triple(tea.name, tea.categories.single().name, tea.salesInfo.price?.units))

        // Opened from the list, the product is edited in place.
        app.productSelectionState.get().selectProduct(tea)
        // A fresh view model from the provider, not the create one, so the edit path starts from
        // the selected product.
        val edit = app.viewModels().createProductViewModelProvider.get() as CreateProductViewModel
        edit.onEvent(SetupForm)
        edit.nameState.value = "Green tea"
        edit.onEvent(CreateProductPublishAction)
        awaitState { saved().single().name == "Green tea" }
        // The same id and the same 250 price show that the save updated the product rather than
        // creating a second one or clearing its price.
        assertEquals(listOf(tea.id to 250), saved().map { it.id to it.salesInfo.price?.units })
    }

    @Test
    fun productDeletedFromItsFormBeforeTheShopOpensLeavesTheCatalogue() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val pos = app.posRepository.get()
        // The saved copy, with its server id, is selected so the form opens it for editing and can
        // delete it.
        app.productSelectionState.get().selectProduct(save(pos, merchantId, ProductDomainModel(name = "Tea")))
        val list = app.viewModels().productsViewModelProvider.get() as ProductsViewModel
        // The list loads the product before the delete, so the later empty state is a reload and
        // not a first load.
        awaitState { list.products.size == 1 }
        val edit = app.viewModels().createProductViewModelProvider.get() as CreateProductViewModel
        edit.onEvent(SetupForm)
        // Collection starts before the delete, so its navigation back is caught.
        val states = edit.emitted()
        edit.onEvent(createproduct.ConfirmDelete)
        awaitState { states.any { it.navigation is app.product.NavigateBackWithConfirmation } }
        // The server no longer holds the product when the form navigates back.
        assertEquals(emptyList<ProductDomainModel>(), (GetProductsUseCase(pos).execute(POSParams.ProductsListParam(merchantId)) as Success).data.items)
        // The form's result carries no product: the list it goes back to is fetched again.
        list.handleEvent(products.filter.NoProductAdded)
        // The list refetches and shows nothing.
        awaitState { list.products.isEmpty() }
    }

    // The image library opened without a search text loads once, not again on each redraw
    @Test
    @Config(application = GraphApplication::class)
    fun imageLibraryOpenedWithoutASearchLoadsOnce() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        // The library is opened with no search text passed in.
        val screen = productsScreen(app, R.id.imageLibraryFragment)
        // Collects every state the shown fragment's view model emits from here on.
        val loads = (screen.shown() as ImageLibraryFragment).viewModel.emitted()
        // Forty rounds of composing, idling the main looper by 20 ms and sleeping 25 ms, about 1.8
        // s of redraws, give a repeated load the chance to show.
        repeat(40) { composeRoots(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(25) }
        // At most one loading state means the redraws did not start new loads.
        assertTrue(loads.count { it.baseState.loading } <= 1)
    }

    @Test
    fun libraryImageFoundByNameOpensForEditingAsItsFile() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val pos = app.posRepository.get()
        val latte = save(pos, merchantId, ProductDomainModel(name = "Latte"))
        // A small temp file whose name begins with "latte", uploaded as the product's image.
        val file = File.createTempFile("latte", ".png").apply { writeBytes(byteArrayOf(7, 8)) }
        // The URL the server gave the upload is what the editor is expected to receive.
        val url = result<ImageResponseDomainModel>(UploadProductImageUseCase(pos).execute(POSParams.POSImageParams(latte.id, merchantId, bodies.getMultipartRequestBody(file)), IoExecution)).url

        val library = app.viewModels().imageLibraryViewModelProvider.get() as ImageLibraryViewModel
        // "lat" is a prefix of the uploaded file's name, so the search should find only that
        // image.
        library.searchQuery.value = "lat"
        library.loadImages()
        awaitState { library.images.isNotEmpty() }
        // single() also checks that the search found exactly one image.
        library.openImage(library.images.single())
        awaitState { library.currentState.navigation is NavigateToEditImage }
        // The editor gets the uploaded URL as processedUrl.
        assertEquals(url, (library.currentState.navigation as NavigateToEditImage).processedUrl)
    }

    @Test
    fun categoryCreatedOnItsScreenIsListed() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val categories = app.viewModels().categoriesViewModelProvider.get() as CategoriesViewModel
        // The title is set through an event and then saved as a new category.
        categories.handleEvent(SetCategoryTitle("Food"))
        categories.onCreateUpdateClick()
        // NavigateBack marks the end of the save. The refresh after it reads the new category.
        awaitState { categories.currentState.navigation == category.ui.NavigateBack }
        categories.handleEvent(ProductListRefresh)
        awaitState { categories.listItems.isNotEmpty() }
        // Rows are SwitchItemData, and their titles are the category names.
        assertEquals(listOf("Food"), categories.listItems.map { (it as SwitchItemData).itemTitle })
    }

    @Test
    fun categoryListTakesItsChosenCategoriesOnceThoughComposedAgain() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val categories = app.viewModels().categoriesViewModelProvider.get() as CategoriesViewModel
        // One chosen category, Drinks, handed in the way the list's arguments bring it.
        val arguments = Bundle().apply { putParcelableArrayList("selected_categories", arrayListOf(ProductDomainModel.CategoryDomainModel("c1", "Drinks"))) }
        // Back from the category form, the list's view is composed again and hands its arguments again.
        repeat(2) { categories.handleEvent(arguments) }
        // Collection starts after the repeated arguments, so only the states from the toggle are
        // checked.
        val states = categories.emitted()
        // With no category being edited, the toggle leads to product creation carrying the chosen
        // categories.
        categories.handleEvent(category.ToggleEdit(null))
        awaitState { states.any { it.navigation is category.ui.NavigateToCreateProduct } }
        // The text is exactly "Drinks", so the category handed twice is held once.
        assertEquals("Drinks", states.firstNotNullOf { it.navigation as? category.ui.NavigateToCreateProduct }.displayText)
    }

    @Test
    fun categoryListLoadsItsNextPageAtItsEnd() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        // 21 categories, one more than the first page is expected to hold.
        repeat(21) { result<ProductDomainModel.CategoryDomainModel>(UpdateCategoryUseCase(app.posRepository.get()).execute(CategoryParam.Create(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("Shelf $it"))), IoExecution)) }
        val categories = app.viewModels().categoriesViewModelProvider.get() as CategoriesViewModel
        // An empty bundle starts the list with no chosen categories and triggers its first load.
        categories.handleEvent(Bundle())
        // The wait succeeds only once the list holds exactly 20 categories, the first page.
        awaitState { categories.categories.size == 20 } // the first page
        categories.handleEvent(category.LoadMoreCategories) // scrolled to its end
        // The remaining category arrives with the next page.
        awaitState { categories.categories.size == 21 }
    }

    // A category deleted from its form: the list it goes back to shows the deleted alert
    @Test
    @Config(application = GraphApplication::class)
    fun categoryDeletedFromItsFormShowsTheDeletedAlert() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        // The category exists before the screen opens, so the list has a row to tap.
        val bakery = result<ProductDomainModel.CategoryDomainModel>(UpdateCategoryUseCase(app.posRepository.get()).execute(CategoryParam.Create(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("Bakery"))), IoExecution))
        // The grabDash destination shows the category list, as the cast on the next line expects.
        val screen = productsScreen(app, R.id.grabDash)
        val list = screen.shown() as CategoriesListFragment
        awaitState { list.viewModel.categories.isNotEmpty() }
        list.viewModel.handleEvent(UpdateCategory(bakery)) // the row's tap
        // A safe cast, because until navigation completes the list is still the fragment shown.
        // Edit mode shows the category was loaded into the form.
        awaitState { (screen.shown() as? CreateCategoryFragment)?.viewModel?.isEditMode == true }
        (screen.shown() as CreateCategoryFragment).viewModel.deleteCategory() // Delete, confirmed
        // The alert is shown by whichever screen is on top once the form has gone back.
        awaitState { alertShown() }
    }

    @Test
    fun optionSetCreatedOnItsScreenIsListedThenDeleted() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        // Reads the option sets from the server on each call.
        fun sets() = runBlocking { result<OptionSetListDomainModel>(GetOptionSetsUseCase(app.posRepository.get()).execute(POSParams.POSListParam(merchantId), IoExecution)).optionSets }
        val options = app.viewModels().optionsViewModelProvider.get() as OptionsViewModel
        val navigations = mutableListOf<Any>()
        // Every navigation value is collected on the view model's own scope, because ReturnToList
        // can be replaced by a later state before a poll sees it.
        options.viewModelScope.launch { options.stateFlow.collect { navigations += it.navigation } }
        options.onEvent(SetOptionSetName("Size"))
        // Rows are addressed by index: S goes into the first row and M into the second.
        options.onOptionChanged(0, "S")
        options.onOptionChanged(1, "M")
        options.onSaveClicked()
        // ReturnToList follows the save's reply.
        awaitState { ReturnToList in navigations }
        // Name and option names are compared as one pair, in the order entered.
        assertEquals("Size" to listOf("S", "M"), sets().single().let { it.name to it.options.map { o -> o.name } })

        // The list is refreshed so that it holds the new set and its id.
        options.refreshOptionSets()
        awaitState { options.optionSets.isNotEmpty() }
        // Deleted through the use case directly. first() waits for the reply before the count is
        // read.
        DeleteOptionSetUseCase(app.posRepository.get()).execute(POSParams.ProductIdParam(merchantId, options.optionSets.single().id), IoExecution).first()
        assertEquals(0, sets().size)
    }

    // An option set deleted from its form: the list it goes back to shows the deleted alert
    @Test
    @Config(application = GraphApplication::class)
    fun optionSetDeletedFromItsFormShowsTheDeletedAlert() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val size = optionSet(app, merchantId)
        // Opened at the option set list with one saved set on the server.
        val screen = productsScreen(app, R.id.optionSetListFragment)
        val list = screen.shown() as OptionSetListFragment
        awaitState { list.viewModel.optionSets.isNotEmpty() }
        // The edit is opened by the set's id, as its row does.
        list.viewModel.onEditOptionSetTap(size.id)
        // Waits until the form shown holds the same set, so the delete applies to it.
        awaitState { (screen.shown() as? CreateOptionSetFragment)?.viewModel?.optionSet?.id == size.id }
        (screen.shown() as CreateOptionSetFragment).viewModel.onEvent(options.ConfirmDelete(true)) // Delete, confirmed
        awaitState { alertShown() }
    }

    // An option removed from a saved set, the dialog naming it confirmed: the set stays with the other options
    @Test
    @Config(application = GraphApplication::class)
    fun optionRemovedFromASetAndConfirmedKeepsTheSet() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        // The form opens with the saved set handed in under selected_option_sets, as editing an
        // existing set does.
        val form = productsScreen(app, R.id.createOptionSetFragment, "selected_option_sets" to optionSet(app, merchantId)).shown() as CreateOptionSetFragment
        // Clearing the second row's text removes M.
        form.viewModel.onOptionChanged(1, "") // M removed
        form.viewModel.onSaveClicked()
        // The save raises a dialog, and nothing changes on the server before it is confirmed.
        awaitState { alertShown() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the server until the set holds S alone. That also shows the set itself was kept.
        awaitState { runBlocking { result<OptionSetListDomainModel>(GetOptionSetsUseCase(app.posRepository.get()).execute(POSParams.POSListParam(merchantId), IoExecution)) }.optionSets.map { it.options.map { o -> o.name } } == listOf(listOf("S")) }
    }

    @Test
    fun variantsAreEveryCombinationOfTheOptionSets() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        // Size has two options and Colour one, so there are 2 × 1 = 2 combinations.
        app.productSelectionState.get().optionSets = listOf(
            OptionSetDomainModel("s", "Size", listOf(OptionSetDomainModel.OptionDomainModel("s1", "S"), OptionSetDomainModel.OptionDomainModel("s2", "L"))),
            OptionSetDomainModel("c", "Colour", listOf(OptionSetDomainModel.OptionDomainModel("c1", "Red"))),
        )
        val variants = app.viewModels().variantsViewModelProvider.get() as VariantsViewModel
        variants.onEvent(GenerateVariantsEvent)
        awaitState { variants.variants.isNotEmpty() }
        // Names join one option from each set with " / ", taken in the order of the sets, so Size
        // comes first.
        assertEquals(listOf("S / Red", "L / Red"), variants.variants.map { it.name })
    }

    @Test
    fun variantsSalesPriceRowOpensTheSalesPriceEntry() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val variants = app.viewModels().variantsViewModelProvider.get() as VariantsViewModel
        // The fragment is never attached to an activity, so its localisation service is set by
        // hand.
        val screen = EditVariantFragment().apply {
            localisationService = app.localisationService.get()
            // Replacing the delegate's backing field makes the fragment's viewModel resolve to
            // this instance instead of creating one.
            EditVariantFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.set(this, lazyOf(variants))
        }
        val title = app.localisationService.get().salesFormSalesPriceTitle
        // The edit form's sales price row (VariantDetails' last), drawn on a screen of its own, tapped.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Row 5 of the edit form is composed alone inside a LazyColumn item. The composable lambda
        // is invoked directly with the current composer.
        activity.setContent { LazyColumn { item { VariantFormItems(screen, 5).invoke(this, currentComposer, 0) } } }
        // Idling the main looper lets the composition finish before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the view tree to collect every Compose root, since the form's nodes live in those
        // roots.
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .single { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == title } }.config[SemanticsActions.OnClick].action!!()
        // The sheet it asks for carries the same title, so the row opened the sales price entry.
        awaitState { (variants.currentState.action as? ShowAmountSheet)?.titleText == title }
    }

    @Test
    fun tagCreatedOnItsScreenIsListed() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val create = app.viewModels().createTagViewModelProvider.get() as CreateTagViewModel
        // Prepares the form for a new tag, which sets up its rows.
        create.onEvent(FromCreateIntent)
        // The form has exactly one text field. Typing goes through its change callback.
        create.rows.filterIsInstance<TextFieldData>().single().onTextChanged!!("Hot")
        create.onSaveClick()
        // NavigateToCreateProduct follows the save.
        awaitState { create.currentState.navigation is NavigateToCreateProduct }
        val list = app.viewModels().tagsListViewModelProvider.get() as TagsListViewModel
        // The tags list is fetched after the save, so it reads the new tag from the server.
        list.fetchProductTags()
        awaitState { list.tags.isNotEmpty() }
        assertEquals(listOf("Hot"), list.tags.map { it.title })
    }

    // A tag deleted from its form: the tags list it goes back to shows the deleted alert
    @Test
    @Config(application = GraphApplication::class)
    fun tagDeletedFromItsFormShowsTheDeletedAlert() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val vegan = tag(app.posRepository.get(), merchantId, "Vegan")
        // The optionSelectionFragment destination shows the tags list, as the cast below expects.
        val screen = productsScreen(app, R.id.optionSelectionFragment)
        (screen.shown() as TagsListFragment).viewModel.handleEvent(UpdateTagAction(vegan)) // the row's edit
        // A safe cast, because the list stays the fragment shown until navigation completes.
        // isEditing shows the tag was loaded into the form.
        awaitState { (screen.shown() as? CreateTagFragment)?.viewModel?.isEditing?.value == true }
        (screen.shown() as CreateTagFragment).viewModel.deleteTag() // Delete, confirmed
        awaitState { alertShown() }
    }

    @Test
    fun savedColourGoesBackAsItsArgbValue() {
        // Built directly, with no server or graph involved.
        val viewModel = ColourSelectionViewModel()
        viewModel.onSaveClicked(Color.Red)
        // Idles the main looper, so the navigation posted by the save is applied before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Color.Red has full alpha and full red, so its ARGB is 0xFFFF0000. toInt keeps those bits
        // as a negative Int.
        assertEquals(NavigateBackWithColor(0xFFFF0000.toInt()), viewModel.currentState.navigation)
    }

    @Test
    fun firstTaxAddedIsTheDefaultForAVatRegisteredMerchant() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val config = app.configRepository.get()
        // A merchant with no taxes yet: the platform's VAT option (which a new UK merchant is given) taken away
        val platformVat = app.merchantServices.get().getMerchantConfig().taxOptions.single()
        // Removed on the server first.
        result<Any?>(UpdateTaxOptionsUseCase(config).execute(ConfigTaxChangesParam.Delete(ConfigParams.DefaultTaxParam(platformVat.id, merchantId, bodies.getRequestBodyFromDataClass(platformVat))), IoExecution))
        // Cleared in the config held by merchant services too, so the add screen starts from no
        // taxes.
        app.merchantServices.get().let { it.setMerchantConfig(it.getMerchantConfig().copy(taxOptions = emptyList()), false) }
        // Each rate is entered as the text a user would type.
        for ((name, rate) in listOf("VAT" to "20", "Reduced" to "5")) {
            // A fresh view model for each tax, as each add opens its own sheet.
            val add = app.viewModels().addTaxViewModelProvider.get() as AddTaxViewModel
            add.taxName = name
            add.taxRate = rate
            add.onSaveClicked()
            // Waits for the held config to show the tax before adding the next, so the two adds do
            // not overlap.
            awaitState { app.merchantServices.get().getMerchantConfig().taxOptions.any { it.name == name } }
        }
        // Registers the merchant for VAT after both taxes exist.
        SetVATRegisteredUseCase(config)(ConfigParams.MerchantIdParam(merchantId)).first()

        val after = result<MerchantConfigDomainModel>(GetMerchantConfigUseCase(config).execute(ConfigParams.MerchantConfigParam(merchantId), IoExecution))
        // A rate of "20" is stored as 2000 and "5" as 500, so rate.value counts hundredths of a
        // percent. Only the first tax added is the default.
        assertEquals(listOf(Triple("VAT", 2000, true), Triple("Reduced", 500, false)), after.taxOptions.map { Triple(it.name, it.rate.value, it.isDefault) })
        assertEquals(true, after.isVATRegistered)
    }

    @Test
    fun taxAddedFromTheTaxListIsListedAtOnce() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val list = app.viewModels().taxListViewModelProvider.get() as TaxListViewModel
        // Opens the list as its product screen does.
        list.onEvent(ParseBundleAction(Bundle().apply { putBoolean("TAX_SCREEN_FOR_PRODUCT", true) }))
        val add = app.viewModels().addTaxViewModelProvider.get() as AddTaxViewModel
        add.taxName = "Reduced"
        add.taxRate = "5"
        add.onSaveClicked()
        // Waits until the config held by the app has the tax, because the list reads it from
        // there.
        awaitState { app.merchantServices.get().getMerchantConfig().taxOptions.any { it.name == "Reduced" } }
        // The add sheet's result: the list shows the tax (after the platform's VAT) without being opened again.
        list.onTaxAdded()
        // The platform's VAT stays first, and the added tax follows it.
        assertEquals(listOf("VAT", "Reduced"), list.taxes.map { it.itemTitle })
    }

    // The country's VAT rate, ticked, asks about the registration; registered, the list asks for the VAT number
    @Test
    fun vatTickedThenRegisteredAsksForTheVatNumber() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val list = app.viewModels().taxListViewModelProvider.get() as TaxListViewModel
        list.onEvent(ParseBundleAction(Bundle().apply { putBoolean("TAX_SCREEN_FOR_PRODUCT", true) }))
        // Ticking the country's VAT rate is what raises the registration question.
        list.taxes.single { it.itemTitle == "VAT" }.onCheck(true)
        // The list first asks whether the merchant is VAT registered.
        awaitState { list.currentState.action == VatNotRegisteredAction }
        // The primary action answers registered.
        list.onVatRegistrationAlertPrimaryAction()
        // Waits for the registration to reach the held config.
        awaitState { app.merchantServices.get().getMerchantConfig().isVATRegistered }
        // Lets the state that follows the registration be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The follow-up dialog asks for the VAT number.
        assertEquals(VatRegisteredDialogAction(false), list.currentState.action)
    }

    // "Provide vat" opens the receipts screen where the tax list points it, the VAT-number form; the number
    // saved, the form's result ticks the VAT held back by the dialogs
    @Test
    @Config(application = GraphApplication::class)
    fun vatNumberSavedFromTheTaxListTicksTheVat() {
        val app = server.signInApp(context, "Pia", "Ro")
        (context as GraphApplication).graph = app.graph
        val host = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        // Opened as the product screen opens it.
        val sheet = TaxListBottomSheet().apply { arguments = Bundle().apply { putBoolean("TAX_SCREEN_FOR_PRODUCT", true) } }
        sheet.show(host.supportFragmentManager, null)
        // The VAT row only exists once the taxes have loaded.
        awaitState { sheet.viewModel.taxes.isNotEmpty() }
        sheet.viewModel.taxes.single { it.itemTitle == "VAT" }.onCheck(true)
        // Null when no dialog has been shown.
        fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?
        awaitState { dialog()?.isShowing == true }
        // Kept so the next wait can tell the following dialog apart from this one.
        val question = dialog()!!
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Registered
        // Waits for both a new dialog and the registration being held.
        awaitState { dialog() !== question && app.graph.merchantServices.get().getMerchantConfig().isVATRegistered }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Provide vat
        // Providing the VAT number starts another activity for a result.
        awaitState { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult.intent
        // A navigator provider with the graph and fragment navigators is enough to inflate the
        // receipts graph and resolve destination ids.
        val navigators = NavigatorProvider().apply { addNavigator(NavGraphNavigator(this)); addNavigator(FragmentNavigator(host, host.supportFragmentManager, 1)) }
        val receipts = NavInflater(host, navigators).inflate(R.navigation.receipts_graph)
        // The destination id the started activity was asked to open at.
        val start = started.getBundleExtra("intent_bundle_extra")!!.getInt("start_destination_id")
        // That id must resolve in the receipts graph to the VAT-number form.
        assertEquals(ReceiptVATFragment::class.java.name, (receipts.findNode(start) as FragmentNavigator.Destination).className)
        // The form's answer once the number is saved
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("TAX_INFORMATION", true))
        // The VAT row becomes ticked once that result arrives.
        awaitState { sheet.viewModel.taxes.single { it.itemTitle == "VAT" }.isChecked }
    }

    @Test
    fun namedCollectionTakesAProductOnTheGrid() = runBlocking {
        val (app, merchantId) = server.signedInApp(context, "Pia", "Ro")
        val naming = app.viewModels().collectionNameViewModelProvider.get() as CollectionNameViewModel
        // An empty bundle makes the form create a new collection.
        naming.onEvent(collections.ParseArgs(Bundle()))
        // Types the name through the form's callback, with 0 as its second argument.
        naming.formState.value!!.onValueChange!!("Drinks", 0)
        naming.onEvent(SaveCollection)
        // Reads the grid from the server on each call.
        fun grid() = runBlocking { result<GridDomainModel>(GetGridUseCase(app.gridRepository.get()).execute(GridParam.GetGridParam(merchantId), IoExecution)) }
        awaitState { grid().collections.isNotEmpty() }

        // The shop keeps the grid it loaded; the add-to-grid sheet edits that copy and sends it whole.
        app.gridStore.get().setGrid(grid())
        val tea = save(app.posRepository.get(), merchantId, ProductDomainModel(name = "Tea"))
        val adding = app.viewModels().addProductToGridViewModelProvider.get() as AddProductToGridViewModel
        // The product arrives as a parcelable under PRODUCT_ADDED, as the product picker hands it
        // back.
        adding.onEvent(ProductPicked(Bundle().apply { putParcelable("PRODUCT_ADDED", tea) }))
        // Toggles on the grid's only collection, the one just named.
        adding.onEvent(CollectionToggleEvent(true, grid().collections.single()))
        adding.onEvent(RefreshRequested)
        // GridSaved marks the whole grid having been sent back.
        awaitState { adding.currentState.phase == GridSaved }
        val drinks = grid().collections.single()
        // The server's copy of the collection now holds the product.
        assertEquals("Drinks" to listOf("Tea"), drinks.name to drinks.items.mapNotNull { it.product?.name })
    }

    @Test
    fun smartSelectionOptionToggledOnIsLoadedAgain() {
        val (app, _) = server.signedInApp(context, "Pia", "Ro")
        val selection = app.smartSelectionStore.get()
        // Built by hand with the app's store, and turns the Device option on.
        SmartSelectionViewModel(app.analyticsService.get(), app.localisationService.get(), selection).onEvent(OptionToggled(SmartSelectionOptions.Device, true))
        // The option is written asynchronously, so this waits until the preferences hold a value.
        // The loop has no time limit.
        while (selection.preferences.smartSelectionOptions == null) Thread.sleep(20)
        // A new service over the same preferences shows what was persisted, not just what the view
        // model holds.
        val reloaded = SmartSelectionService(Gson(), LocalAssetsLDS(context), selection.preferences).selectedOptions
        // Readers and Phone are expected alongside Device, so turning one option on keeps the
        // others selected.
        assertEquals(setOf(SmartSelectionOptions.Readers, SmartSelectionOptions.Phone, SmartSelectionOptions.Device), reloaded)
    }
}
