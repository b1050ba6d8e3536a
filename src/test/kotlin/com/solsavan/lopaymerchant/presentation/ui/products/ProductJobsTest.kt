package com.solsavan.lopaymerchant.presentation.ui.products

import android.app.Application
import android.os.Looper
import androidx.compose.ui.graphics.Color
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.params.CollectionParam
import com.domain.data.params.ConfigParams
import com.domain.data.params.ConfigTaxChangesParam
import com.domain.data.params.ConfigTaxDefaultParam
import com.domain.data.params.GridParam
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.GridRepository
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asPercentageModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.GridDomainModel
import com.domain.domain.model.grid.IdNameDomainModel
import com.domain.domain.useCase.GetGridUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.SetVATRegisteredUseCase
import com.domain.domain.useCase.UpdateCollectionUseCase
import com.domain.domain.useCase.UpdateDefaultTaxUseCase
import com.domain.domain.useCase.UpdateGridUseCase
import com.domain.domain.useCase.UpdateTaxOptionsUseCase
import com.google.gson.Gson
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel.SmartSelectionViewModel
import com.solsavan.lopaymerchant.services.SmartSelectionService
import dagger.hilt.android.internal.modules.ApplicationContextModule
import io.intercom.android.sdk.Intercom
import com.facebook.FacebookSdk
import smartselection.OptionToggled
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import ui.colour.NavigateBackWithColor
import com.domain.data.params.CategoryParam
import com.domain.data.params.ImageLibraryParams
import com.domain.data.params.OptionSetParam
import com.domain.data.params.POSParams
import com.domain.data.params.ProductParams
import com.domain.data.params.TagParams
import com.domain.data.repository.POSRepository
import com.domain.di.ApiModule
import com.domain.domain.model.config.ImageResponseDomainModel
import com.domain.domain.model.images.ImageLibraryListDomainModel
import com.domain.domain.model.images.ImageToProcessDomainModel
import com.domain.domain.model.pos.CategoryListDomainModel
import com.domain.domain.model.pos.GenerateVariantsDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.OptionSetListDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.TagsListDomainModel
import com.domain.domain.useCase.DeleteCategoryUseCase
import com.domain.domain.useCase.DeleteOptionSetUseCase
import com.domain.domain.useCase.DeleteProductTagUseCase
import com.domain.domain.useCase.DeleteProductUseCase
import com.domain.domain.useCase.FetchProductTagsUseCase
import com.domain.domain.useCase.GenerateVariantsUseCase
import com.domain.domain.useCase.GetCategoriesUseCase
import com.domain.domain.useCase.GetImageLibraryUseCase
import com.domain.domain.useCase.GetImageToProcessUseCase
import com.domain.domain.useCase.GetOptionSetsUseCase
import com.domain.domain.useCase.GetProductCategoriesUseCase
import com.domain.domain.useCase.GetProductsUseCase
import com.domain.domain.useCase.UpdateCategoryUseCase
import com.domain.domain.useCase.UpdateOptionSetUseCase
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
import localserver.SignedInMerchant
import localserver.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The product-catalogue jobs through the use cases, params and request bodies the product screens'
 * view models build, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductJobsTest {

    private val server = LocalServer(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = DeviceDataStore(context)
    private val bodies = RequestBodyUtils()

    @After
    fun stop() {
        runBlocking { store.saveAuthToken("") }
        server.close()
    }

    private lateinit var merchant: SignedInMerchant

    private fun signIn(): Pair<POSRepository, String> {
        merchant = server.signIn(context, store, "Pia", "Ro")
        return POSRepository(ApiModule.providePosApi(merchant.retrofit)) to merchant.merchantId
    }

    private fun <T> result(flow: Flow<ResultResponse<*>>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (flow.first() as Success<*>).data as T
    }

    /** Saves [product] the way CreateProductViewModel does: created without an id, else updated. */
    private suspend fun save(pos: POSRepository, merchantId: String, product: ProductDomainModel): ProductDomainModel {
        val param = POSParams.POSBodyParam(product.id, merchantId, bodies.getRequestBodyFromDataClass(product))
        return result(UpdateProductUseCase(pos).execute(if (product.id.isEmpty()) ProductParams.Create(param) else ProductParams.Update(param), IoExecution))
    }

    private suspend fun tag(pos: POSRepository, merchantId: String, name: String): TagDomainModel {
        val tag = TagDomainModel(null, name, false)
        return result(UpdateProductTagUseCase(pos).execute(TagParams.Create(POSParams.TagParams("", merchantId, bodies.getRequestBodyFromDataClass(tag))), IoExecution))
    }

    @Test
    fun productsFilteredByTagThenDeletedLeaveTheList() = runBlocking {
        val (pos, merchantId) = signIn()
        val vegan = tag(pos, merchantId, "Vegan")
        val salad = save(pos, merchantId, ProductDomainModel(name = "Salad", tags = listOf(vegan)))
        save(pos, merchantId, ProductDomainModel(name = "Steak"))
        fun names(params: POSParams.ProductsListParam) = runBlocking { (GetProductsUseCase(pos).execute(params) as Success).data.items.map { it.name } }

        assertEquals(listOf("Salad"), names(POSParams.ProductsListParam(merchantId, tagIds = listOf(vegan.id!!))))
        DeleteProductUseCase(pos).execute(POSParams.ProductIdParam(merchantId, salad.id), IoExecution).first()
        assertEquals(listOf("Steak"), names(POSParams.ProductsListParam(merchantId, query = "")))
    }

    @Test
    fun productIsCreatedInACategoryWithAnImageThenRenamed() = runBlocking {
        val (pos, merchantId) = signIn()
        UpdateCategoryUseCase(pos).execute(CategoryParam.Create(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("Drinks"))), IoExecution).first()
        val drinks = result<CategoryListDomainModel>(GetCategoriesUseCase(pos).execute(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("")), IoExecution)).categories.single()
        val created = save(pos, merchantId, ProductDomainModel(name = "Tea", categories = listOf(drinks)))
        val image = File.createTempFile("tea", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uploaded = result<ImageResponseDomainModel>(UploadProductImageUseCase(pos).execute(POSParams.POSImageParams(created.id, merchantId, bodies.getMultipartRequestBody(image)), IoExecution))

        val renamed = save(pos, merchantId, created.copy(name = "Green tea", imageUrls = listOf(uploaded.url)))
        assertEquals(listOf("Green tea", "Drinks", uploaded.url), listOf(renamed.name, renamed.categories.single().name, renamed.imageUrls.single()))
    }

    @Test
    fun libraryImageFoundByNameIsProcessedToItsFile() = runBlocking {
        val (pos, merchantId) = signIn()
        val latte = save(pos, merchantId, ProductDomainModel(name = "Latte"))
        val file = File.createTempFile("latte", ".png").apply { writeBytes(byteArrayOf(7, 8)) }
        val url = result<ImageResponseDomainModel>(UploadProductImageUseCase(pos).execute(POSParams.POSImageParams(latte.id, merchantId, bodies.getMultipartRequestBody(file)), IoExecution)).url

        val found = result<ImageLibraryListDomainModel>(GetImageLibraryUseCase(pos).execute(ImageLibraryParams.GetAllImageLibrary(merchantId, "lat"), IoExecution)).images.single()
        val processed = result<ImageToProcessDomainModel>(GetImageToProcessUseCase(pos).execute(ImageLibraryParams.GetImageToProcess(found.processingUrl), IoExecution))
        assertEquals(url, processed.url)
    }

    @Test
    fun renamedCategoryIsListedAndDeletedOneIsNot() = runBlocking {
        val (pos, merchantId) = signIn()
        val update = UpdateCategoryUseCase(pos)
        val food = result<ProductDomainModel.CategoryDomainModel>(update.execute(CategoryParam.Create(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("Food"))), IoExecution))
        val gone = result<ProductDomainModel.CategoryDomainModel>(update.execute(CategoryParam.Create(POSParams.CategoryBodyParam(merchantId, "", bodies.getNameBody("Old"))), IoExecution))
        update.execute(CategoryParam.Update(POSParams.CategoryBodyParam(merchantId, food.id, bodies.getNameBody("Meals"))), IoExecution).first()
        DeleteCategoryUseCase(pos).execute(POSParams.CategoryIdParam(merchantId, gone.id), IoExecution).first()

        val listed = result<CategoryListDomainModel>(GetProductCategoriesUseCase(pos).execute(POSParams.CategoryListParams(merchantId), IoExecution)).categories
        assertEquals(listOf("Meals"), listed.map { it.name })
    }

    @Test
    fun optionSetIsCreatedEditedAndDeleted() = runBlocking {
        val (pos, merchantId) = signIn()
        val update = UpdateOptionSetUseCase(pos)
        val size = result<OptionSetDomainModel>(update.execute(OptionSetParam.Create(POSParams.OptionSetBodyParam(merchantId, "", bodies.getCreateOptionSetBody(name = "Size", options = listOf("S", "M")))), IoExecution))
        update.execute(OptionSetParam.Update(POSParams.OptionSetBodyParam(merchantId, size.id, bodies.getCreateOptionSetBody(name = "Size", options = listOf("S", "M", "L")))), IoExecution).first()
        fun sets() = runBlocking { result<OptionSetListDomainModel>(GetOptionSetsUseCase(pos).execute(POSParams.POSListParam(merchantId), IoExecution)).optionSets }
        assertEquals(listOf("S", "M", "L"), sets().single().options.map { it.name })

        DeleteOptionSetUseCase(pos).execute(POSParams.ProductIdParam(merchantId, size.id), IoExecution).first()
        assertEquals(0, sets().size)
    }

    @Test
    fun variantsAreEveryCombinationOfTheOptionSets() = runBlocking {
        val (pos, merchantId) = signIn()
        val sets = listOf(
            OptionSetDomainModel("s", "Size", listOf(OptionSetDomainModel.OptionDomainModel("s1", "S"), OptionSetDomainModel.OptionDomainModel("s2", "L"))),
            OptionSetDomainModel("c", "Colour", listOf(OptionSetDomainModel.OptionDomainModel("c1", "Red"))),
        )
        val variants = result<GenerateVariantsDomainModel>(GenerateVariantsUseCase(pos).execute(POSParams.POSBodyParam(merchantId = merchantId, requestBody = bodies.getGenerateVariantsBody(sets)), IoExecution)).variants
        assertEquals(listOf("S / Red", "L / Red"), variants.map { it.name })
    }

    @Test
    fun renamedTagIsListedAndDeletedOneIsNot() = runBlocking {
        val (pos, merchantId) = signIn()
        val hot = tag(pos, merchantId, "Hot")
        val old = tag(pos, merchantId, "Old")
        val renamed = hot.copy(name = "Spicy", highlightDuringSale = true)
        UpdateProductTagUseCase(pos).execute(TagParams.Update(POSParams.TagParams(hot.id!!, merchantId, bodies.getRequestBodyFromDataClass(renamed))), IoExecution).first()
        DeleteProductTagUseCase(pos).execute(POSParams.TagParams(old.id!!, merchantId), IoExecution).first()

        val tags = result<TagsListDomainModel>(FetchProductTagsUseCase(pos).execute(POSParams.TagListParams(merchantId), IoExecution)).tags
        assertEquals(listOf(renamed), tags)
    }

    @Test
    fun savedColourGoesBackAsItsArgbValue() {
        val viewModel = ColourSelectionViewModel()
        viewModel.onSaveClicked(Color.Red)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NavigateBackWithColor(0xFFFF0000.toInt()), viewModel.currentState.navigation)
    }

    @Test
    fun addedTaxesBecomeDefaultForAVatRegisteredMerchant() = runBlocking {
        signIn()
        val config = ConfigRepository(ApiModule.provideConfigApi(merchant.retrofit), DeviceLDS(store, Dispatchers.IO))
        for ((name, rate) in listOf("VAT" to "20", "Zero" to "0")) {
            val body = bodies.getRequestBodyFromDataClass(TaxDomainModel(name = name, rate = rate.asPercentageModel()))
            UpdateTaxOptionsUseCase(config).execute(ConfigTaxChangesParam.Add(ConfigParams.CreateOrUpdateTaxParam(merchant.merchantId, body)), IoExecution).first()
        }
        fun read() = runBlocking { result<MerchantConfigDomainModel>(GetMerchantConfigUseCase(config).execute(ConfigParams.MerchantConfigParam(merchant.merchantId), IoExecution)) }
        val taxes = read().taxOptions
        // The list sheet saves only taxes with a positive rate as defaults.
        val ids = taxes.filter { it.rate.value > 0 }.map { it.id }
        UpdateDefaultTaxUseCase(config).execute(ConfigTaxDefaultParam.Update(ConfigParams.CreateOrUpdateTaxParam(merchant.merchantId, bodies.getDefaultTaxOptionsBody(ids))), IoExecution).first()
        SetVATRegisteredUseCase(config)(ConfigParams.MerchantIdParam(merchant.merchantId)).first()

        val after = read()
        assertEquals(listOf("VAT" to true, "Zero" to false), after.taxOptions.map { it.name to it.isDefault })
        assertEquals(true, after.isVATRegistered)
    }

    @Test
    fun namedCollectionTakesAProductOnTheGrid() = runBlocking {
        val (pos, merchantId) = signIn()
        val grids = GridRepository(ApiModule.provideGridApi(merchant.retrofit))
        val collections = UpdateCollectionUseCase(grids)
        val created = result<IdNameDomainModel>(collections.execute(CollectionParam.Create(GridParam.GenericParam(merchantId, requestBody = bodies.getNameBody("Drink"))), IoExecution))
        collections.execute(CollectionParam.Rename(GridParam.GenericParam(merchantId, collectionId = created.id, requestBody = bodies.getNameBody("Drinks"))), IoExecution).first()
        val tea = save(pos, merchantId, ProductDomainModel(name = "Tea"))
        fun grid() = runBlocking { result<GridDomainModel>(GetGridUseCase(grids).execute(GridParam.GetGridParam(merchantId), IoExecution)) }

        // As AddProductToGridViewModel does: the product joins the collection's items and the whole grid is sent.
        val grid = grid()
        val withTea = grid.copy(collections = grid.collections.map { if (it.id == created.id) it.copy(items = it.items + CollectionItemDomainModel("item-1", product = tea)) else it })
        UpdateGridUseCase(grids).execute(GridParam.UpdateGridParam(merchantId, bodies.getRequestBodyFromDataClass(withTea)), IoExecution).first()
        val drinks = grid().collections.single()
        assertEquals("Drinks" to listOf("Tea"), drinks.name to drinks.items.mapNotNull { it.product?.name })
    }

    @Test
    fun smartSelectionOptionToggledOnIsLoadedAgain() {
        Intercom.initialize(context, "key", "app")
        FacebookSdk.setApplicationId("1"); FacebookSdk.setClientToken("t"); FacebookSdk.sdkInitialize(context)
        val app = AppComponent(ApplicationContextModule(context))
        val store = app.smartSelectionStore.get()
        SmartSelectionViewModel(app.analyticsService.get(), app.localisationService.get(), store).onEvent(OptionToggled(SmartSelectionOptions.Device, true))
        while (store.preferences.smartSelectionOptions == null) Thread.sleep(20)
        val reloaded = SmartSelectionService(Gson(), LocalAssetsLDS(context), store.preferences).selectedOptions
        assertEquals(setOf(SmartSelectionOptions.Readers, SmartSelectionOptions.Phone, SmartSelectionOptions.Device), reloaded)
    }
}
