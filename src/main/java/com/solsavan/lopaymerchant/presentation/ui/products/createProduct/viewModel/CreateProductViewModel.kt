/*
 * Drives the create and edit product screen: it holds the form's fields, builds the rows the
 * screen draws, and turns user actions into state updates, dialogs, navigation and use case calls.
 * Every action enters through onEvent, which edits fields and, when a change affects warnings,
 * re-enters onEvent with RefreshState. SetupForm loads a pending product from
 * ProductSelectionState once and then rebuilds both row lists from the current fields. Each state
 * update starts from the fresh default that reduce returns, so a dialog or navigation survives
 * only until the next update. Network work runs on the injected dispatcher and reports to
 * collectors given this view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel

import android.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem as ListRowModel
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UseCaseConfig
import com.solsavan.core.enums.ImageSelectionType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.logEvent
import com.solsavan.core.utils.extensions.replaceWhere
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.toRequiredTitle
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.GridStore
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.POSParams
import com.domain.data.params.ProductParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.SalesInfoDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.domain.model.pos.showPriceWarning
import com.domain.domain.useCase.DeleteProductUseCase
import com.domain.domain.useCase.FetchProductTagsUseCase
import com.domain.domain.useCase.GetCategoriesUseCase
import com.domain.domain.useCase.GetOptionSetsUseCase
import com.domain.domain.useCase.UpdateProductUseCase
import com.domain.domain.useCase.UploadProductImageUseCase
import com.domain.mapper.config.hasCustomTaxes
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextInputRow
import com.sybevex.core.ui.composables.uiList.UIListRow
import app.product.AddCategories
import app.product.AddOptionSets
import app.product.AddTags
import app.product.AddTaxOptions
import app.product.AddVariants
import createproduct.CategoriesCreated
import createproduct.ClearCostPrice
import createproduct.ClearSalesPrice
import createproduct.ConfirmDelete
import createproduct.DismissFragment
import app.product.CreateProductCancelAction
import app.product.CreateProductPublishAction
import app.product.CreateProductState
import createproduct.EditCostPrice
import createproduct.EditSalesPrice
import app.product.HandleImageSelection
import createproduct.NavigateBack
import createproduct.NavigateToCamera
import app.product.NavigateToCategoriesList
import createproduct.NavigateToCreateCategory
import createproduct.NavigateToCreateOptionSet
import createproduct.NavigateToCreateTag
import app.product.NavigateToImageLibrary
import createproduct.NavigateToImagePicker
import app.product.NavigateToOptionSetList
import app.product.NavigateToTagsList
import app.product.NavigateToUpdateVariant
import app.action.NoAction.INSTANCE as NoAction
import app.action.NoNavigation.INSTANCE as NoNavigation
import createproduct.OpenCamera
import createproduct.OpenCatalogue
import createproduct.OpenCategories
import createproduct.OpenColourPicker
import createproduct.OpenFiles
import createproduct.OpenGallery
import createproduct.OpenOptionSets
import createproduct.OpenTags
import createproduct.OpenTaxOptions
import createproduct.OpenVariant
import app.product.ParseArgs
import createproduct.RefreshState
import createproduct.Reload
import createproduct.RemoveCostPrice
import app.product.RemoveImageFromProduct
import createproduct.RemoveSalesPrice
import app.product.ReorderVariants
import createproduct.SelectColour
import createproduct.SetPrice
import createproduct.SetupForm
import app.product.ShowAmountSheet
import createproduct.ShowCategoriesUpdated
import createproduct.ShowColourPicker
import app.product.ShowDeleteConfirmation
import createproduct.ShowNameRequired
import app.product.ShowSaleTransferDialog
import createproduct.TransferSalesInfo
import app.product.ShowTaxOptions
import createproduct.ToggleVariants
import app.product.UpdateProductPrices
import app.product.UpdateVariant
import app.product.UploadProductImage
import dagger.hilt.android.lifecycle.HiltViewModel
import emptyicon.EmptyValueIcon
import app.error.NoError
import app.velvelix.base.CollectionAction
import helpericon.HelperIcon
import java.io.File
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.theme.ColorPalette
import app.analytics.events.AnalyticsEvent
import app.action.ScreenAction
import app.action.NavigationAction
import valueicon.FilledValueIcon

/**
 * Hilt injects the services, the use cases and the dispatcher; BaseViewModel supplies updateState
 * and the triggerAction helpers used below, and is typed on CreateProductState and
 * CollectionAction.
 */
