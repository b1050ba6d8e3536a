/*
 * Holds the state of the product variants screen: the generated variants, the user's selection of
 * them, and the text and price fields of the form that edits one variant. All input arrives
 * through onEvent, under several alias names. Each branch either updates the Compose state fields
 * directly or emits a VariantsState whose action or navigation tells the screen to open a price
 * sheet, return an edited variant, or go on to product creation. GenerateVariantsEvent requests
 * variants through the use case and hands results to VariantsFlowCollector, while
 * SetupUiListAction turns variants into rows in uiItems. Price sheets are keyed by the event that
 * opened them, so updatePrice can route an entered amount to either the cost or the sales price.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel

import com.solsavan.core.base.UiItem
import event.UiEvent
import app.variants.ClearCostEvent
import app.variants.ClearEffect
import app.variants.ClearSalesPriceEvent
import app.variants.EmptyVariantsState
import app.variants.GenerateVariantsEvent
import app.variants.NavigateToCreateProduct
import app.variants.SetAsEditVariant
import app.variants.SetAsEditVariantList
import app.variants.ShowAmountSheet
import app.variants.UpdateVariantBarcode
import app.variants.UpdateVariantIsActive
import app.variants.UpdateVariantPrices
import app.variants.UpdateVariantSKU
import app.variants.UpdateVariantStock
import app.variants.ValidationResultEvent
import app.variants.VariantCancelEvent
import app.variants.VariantDeleteEvent
import app.variants.VariantSaveEvent
import app.variants.VariantSelectEvent
import app.variants.VariantUpdated
import app.variants.VariantsInitialState
import app.variants.VariantsRefreshEvent
import app.variants.VariantsState
import app.error.NoError
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchesBefore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.domain.data.local.LocalisationService
import com.domain.data.params.POSParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.pos.SalesInfoDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.domain.domain.useCase.GenerateVariantsUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class VariantsViewModel @Inject constructor(
    val posHelper: ProductSelectionState,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val generateVariantsUseCase: GenerateVariantsUseCase,
    @JvmField val dispatcher: CoroutineDispatcher,
) : BaseViewModel<VariantsState, UiEvent>() {

    val stockText = mutableStateOf("")
    val isBarcodeAvailable = mutableStateOf(true)
    val skuText = mutableStateOf("")
    /**
     * Both hint texts start as the enter placeholder and are switched to the already-set text when
     * a ValidationResultEvent reports a clash.
     */
    val barcodeErrorText = mutableStateOf(localisationService.posFormEnterPlaceholder)
    val isSkuAvailable = mutableStateOf(true)
    /** Whether the edit form offers its SKU row (A) and its barcode row (B). */
    val showSectionA = mutableStateOf(true)
    val showSectionB = mutableStateOf(true)
    val barcodeText = mutableStateOf("")
    val skuErrorText = mutableStateOf(localisationService.posFormEnterPlaceholder)
    val costText = mutableStateOf("")
    val priceText = mutableStateOf("")
    /**
     * The variant being edited: SetAsEditVariant replaces it, and VariantSelectEvent copies its
     * id, name, active flag and options into the result.
     */
    var variant = VariantDomainModel()
    val costPrice = mutableStateOf<PriceDomainModel?>(null)
    val salesPrice = mutableStateOf<PriceDomainModel?>(null)
    /**
     * Holds mixed row types (summary, header and switch rows), and as a snapshot list its changes
     * are observed by Compose.
     */
    val uiItems = SnapshotStateList<Any>()
    /** The variant rows, as the list's dispatcher reads them. */
    @Suppress("UNCHECKED_CAST")
    val variantItems: List<UiItem> get() = uiItems as List<UiItem>

    /** The variant form's fields, under the names the form reads; the error texts are its hints. */
    val stockState get() = stockText

    val skuState get() = skuText

    val skuHint get() = skuErrorText

    val barcodeState get() = barcodeText

    val defaultValue get() = barcodeErrorText

    val costPriceState get() = costText

    val salesPriceState get() = priceText

    /** The edit screen's buttons and back: save the variant, or leave it unchanged. */
    fun onSaveClicked() = onEvent(VariantSelectEvent)

    fun onCancelClicked() = onEvent(VariantCancelEvent)

    fun handleEvent(event: UiEvent) = onEvent(event)

    fun onBackPressed() = onEvent(VariantCancelEvent)

    /** Supplies the currency the price sheet opens in. */
    val currencyProvider: MerchantServices get() = merchantServices

    /** The price sheet's amount, stored as the price that [event] keys. */
    fun onAmountEntered(event: UiEvent, result: android.os.Bundle) {
        // The amount is read from the "transaction_amount" key, and if the bundle has no such
        // parcelable nothing is updated.
        androidx.core.os.BundleCompat.getParcelable(result, "transaction_amount", PriceDomainModel::class.java)
            ?.let { onEvent(UpdateVariantPrices(event, it)) }
    }
    /**
     * The list SetupUiListAction turns into switch rows and that the "all" toggle copies into
     * selectedVariants.
     */
    @JvmField val variants = arrayListOf<VariantDomainModel>()
    /** Every generated variant as it first arrived. */
    @JvmField val initialVariants = arrayListOf<VariantDomainModel>()
    /**
     * Single rows are added as the given object but removed by name match, and the "all" row
     * replaces the whole contents.
     */
    val selectedVariants = mutableSetOf<VariantDomainModel>()

    companion object {
        // Every emission starts from this state, so any action or navigation not set by the
        // emitting branch resets to its initial or empty value.
        fun createDefaultState() = VariantsState(
            action = VariantsInitialState,
            navigation = EmptyVariantsState,
            baseState = BaseState()
        )
    }

    override fun initialState() = createDefaultState()

    /**
     * Loading is the default state with only its base state switched to loading.
     */
    override fun loadingState() =
        createDefaultState().copy(baseState = createDefaultState().baseState.loading())

    override fun idleState() = createDefaultState().copy(baseState = BaseState(NoError, false, true))

    /** The form's input handler sends its events by this name. */
    fun sendEvent(event: UiEvent) = onEvent(event)

    /** The switch rows' name for [onEvent]. */
    fun handleIntent(event: UiEvent) = onEvent(event)

    /** Rebuilds the rows from the generated variants. */
    suspend fun setupUIList() = SetupUiListAction(this)()

    /**
     * A branch either mutates form state in place or emits a new state, and each emission fully
     * replaces the previous action and navigation.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            GenerateVariantsEvent -> {
                // The option sets are read when the event arrives, so the request body reflects
                // the current selection.
                val options = posHelper.optionSets
                // The use case runs on the injected dispatcher inside the loading wrapper, and its
                // results go to VariantsFlowCollector rather than being returned here.
                triggerActionWithLoading(dispatcher) {
                    generateVariantsUseCase.invoke(
                        POSParams.POSBodyParam(
                            requestBody = requestBodyUtils.getGenerateVariantsBody(options),
                            merchantId = merchantServices.getMerchantId(),
                        ),
                        DefaultUseCaseConfig,
                        VariantsFlowCollector(this)
                    )
                }
            }

            VariantsRefreshEvent -> {
                // toList takes a copy, so toggles made after navigating do not change the list
                // handed to product creation.
                emitState(
                    createDefaultState().copy(
                        navigation = NavigateToCreateProduct(
                            selectedVariants.toList(),
                            posHelper.optionSets
                        )
                    )
                )
            }

            VariantSelectEvent -> {
                // The edited variant is rebuilt from the form fields rather than mutating variant,
                // so the original stays untouched if the user cancels.
                val updatedVariant = VariantDomainModel(
                    id = variant.id,
                    name = variant.name,
                    isActive = variant.isActive,
                    options = variant.options,
                    salesInfo = SalesInfoDomainModel(
                        sku = skuText.value,
                        stock = try {
                            // Stock is parsed at save time, so "12" gives 12, while "" or a value
                            // too large for Int such as "99999999999" throws and is stored as
                            // null.
                            stockText.value.toInt()
                        } catch (e: Exception) {
                            null
                        },
                        barcode = barcodeText.value,
                        cost = costPrice.value,
                        price = salesPrice.value
                    )
                )
                emitState(
                    createDefaultState().copy(
                        navigation = VariantUpdated(updatedVariant)
                    )
                )
            }

            VariantSaveEvent -> {
                // The event itself rides in ShowAmountSheet, so the amount the sheet returns is
                // keyed by VariantSaveEvent and updatePrice stores it as the cost price.
                val title = localisationService.salesFormCostPriceTitle
                emitState(
                    createDefaultState().copy(
                        action = ShowAmountSheet(event, title)
                    )
                )
            }

            VariantDeleteEvent -> {
                // In the same way, VariantDeleteEvent keys the sheet titled for the sales price,
                // and its result lands in salesPrice.
                val title = localisationService.salesFormSalesPriceTitle
                emitState(
                    createDefaultState().copy(
                        action = ShowAmountSheet(event, title)
                    )
                )
            }

            ClearCostEvent -> {
                // Clearing reuses the sheet's key with a null price, which empties both the stored
                // price and its display text.
                updatePrice(VariantSaveEvent, null)
            }

            ClearSalesPriceEvent -> {
                updatePrice(VariantDeleteEvent, null)
            }

            is SetAsEditVariant -> {
                // Loading a variant fills every form field from its salesInfo, and a missing stock
                // or price shows as empty text rather than "null".
                variant = event.variant
                skuText.value = variant.salesInfo.sku
                barcodeText.value = variant.salesInfo.barcode
                salesPrice.value = variant.salesInfo.price
                stockText.value = variant.salesInfo.stock?.toString().orEmpty()
                priceText.value = (salesPrice.value?.asUIText()).orEmpty()

                costPrice.value = variant.salesInfo.cost
                costText.value = (costPrice.value?.asUIText()).orEmpty()
            }

            VariantCancelEvent -> emitState(
                createDefaultState().copy(
                    navigation = ClearEffect
                )
            )

            is ValidationResultEvent -> {
                // The flags are always overwritten, but the error texts change only on failure, so
                // a later success keeps the earlier text.
                isSkuAvailable.value = event.isSkuAvailable
                if (!event.isSkuAvailable) {
                    skuErrorText.value = localisationService.salesFormAlreadySetTitle
                }
                isBarcodeAvailable.value = event.isBarcodeAvailable
                if (!event.isBarcodeAvailable) {
                    barcodeErrorText.value = localisationService.salesFormAlreadySetTitle
                }

            }

            is variants.VariantScanOptions -> {
                showSectionA.value = event.allowSku
                showSectionB.value = event.allowBarcode
            }

            is UpdateVariantBarcode -> {
                barcodeText.value = event.barcode
            }

            is UpdateVariantPrices -> {
                updatePrice(event.event, event.priceDomainModel)
            }

            is UpdateVariantSKU -> {
                skuText.value = event.sku
            }

            is UpdateVariantStock -> {
                // Non-digits are stripped as the user types, so "1a2" becomes "12".
                stockText.value = event.stock.filter { it.isDigit() }
            }

            is UpdateVariantIsActive -> {
                // The "all" row toggles every variant at once
                if (event.variant.id == "all") {
                    // The "all" toggle clears the selection and then refills it with every variant
                    // only when checked, before setting the row switches to match.
                    selectedVariants.clear()
                    if (event.selected) {
                        selectedVariants.addAll(variants)
                    }
                    uiItems.setSwitchesBefore(isChecked = event.selected)
                } else {
                    if (event.selected) {
                        selectedVariants.add(event.variant)
                    } else {
                        // Unchecking one variant also unchecks "all", since the selection no
                        // longer holds every variant, but checking the last missing one does not
                        // re-check it.
                        selectedVariants.removeIf { it.name == event.variant.name }
                        uiItems.setSwitchChecked("all", false)
                    }
                    // Rows are found by variant name, which is the itemTag SetupUiListAction gives
                    // each variant row.
                    uiItems.setSwitchChecked(event.variant.name, event.selected)
                }
            }

            is SetAsEditVariantList -> {
                event.variants.toMutableList().add(
                    0, VariantDomainModel(
                        name = "All"
                    )
                )
                emitState(createDefaultState())
            }
        }
    }

    /**
     * Only the VariantSaveEvent key (cost) and the VariantDeleteEvent key (sales price) are
     * stored, and any other event leaves both untouched.
     */
    private fun updatePrice(event: UiEvent, priceDomainModel: PriceDomainModel?) {
        if (event == VariantSaveEvent) {
            costPrice.value = priceDomainModel
            costText.value = priceDomainModel?.asUIText().orEmpty()
        } else if (event == VariantDeleteEvent) {
            salesPrice.value = priceDomainModel
            priceText.value = priceDomainModel?.asUIText().orEmpty()
        }
    }
}