@HiltViewModel
class CreateProductViewModel @Inject constructor(
    val posHelper: ProductSelectionState,
    val gridHelper: GridStore,
    val teamsService: MemberPermissionsService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val localisationService: LocalisationService,
    val updateProductUseCase: UpdateProductUseCase,
    val deleteProductUseCase: DeleteProductUseCase,
    val getCategoriesUseCase: GetCategoriesUseCase,
    val getOptionSetsUseCase: GetOptionSetsUseCase,
    val fetchProductTagsUseCase: FetchProductTagsUseCase,
    val uploadProductImageUseCase: UploadProductImageUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<CreateProductState, CollectionAction>() {

    /**
     * Read by OpenTags, OpenCategories, OpenOptionSets and ToggleVariants to send the user to a
     * create screen instead of a list; this class only reads them.
     */
    var isTagsEmpty = false
    var isCategoriesEmpty = false
    var isOptionSetsEmpty = false
    /**
     * Recomputed from the stock text in SetupForm and RefreshState; together with
     * priceWarningState it picks which warning row SetupForm shows.
     */
    var isStockEmpty = false
    /**
     * Set only when SetupForm loads a pending product; while it is null, RefreshState leaves the
     * warning flags alone.
     */
    var originalProduct: ProductDomainModel? = null
    /**
     * Null means no price: the matching row then shows the placeholder, alpha 0.3 and the empty
     * icon, and saveProduct sends null.
     */
    var costPrice: PriceDomainModel? = null
    var salesPrice: PriceDomainModel? = null
    /**
     * Filled from the ParseArgs bundle key, false when the key is absent.
     */
    var addNewProduct = false
    /**
     * Serialised by saveProduct as a six digit hex string without alpha; null sends no colour.
     */
    var color: Color? = null
    var product: ProductDomainModel? = null

    /**
     * Compose state holders; the text input rows write into them through their onValueChange
     * lambdas.
     */
    val nameState = mutableStateOf("")
    val isEditing = mutableStateOf(false)
    val variantsExpandedState = mutableStateOf(false)
    /**
     * A plain list, so Compose does not observe it; setVariationOptions calls updateState after
     * replacing its contents.
     */
    val optionSets = ArrayList<OptionSetDomainModel>()
    /**
     * Snapshot lists, so the screen sees additions, removals and swaps; TransferSalesInfo and
     * UpdateVariant replace the contents in place rather than the list object.
     */
    val taxesSnapshot = SnapshotStateList<TaxDomainModel>()
    val variantsSnapshot = SnapshotStateList<VariantDomainModel>()
    /**
     * Plain String, redrawn only through the updateState call in setTaxes.
     */
    var taxesText: String = localisationService.productEditTaxesHelper
    val ctaState = mutableStateOf(localisationService.ctaCancel)
    val titleState = mutableStateOf(localisationService.productNewTitle)
    val tagsText = mutableStateOf(localisationService.productEditTagsPlaceholder)
    val categoryText = mutableStateOf(localisationService.productEditCategoryHelper)

    /** The category row's text, under the name the row reads. */
    val categoryName: androidx.compose.runtime.MutableState<String> get() = categoryText
    /**
     * Filled by setCategories and sent as-is in saveProduct.
     */
    val selectedCategories = ArrayList<CategoryDomainModel>()
    val variationText = mutableStateOf(localisationService.productVariationOptionsPlaceholder)
    /**
     * Empty means a new product; that choice decides Create against Update in saveProduct, the
     * helper row in SetupForm, and isEditing.
     */
    var productId: String = ""
    /**
     * Compared with each uploaded file so that RefreshState runs only when the file changes.
     */
    var imageFile = File("")
    val skuState = mutableStateOf("")
    val descriptionState = mutableStateOf("")
    val stockState = mutableStateOf("")
    val barcodeState = mutableStateOf("")
    val priceWarningState = mutableStateOf(false)
    /**
     * Starts with one empty entry, and SetupForm puts an empty entry after the product's URLs;
     * saveProduct drops every empty entry before sending.
     */
    val imageUrls = mutableStateListOf("")
    /**
     * Both lists are cleared and rebuilt on every SetupForm, so edits to the fields appear in the
     * rows only after SetupForm runs again.
     */
    val rows = SnapshotStateList<ListRowModel>()
    val tags = ArrayList<TagDomainModel>()
    val salesInfoRows = SnapshotStateList<ListRowModel>()
    /**
     * True if any of the three checks holds; computed once at construction and again on Reload.
     */
    var isVatRegistered: Boolean =
        (teamsService.hasTaxAccess() || merchantServices.getMerchantConfig().isVATRegistered ||
            merchantServices.getMerchantConfig().hasCustomTaxes())

    /**
     * Starts the three lookups as soon as the view model exists, each without the loading state.
     */
    init {
        fetchProductTags()
        fetchCategories()
        getOptionSets()
    }

    /**
     * Requests the merchant's option sets, with the result going to a ProductStateCollector bound
     * to this view model.
     */
    private fun getOptionSets() {
        triggerActionWithoutLoading(dispatcher) {
            getOptionSetsUseCase.invoke(
                POSParams.POSListParam(merchantServices.getMerchantId()),
                UseCaseConfig,
                ProductStateCollector(this@CreateProductViewModel, 2)
            )
        }
    }

    fun getStock(): String = stockState.value

    /**
     * Reads the variants toggle, not whether any variants exist.
     */
    fun isVariantsExpanded(): Boolean = variantsExpandedState.value

    /** The product form's rows read these under their own names. */
    val selectedColour: Color? get() = color

    /**
     * Both return the snapshot list itself as a read-only List, not a copy, so they reflect later
     * changes.
     */
    val variants: List<VariantDomainModel> get() = variantsSnapshot
    val variantList: List<VariantDomainModel> get() = variantsSnapshot

    /**
     * True when the variants section is open, even if the list is empty.
     */
    fun hasVariations(): Boolean = isVariantsExpanded()

    val variantOptionsSummary: androidx.compose.runtime.MutableState<String> get() = variationText

    val taxesSummary: String get() = taxesText

    val selectedTaxes: List<TaxDomainModel> get() = taxesSnapshot

    fun getName(): String = nameState.value

    /** The name the merged list content sends events by. */
    fun handleEvent(event: CollectionAction) = onEvent(event)

    /**
     * Single entry point for screen actions; several branches call onEvent again, mostly with
     * RefreshState, so one action can trigger a second pass.
     */
    fun onEvent(event: CollectionAction) {
        when (event) {
            // Clearing reuses updatePrice with the edit marker and a null price, the same path as
            // RemoveCostPrice.
            ClearCostPrice -> updatePrice(EditCostPrice, null)
            ClearSalesPrice -> updatePrice(EditSalesPrice, null)
            CreateProductPublishAction -> saveProduct()
            CreateProductCancelAction -> {
                // When editing, cancel means delete: it first asks for confirmation, and only
                // ConfirmDelete calls deleteProduct.
                if (isEditing.value) {
                    showDialog(
                        ShowDeleteConfirmation(
                            localisationService.deleteProductAlertTitle,
                            localisationService.deleteProductAlertBody,
                            localisationService.deleteProductAlertCTA,
                            localisationService.ctaCancel
                        )
                    )
                } else {
                    emitEffect(NavigateBack)
                }
            }
            ConfirmDelete -> deleteProduct()
            // Replaces the state with the default, dropping any pending action and navigation.
            DismissFragment -> updateState(reduce())
            // The event itself travels with the sheet; updatePrice later tells cost from sales by
            // comparing its first argument with EditCostPrice and EditSalesPrice.
            EditCostPrice -> showDialog(
                ShowAmountSheet(
                    localisationService.salesFormCostPriceTitle,
                    merchantServices.getCurrency(),
                    event,
                    costPrice
                )
            )
            EditSalesPrice -> showDialog(
                ShowAmountSheet(
                    localisationService.salesFormSalesPriceTitle,
                    merchantServices.getCurrency(),
                    event,
                    salesPrice
                )
            )
            is RemoveImageFromProduct -> {
                // removeIf drops every entry equal to the URL, so duplicates all go.
                imageUrls.removeIf { it == event.imageUrl }
                // Logged even when no entry matched.
                analyticsService.logEvent(AnalyticsEvent.ProductImageRemoved)
            }
            OpenCategories -> {
                // With no categories on record, the user goes to create one instead of to an empty
                // list.
                if (isCategoriesEmpty) {
                    emitEffect(NavigateToCreateCategory)
                } else {
                    emitEffect(NavigateToCategoriesList(selectedCategories))
                }
            }
            OpenOptionSets -> emitEffect(if (isOptionSetsEmpty) NavigateToCreateOptionSet else NavigateToOptionSetList(optionSets))
            is OpenTaxOptions -> showDialog(ShowTaxOptions(taxesSnapshot))
            OpenCamera -> emitEffect(NavigateToCamera)
            OpenCatalogue -> {
                // The catalogue needs a name; a blank or whitespace-only name shows the
                // name-required dialog instead.
                if (getName().isNotBlank()) {
                    emitEffect(NavigateToImageLibrary(getName()))
                } else {
                    showDialog(ShowNameRequired)
                }
            }
            // Files and gallery lead to the same picker.
            OpenFiles, OpenGallery -> emitEffect(NavigateToImagePicker)
            TransferSalesInfo -> {
                // toInt throws on text such as "" or "12a", which becomes null; "12" becomes 12.
                val stock: Int? = try {
                    getStock().toInt()
                } catch (e: Exception) {
                    null
                }
                val salesInfo = SalesInfoDomainModel(
                    sku = skuState.value,
                    stock = stock,
                    barcode = barcodeState.value,
                    cost = costPrice,
                    price = salesPrice
                )
                // Every variant gets the same product-level sales info and loses its own; clear
                // then addAll keeps the same snapshot list so observers see the change.
                val updatedVariants = variantsSnapshot.map { it.copy(salesInfo = salesInfo) }
                variantsSnapshot.clear()
                variantsSnapshot.addAll(updatedVariants)
                // Variant prices changed, so the price warning is recomputed.
                onEvent(RefreshState)
            }
            is OpenVariant -> emitEffect(
                NavigateToUpdateVariant(
                    event.variant,
                    skuState.value.isEmpty(),
                    barcodeState.value.isEmpty()
                )
            )
            OpenTags -> {
                if (isTagsEmpty) {
                    emitEffect(NavigateToCreateTag)
                } else {
                    emitEffect(NavigateToTagsList(tags))
                }
            }
            ToggleVariants -> {
                // Opening the section also sends the user to pick or create option sets; closing
                // keeps the variants, but saveProduct then sends none.
                variantsExpandedState.value = !isVariantsExpanded()
                if (isVariantsExpanded()) {
                    emitEffect(if (isOptionSetsEmpty) NavigateToCreateOptionSet else NavigateToOptionSetList(optionSets))
                }
            }
            is CategoriesCreated -> {
                // New categories replace the selection; setCategories runs RefreshState itself if
                // the list changed.
                setCategories(event.categories)
                showDialog(ShowCategoriesUpdated)
            }
            Reload -> {
                // Re-evaluates tax access and repeats the three lookups done at construction.
                isVatRegistered = teamsService.hasTaxAccess() || merchantServices.getMerchantConfig().isVATRegistered ||
                    merchantServices.getMerchantConfig().hasCustomTaxes()
                fetchProductTags()
                fetchCategories()
                getOptionSets()
            }
            is SelectColour -> {
                // The colour is compared before it is overwritten, so RefreshState runs only for a
                // new colour; updateState then clears any pending action or navigation.
                val isDifferent = color != Color.valueOf(event.colour)
                color = Color.valueOf(event.colour)
                if (isDifferent) {
                    onEvent(RefreshState)
                }
                updateState(reduce())
            }
            OpenColourPicker -> showDialog(ShowColourPicker)
            SetupForm -> {
                // Loads the pending product once and clears the flag, so later SetupForm calls
                // only rebuild the rows from the current fields.
                if (posHelper.isPending) {
                    posHelper.isPending = false
                    val selectedProduct = posHelper.product
                    originalProduct = selectedProduct
                    productId = selectedProduct.id
                    val colour = selectedProduct.colour
                    // parseColor takes a string such as "#FF0000" and throws
                    // IllegalArgumentException on text it cannot parse.
                    color = if (colour != null) Color.valueOf(Color.parseColor(colour)) else null
                    nameState.value = selectedProduct.name
                    descriptionState.value = selectedProduct.description
                    skuState.value = selectedProduct.salesInfo.sku
                    barcodeState.value = selectedProduct.salesInfo.barcode
                    costPrice = selectedProduct.salesInfo.cost
                    // A missing stock becomes "", which makes isStockEmpty true further down.
                    stockState.value = selectedProduct.salesInfo.stock?.toString() ?: ""
                    costPrice?.asUIText()
                    val price = selectedProduct.salesInfo.price
                    salesPrice = price
                    price?.asUIText()
                    titleState.value = localisationService.productEditTitle
                    imageUrls.clear()
                    imageUrls.addAll(selectedProduct.imageUrls)
                    // Keeps the empty entry after the product's URLs, as in the initial list.
                    imageUrls.add("")
                    setVariationOptions(selectedProduct.options)
                    // A product with variants opens the section, so saveProduct keeps them.
                    if (selectedProduct.variants.isNotEmpty()) {
                        variantsExpandedState.value = true
                    }
                    // false suppresses the transfer-sales-info dialog while loading.
                    setVariants(selectedProduct.variants, false)
                    setCategories(selectedProduct.categories)
                    setTaxes(selectedProduct.taxes)
                    setTags(selectedProduct.tags)
                    isStockEmpty = getStock().isEmpty()
                    priceWarningState.value = selectedProduct.showPriceWarning()
                    // An edited product has an id, so the CTA becomes Delete and cancel asks
                    // before deleting.
                    isEditing.value = productId.isNotEmpty()
                    ctaState.value = if (isEditing.value) {
                        localisationService.ctaDelete
                    } else {
                        localisationService.ctaCancel
                    }
                }
                // Both lists start empty so that repeated SetupForm calls do not stack rows.
                rows.clear()
                salesInfoRows.clear()
                val warningOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.BottomPadding,
                    UIRowOption.NoVerticalPadding,
                    UIRowOption.MultiLineSubtitle
                )
                // At most one top row: a new product gets the helper row; an edited product with a
                // price warning gets the combined warning when stock is also empty, else the
                // pricing warning; otherwise no row. Example: an edited product with no sales
                // price and stock "" gets the price-and-stock warning.
                if (productId.isEmpty()) {
                    rows.add(
                        UIListRow(
                            title = localisationService.productEditHelper,
                            type = UIRowType.Single,
                            options = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.NoVerticalPadding,
                                UIRowOption.MultiLineSubtitle,
                                UIRowOption.SmallWrappedText,
                                UIRowOption.BottomPadding
                            ),
                            iconTint = ColorPalette.primaryTone,
                            icon = HelperIcon.get()
                        )
                    )
                } else if (priceWarningState.value && isStockEmpty) {
                    rows.add(
                        UIListRow(
                            title = localisationService.productsEditPriceAndStockWarningTitle,
                            type = UIRowType.Single,
                            options = warningOptions,
                            iconTint = ColorPalette.lightErrorContainer,
                            icon = Icons.Outlined.ReportProblem,
                            subtitle = localisationService.productsEditPriceAndStockWarningBody
                        )
                    )
                } else if (priceWarningState.value) {
                    rows.add(
                        UIListRow(
                            title = localisationService.productsEditPricingWarningTitle,
                            type = UIRowType.Single,
                            options = warningOptions,
                            iconTint = ColorPalette.lightErrorContainer,
                            icon = Icons.Outlined.ReportProblem,
                            subtitle = localisationService.productsEditPricingWarningBody
                        )
                    )
                }
                // Rows capture the field values when built; typing updates the states through
                // onValueChange.
                val nameInput = TextInputRow(
                    type = UIRowType.First,
                    title = localisationService.posFormNameTitle.toRequiredTitle(),
                    value = getName(),
                    placeholder = localisationService.posFormEnterPlaceholder,
                    capitalization = 2,
                    onValueChange = { nameState.value = it }
                )
                rows.addAll(
                    listOf(
                        nameInput,
                        TextInputRow(
                            type = UIRowType.Last,
                            title = localisationService.posFormDescriptionTitle,
                            value = descriptionState.value,
                            placeholder = localisationService.posFormEnterPlaceholder,
                            imeAction = 7,
                            minLines = 5,
                            onValueChange = { descriptionState.value = it }
                        )
                    )
                )
                // Stock is typed as text and parsed only when saving or transferring.
                val stockInput = TextInputRow(
                    type = UIRowType.First,
                    title = localisationService.salesFormStockTitle,
                    value = getStock(),
                    placeholder = localisationService.posFormEnterPlaceholder,
                    keyboardType = 3,
                    onValueChange = { stockState.value = it }
                )
                val skuInput = TextInputRow(
                    type = UIRowType.Between,
                    title = localisationService.salesFormSKUTitle,
                    value = skuState.value,
                    placeholder = localisationService.posFormEnterPlaceholder,
                    capitalization = 1,
                    onValueChange = { skuState.value = it }
                )
                val barcodeInput = TextInputRow(
                    type = UIRowType.Between,
                    title = localisationService.salesFormBarcodeTitle,
                    value = barcodeState.value,
                    placeholder = localisationService.posFormEnterPlaceholder,
                    imeAction = 7,
                    capitalization = 1,
                    onValueChange = { barcodeState.value = it }
                )
                // Tapping the row opens the cost sheet; the end icon clears the cost through
                // RemoveCostPrice.
                val costText = costPrice?.asUIText() ?: ""
                val costRow = UIListRow(
                    title = localisationService.salesFormCostPriceTitle,
                    type = UIRowType.Between,
                    options = listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle),
                    subtitle = if (costText.isEmpty()) localisationService.posFormEnterPlaceholder else costText,
                    alpha = if (costPrice == null) 0.3f else 1.0f,
                    endIcon = if (costPrice == null) EmptyValueIcon.get() else FilledValueIcon.get(),
                    onEndIconClick = { onEvent(RemoveCostPrice) },
                    onClick = { onEvent(EditCostPrice) }
                )
                // Sales price row follows the same pattern as the cost row, with its own events.
                val salesText = salesPrice?.asUIText() ?: ""
                salesInfoRows.addAll(
                    listOf<ListRowModel>(
                        stockInput,
                        skuInput,
                        barcodeInput,
                        costRow,
                        UIListRow(
                            title = localisationService.salesFormSalesPriceTitle,
                            type = UIRowType.Last,
                            options = listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle),
                            subtitle = if (salesText.isEmpty()) localisationService.posFormEnterPlaceholder else salesText,
                            alpha = if (salesPrice == null) 0.3f else 1.0f,
                            endIcon = if (salesPrice == null) EmptyValueIcon.get() else FilledValueIcon.get(),
                            onEndIconClick = { onEvent(RemoveSalesPrice) },
                            onClick = { onEvent(EditSalesPrice) }
                        )
                    )
                )
            }
            is ReorderVariants -> {
                // Variants are found by name and swapped, not moved: with [A, B, C], moving A to C
                // gives [C, B, A]. If either name is missing, nothing changes.
                val fromIndex = variantsSnapshot.indexOfFirst { it.name == event.from }
                val toIndex = variantsSnapshot.indexOfFirst { it.name == event.to }
                if (fromIndex >= 0 && toIndex >= 0) {
                    Collections.swap(variantsSnapshot, fromIndex, toIndex)
                }
            }
            RefreshState -> {
                // Only an edited product gets warnings recomputed; for a new one the flags keep
                // their values.
                if (originalProduct != null) {
                    isStockEmpty = getStock().isEmpty()
                    // With variants the warning depends on their prices, otherwise on the product price
                    priceWarningState.value = if (variantsSnapshot.isNotEmpty()) {
                        variantsSnapshot.any { it.salesInfo.price == null }
                    } else {
                        salesPrice == null
                    }
                }
            }
            is AddCategories -> setCategories(event.categories.filterIsInstance<CategoryDomainModel>())
            is AddOptionSets -> setVariationOptions(event.optionSets.filterIsInstance<OptionSetDomainModel>())
            is UpdateVariant -> {
                // Variants are matched by name; an unknown name is appended, a known one is
                // replaced with the list replaceWhere returns.
                val variant = event.variant
                val existing = variantsSnapshot.firstOrNull { it.name == variant.name }
                val isDifferent: Boolean
                if (existing == null) {
                    variantsSnapshot.add(variant)
                    isDifferent = true
                } else {
                    val updatedVariants = variantsSnapshot.replaceWhere(variant) { it.name == variant.name }
                    // Compares the returned list with the current one, so an identical variant
                    // causes no refresh.
                    isDifferent = updatedVariants != variantsSnapshot
                    variantsSnapshot.clear()
                    variantsSnapshot.addAll(updatedVariants)
                }
                if (isDifferent) {
                    onEvent(RefreshState)
                }
            }
            is AddTags -> setTags(event.tags.filterIsInstance<TagDomainModel>())
            is AddTaxOptions -> setTaxes(event.taxOptions.filterIsInstance<TaxDomainModel>())
            is AddVariants -> setVariants(event.variant.filterIsInstance<VariantDomainModel>(), true)
            is SetPrice -> updatePrice(event.priceType, event.price)
            is UploadProductImage -> {
                // The upload starts even for the same file; only the refresh depends on a change.
                val isDifferent = imageFile != event.file
                imageFile = event.file
                uploadProductImage()
                if (isDifferent) {
                    onEvent(RefreshState)
                }
            }
            is HandleImageSelection -> when (event.selectionType) {
                // Each selection type maps to an existing open action, so the routing stays in one
                // place.
                ImageSelectionType.Catalogue -> onEvent(OpenCatalogue)
                ImageSelectionType.Photo -> onEvent(OpenGallery)
                ImageSelectionType.File -> onEvent(OpenFiles)
                ImageSelectionType.Camera -> onEvent(OpenCamera)
            }
            // Same path as the clear actions: the edit marker with a null price.
            RemoveCostPrice -> updatePrice(EditCostPrice, null)
            RemoveSalesPrice -> updatePrice(EditSalesPrice, null)
            is ParseArgs -> addNewProduct = event.bundle.getBoolean("ADD_NEW_PRODUCT", false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds the product from the current fields and sends it as Create or Update, with the
     * loading state shown.
     */
    private fun saveProduct() {
        triggerActionWithLoading(dispatcher) {
            // Drops the empty entries that the image list keeps.
            val imageLinks = imageUrls.filter { it.isNotEmpty() }
            // With the section closed, option sets and variants are sent empty even if some are
            // selected.
            val options = if (isVariantsExpanded()) optionSets else emptyList()
            val variants = if (isVariantsExpanded()) variantsSnapshot else emptyList()
            // toArgb gives an int whose hex has alpha first; substring(2) strips it, so opaque red
            // 0xFFFF0000 becomes "#ff0000".
            val colourHex = color?.let { "#" + Integer.toHexString(it.toArgb()).substring(2) }
            // Stock that is blank or not a whole number is sent as null.
            val stock: Int? = try {
                getStock().toInt()
            } catch (e: Exception) {
                null
            }
            val salesInfo = SalesInfoDomainModel(
                sku = skuState.value,
                stock = stock,
                barcode = barcodeState.value,
                cost = costPrice,
                price = salesPrice
            )
            // Arguments are positional, so their order must match the ProductDomainModel
            // constructor.
            val updatedProduct = ProductDomainModel(
                productId,
                getName(),
                colourHex,
                descriptionState.value,
                imageLinks,
                salesInfo,
                selectedCategories,
                options,
                variants,
                taxesSnapshot,
                tags
            )
            // Both create and update send the same body; only the ProductParams wrapper differs.
            val param = POSParams.POSBodyParam(
                productId,
                merchantServices.getMerchantId(),
                requestBodyUtils.getRequestBodyFromDataClass(updatedProduct)
            )
            val params: ProductParams =
                if (productId.isEmpty()) ProductParams.Create(param) else ProductParams.Update(param)
            updateProductUseCase.invoke(params, UseCaseConfig, ProductStateCollector(this@CreateProductViewModel, 3))
        }
    }

    /**
     * Deletes by merchant id and productId, with the outcome going to
     * CreateProductOutcomeCollector.
     */
    private fun deleteProduct() {
        triggerActionWithLoading(dispatcher) {
            deleteProductUseCase.invoke(
                POSParams.ProductIdParam(merchantServices.getMerchantId(), productId),
                UseCaseConfig,
                CreateProductOutcomeCollector(this@CreateProductViewModel)
            )
        }
    }

    /**
     * Wraps imageFile as a multipart body and sends it with the current productId, without the
     * loading state.
     */
    private fun uploadProductImage() {
        triggerActionWithoutLoading(dispatcher) {
            val part = requestBodyUtils.getMultipartRequestBody(imageFile)
            val params = POSParams.POSImageParams(productId, merchantServices.getMerchantId(), part)
            uploadProductImageUseCase.invoke(params, UseCaseConfig, ProductStateCollector(this@CreateProductViewModel, 4))
        }
    }

    /**
     * Only EditCostPrice and EditSalesPrice change a price; any other event just resets the state.
     * A refresh runs only if units differ: cost 500 set to 500 does not refresh, null set to 500
     * does.
     */
    fun updatePrice(event: CollectionAction, model: PriceDomainModel?) {
        var shouldRefresh = false
        if (event == EditCostPrice) {
            shouldRefresh = costPrice?.units != model?.units
            costPrice = model
            model?.asUIText()
        } else if (event == EditSalesPrice) {
            shouldRefresh = salesPrice?.units != model?.units
            salesPrice = model
            model?.asUIText()
        }
        // Resets any pending action and navigation, whichever price changed.
        updateState(reduce())
        if (shouldRefresh) {
            onEvent(RefreshState)
        }
    }

    /**
     * The initial state is the same default that reduce returns.
     */
    override fun initialState(): CreateProductState {
        return reduce()
    }

    /**
     * Default state with its base state switched to loading.
     */
    override fun loadingState(): CreateProductState {
        val state = reduce()
        return state.copy(baseState = reduce().baseState.loading())
    }

    /**
     * Default state with a new BaseState carrying NoError.
     */
    override fun idleState(): CreateProductState {
        return reduce().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Each call re-requests categories, then compares before replacing the selection. Names are
     * joined into the row text, e.g. Drinks and Snacks; an empty selection shows the helper text.
     */
    fun setCategories(value: List<CategoryDomainModel>) {
        fetchCategories()
        val isDifferent = selectedCategories.toList() != value
        selectedCategories.replaceListContents(value)
        var text = selectedCategories.joinWithDefaultSeparator(transform = { it.name })
        if (text.isEmpty()) {
            text = localisationService.productEditCategoryHelper
        }
        categoryText.value = text
        if (isDifferent) {
            onEvent(RefreshState)
        }
    }

    /**
     * Unlike the other setters, this one never runs RefreshState, because option sets do not feed
     * the warnings.
     */
    fun setVariationOptions(value: List<OptionSetDomainModel>) {
        optionSets.replaceListContents(value)
        variationText.value = if (value.isNotEmpty())
            value.joinWithDefaultSeparator(transform = { it.name })
        else
            localisationService.productVariationOptionsPlaceholder
        updateState(reduce())
    }

    /**
     * Same pattern as setCategories: re-fetch, compare, replace, then set the text or the
     * placeholder.
     */
    fun setTags(value: List<TagDomainModel>) {
        fetchProductTags()
        val isDifferent = tags.toList() != value
        tags.replaceListContents(value)
        var text = tags.joinWithDefaultSeparator(transform = { it.name })
        if (text.isEmpty()) {
            text = localisationService.productEditTagsPlaceholder
        }
        tagsText.value = text
        if (isDifferent) {
            onEvent(RefreshState)
        }
    }

    /**
     * Tax names are joined into taxesText, falling back to the helper when there are none;
     * updateState runs before the refresh.
     */
    fun setTaxes(value: List<TaxDomainModel>) {
        val isDifferent = taxesSnapshot.toList() != value
        taxesSnapshot.clear()
        taxesSnapshot.addAll(value)
        val taxNames = taxesSnapshot.map { it.toTaxNameString() }
        taxesText = taxNames.joinWithDefaultSeparator(transform = { it })
        if (taxesText.isEmpty()) {
            taxesText = localisationService.productEditTaxesHelper
        }
        updateState(reduce())
        if (isDifferent) {
            onEvent(RefreshState)
        }
    }

    /**
     * Existing variants are kept by name, so their sales info survives. Example: current [S with
     * price 5], new [S, M] gives [S with price 5, M]. Names not in the new list are dropped.
     */
    fun setVariants(value: List<VariantDomainModel>, shouldEmitEvent: Boolean) {
        val newVariants = if (variantsSnapshot.isNotEmpty()) {
            value.map { variant -> variantsSnapshot.toHashSet().firstOrNull { it.name == variant.name } ?: variant }
        } else value
        variantsSnapshot.replaceListContents(newVariants)
        // The transfer dialog needs product-level sales info, a call that asks for it, and at
        // least one variant.
        if ((skuState.value.isNotEmpty() || getStock().isNotEmpty() || barcodeState.value.isNotEmpty() || costPrice != null || salesPrice != null)
            && shouldEmitEvent && variantsSnapshot.isNotEmpty()) {
            // Offer to copy the product's sales info only when no variant has its own stock and price yet
            if (variantsSnapshot.any { it.salesInfo.stock != null && it.salesInfo.price != null }) { return }
            // Shown only when no variant has both stock and price; Yes leads to TransferSalesInfo.
            localisationService.run { showDialog(
                ShowSaleTransferDialog(
                    title = transferSaleInfoAlertTitle,
                    message = transferSaleInfoAlertBody,
                    primaryCTA = ctaYes,
                    secondaryCTA = ctaNo
                )
            )
            }
        }
    }

    /**
     * Builds from a fresh default, so any navigation still in the state is replaced with none.
     */
    fun showDialog(dialogType: ScreenAction) {
        updateState(reduce().copy(action = dialogType))
    }

    /**
     * Likewise, any pending action is replaced with none.
     */
    fun emitEffect(effect: NavigationAction) {
        updateState(reduce().copy(navigation = effect))
    }

    /**
     * Re-requests the merchant's categories without the loading state; setCategories calls this on
     * every change.
     */
    fun fetchCategories() {
        triggerActionWithoutLoading(dispatcher) {
            getCategoriesUseCase.invoke(
                POSParams.CategoryBodyParam(
                    merchantServices.getMerchantId(),
                    "",
                    requestBodyUtils.getNameBody("")
                ),
                UseCaseConfig,
                ProductStateCollector(this@CreateProductViewModel, 0)
            )
        }
    }

    /**
     * Re-requests the merchant's tags; setTags calls this on every change.
     */
    fun fetchProductTags() {
        triggerActionWithoutLoading(dispatcher) {
            fetchProductTagsUseCase.invoke(
                POSParams.TagListParams(merchantServices.getMerchantId()),
                UseCaseConfig,
                ProductStateCollector(this@CreateProductViewModel, 1)
            )
        }
    }

    /**
     * Same value as reduce, for callers outside the class.
     */
    fun createDefaultState(): CreateProductState = reduce()

    companion object {
        // Fresh default with no action, no navigation and a default BaseState; every update above
        // builds on it.
        fun reduce(): CreateProductState = CreateProductState(NoAction, NoNavigation, BaseState())
    }
}
