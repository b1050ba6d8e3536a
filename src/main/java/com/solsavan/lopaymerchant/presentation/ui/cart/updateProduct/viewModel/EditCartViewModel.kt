/*
 * Drives the screen for editing one product already in the sales cart: a loaded product is turned
 * into a list of UI rows, and later events replace the working product copy and patch the matching
 * rows in place. A separate snapshot of the product as loaded is kept, so saving and cancelling
 * can hand it to the cart service alongside the edited copy. The total is price times quantity
 * plus a discount held as negative units, with taxes recomputed whenever any are set. Quantity
 * changes arrive through a debounced flow collected from construction on, and the save and cancel
 * paths finish with a create-or-update request for the whole sale.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Percent
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import navigation.AddVariantEvent
import navigation.CancelEditEvent
import navigation.CartItemPriceEdit
import cartedit.ClearDiscountEvent
import cartedit.DeleteDialogEvent
import navigation.EditCartRequest
import navigation.EditCartState
import cartedit.LoadProductEvent
import navigation.NavigateBackEvent
import navigation.NoAction.INSTANCE as NoAction
import navigation.NoNavigationAction.INSTANCE as NoNavigationAction
import cartedit.PriceEditSheetEvent
import navigation.RemoveProductEvent
import navigation.ShowDeleteDialogEvent
import cartedit.ShowErrorEvent
import cartedit.ShowTaxesEvent
import cartedit.ToggleTaxesEvent
import cartedit.UpdateCartItemsEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestConfig
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.itemTag
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.joinToText
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.getSafeUnits
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.sale.calculateTaxes
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.mapper.config.hasCustomTaxes
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.pos.EditCartQuantityItemData
import com.sybevex.core.ui.composables.uiList.DescriptionItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import app.ui.action.BaseScreenState
import app.theme.ColorPalette

@HiltViewModel
class EditCartViewModel @Inject constructor(
    val userService: DeviceDataStore,
    private val teamsService: MemberPermissionsService,
    private val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    private val updateSaleUseCase: UpdateSaleUseCase,
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<EditCartState, BaseScreenState>() {

    /**
     * Rows shown by the screen, in display order; later updates find a row by comparing its title
     * with a tag string such as "TotalPrice" and replace that element with a copy.
     */
    val items = mutableStateListOf<UiItem>()
    val editRows get() = items
    /**
     * Reads the snapshot list inside derivedStateOf, so the copied list is rebuilt whenever a row
     * is added, removed or replaced.
     */
    val productInfo: State<List<UiItem>> = derivedStateOf { items.toList() }
    val productName = mutableStateOf("")
    /**
     * Product as it was when loaded, kept unchanged while the working copy below is edited.
     */
    private var originalProduct: SaleProductDomainModel = SaleProductDomainModel()
    /**
     * Working copy; every edit assigns a new copy instead of mutating it.
     */
    var product: SaleProductDomainModel = SaleProductDomainModel()
    /**
     * Starts as null, which the collector ignores, so no recalculation happens until a real
     * quantity is emitted.
     */
    val quantityUpdates = MutableStateFlow<Int?>(null)

    /**
     * Held as negative units so it can be added straight to the subtotal; null means no discount
     * is applied.
     */
    private val discount = mutableStateOf<PriceDomainModel?>(null)

    /**
     * Evaluated once at construction and read when a product is loaded to decide whether the taxes
     * row is appended; re-evaluating it later does not add or remove that row.
     */
    private var taxesEnabled = teamsService.isOwner() ||
        merchantServices.getMerchantConfig().isVATRegistered ||
        merchantServices.getMerchantConfig().hasCustomTaxes()

    override fun initialState(): EditCartState {
        return createInitialState()
    }

    override fun loadingState(): EditCartState {
        // Builds a fresh initial state and swaps in the loading form of its own BaseState.
        return createInitialState().copy(state = createInitialState().state.loading())
    }

    override fun idleState(): EditCartState {
        return createInitialState().copy(state = BaseState(NoError, false, true))
    }

    fun showDialog(dialog: AppHelpers) {
        // Each dialog is emitted on a brand new initial state, so any previous action or
        // navigation value is reset to the no-op ones.
        emitState(createInitialState().copy(dialog = dialog))
    }

    fun handleEvent(event: BaseScreenState) = onEvent(event)

    fun onEvent(event: BaseScreenState) {
        when (event) {
            EditCartRequest -> {
                // The sale is sent only from the cart service's completion callback, after the
                // original product has been removed.
                salesCartService.removeProduct(originalProduct) { updateSale() }
            }

            RemoveProductEvent -> {
                val cta = localisationService.ctaCancel
                val title = localisationService.itemRemoveAlertTitle
                val body = localisationService.itemRemoveAlertBody
                val removeCta = localisationService.itemRemoveAlertCTA
                // Arguments go as title, body, the remove button text, then the cancel button
                // text.
                showDialog(DeleteDialogEvent(title, body, removeCta, cta))
            }

            CancelEditEvent -> {
                // Gets both the edited copy and the loaded snapshot, and syncs the sale once the
                // cart service calls back.
                salesCartService.updateProduct(product, originalProduct) { updateSale() }
            }

            ShowDeleteDialogEvent -> {
                // Without a sales price the sheet starts from the product total with its units set
                // to zero, as the discount's does.
                val title = product.salesInfo.price ?: product.total.copy(units = 0)
                showDialog(
                    PriceEditSheetEvent(
                        title,
                        event,
                        localisationService.salesFormSalesPriceTitle
                    )
                )
            }

            NavigateBackEvent -> {
                // The sheet starts from the current discount as entered (it is stored negative), or
                // from the product total with its units set to zero when there is no discount.
                showDialog(PriceEditSheetEvent(
                    discount.value?.let { it.copy(units = -it.units) } ?: product.total.copy(units = 0),
                    event,
                    localisationService.cartDiscountPriceTitle
                ))
            }

            AddVariantEvent -> {
                // Opens the taxes dialog seeded with the taxes currently on the working product.
                showDialog(ShowTaxesEvent(product.taxes))
            }

            ClearDiscountEvent -> {
                // With the discount cleared the total falls back to price times quantity; the
                // discount row's text is not changed here.
                discount.value = null
                recalculateTotals()
            }

            is UpdateCartItemsEvent -> {
                // The taxes row exists only when taxes were enabled at load time; without it the
                // product's taxes are still replaced and the total recalculated.
                val i = items.indexOfFirst { i -> i.title == "CartTaxes" }
                if (i > -1 && items[i] is DescriptionItemData) {
                    val item = items[i] as DescriptionItemData
                    val taxes = event.taxes.joinToText { it.name }
                    items[i] = (item).copy(
                        itemSubtitle = taxes
                    )
                }
                product = product.copy(taxes = event.taxes)
                recalculateTotals()
                return
            }

            is LoadProductEvent -> {
                // Working copy and snapshot start as the same value and diverge only as edits
                // assign new copies to product.
                product = event.product
                originalProduct = event.product
                discount.value = event.product.discount
                val name = originalProduct.name
                productName.value = name
                val options = listOf(UIRowOption.ShowSubtitle, UIRowOption.IsActionable)
                val originalVarient = product.quantity
                val subtitle = product.variantName ?: ""
                val quantityItem = EditCartQuantityItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = localisationService.cartItemQuantityTitle,
                    quantity = originalVarient,
                    variantName = subtitle,
                    onUpdateQuantity = EditCartCallback(this, 0),
                )
                val infoItem = StandardItemData(
                    itemTitle = localisationService.cartEditInfoBody,
                    uiRowType = UIRowType.Single,
                    imageVector = Icons.Outlined.Info,
                    imageColor = ColorPalette.infoBackground,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.TopPadding,
                        UIRowOption.BottomPadding,
                        UIRowOption.SmallWrappedText
                    )
                )
                // Tapping this row routes through ShowDeleteDialogEvent, which opens the sales
                // price sheet.
                val salesPriceItem = StandardItemData(
                    itemTitle = localisationService.salesFormSalesPriceTitle,
                    itemTag = "SalesPrice",
                    itemSubtitle = product.salesInfo.price?.asUIText() ?: "",
                    uiRowType = UIRowType.First,
                    uiRowOptions = options,
                    onClick = { onEvent(ShowDeleteDialogEvent) }
                )
                // Shows the entry placeholder and a half-transparent title while there is no
                // discount.
                val discountItem = StandardItemData(
                    itemTitle = localisationService.cartDiscountPriceTitle,
                    itemTag = "DiscountPrice",
                    itemSubtitle = discount.value?.asUIText(true)
                        ?: localisationService.posFormEnterPlaceholder,
                    titleAlpha = if (discount.value == null) 0.5f else 1f,
                    uiRowOptions = options,
                    onClick = { onEvent(NavigateBackEvent) },
                    uiRowType = UIRowType.Between
                )
                // Only ShowSubtitle is set, so unlike the price and discount rows this one has no
                // tap handler.
                val total = StandardItemData(
                    itemTitle = localisationService.cartTotalPriceTitle,
                    itemTag = "TotalPrice",
                    itemSubtitle = product.total.asUIText(),
                    uiRowOptions = listOf(UIRowOption.ShowSubtitle),
                    uiRowType = UIRowType.Last
                )

                val comment = product.description
                val padding = UIRowOption.TopPadding
                // Each keystroke copies the text into the product's description without touching
                // the rows or totals.
                val message = TextFieldData(
                    uiRowOptions = listOf(padding),
                    itemTitle = localisationService.cartItemCommentTitle,
                    placeholder = localisationService.cartItemCommentPlaceholder,
                    text = comment,
                    uiRowType = UIRowType.Single,
                    maxLines = 7,
                    onValueChange = { text, _ ->
                        product = product.copy(description = text)
                    }
                )
                // Replaces all rows at once, so reloading a product discards any rows from the
                // previous one.
                items.replaceListContents(
                    listOf(quantityItem, infoItem, salesPriceItem, discountItem, total, message)
                )
                // When present, the taxes row is appended after the comment field, as the last
                // row.
                if (taxesEnabled) {
                    val taxesAmount = product.taxes.joinToText { it.name }
                    items.add(
                        DescriptionItemData(
                            uiRowOptions = listOf(padding),
                            uiRowType = UIRowType.Single,
                            itemTitle = localisationService.cartItemTaxesAppliedTitle,
                            itemTag = "CartTaxes",
                            itemSubtitle = taxesAmount,
                            itemPlaceholder = localisationService.cartItemTaxesAppliedBody,
                            addDescTitle = localisationService.cartDiscountItemAddCTA,
                            editDescTitle = localisationService.cartDiscountItemEditCTA,
                            imageVector = Icons.Filled.Percent,
                            onClick = { onEvent(AddVariantEvent) }
                        )
                    )
                }
            }

            is CartItemPriceEdit -> {
                // The event's source says which sheet produced the price: ShowDeleteDialogEvent
                // means sales price, NavigateBackEvent means discount, anything else is ignored.
                when (event.source) {
                    ShowDeleteDialogEvent -> {
                        updateItemPrice("SalesPrice", event.price)
                        product = product.copy(salesInfo = product.salesInfo.copy(price = event.price))
                        recalculateTotals()
                    }

                    NavigateBackEvent -> {
                        // Compared with the current total, which already includes any earlier
                        // discount: a total of 800 rejects a discount of 900 and leaves everything
                        // unchanged, while 800 is accepted and brings the total to 0.
                        if(event.price.units>product.total.units){
                            showDialog(ShowErrorEvent(localisationService.discountErrorAlertTitle,
                                localisationService.discountErrorAlertBody))
                            return
                        }
                        updateItemPrice("DiscountPrice", event.price)
                        // The row shows the entered positive amount while the stored value is
                        // negated, so entering 150 stores -150.
                        discount.value = event.price.copy(units = -event.price.units)
                        recalculateTotals()
                    }

                    else -> {}
                }
            }

            ToggleTaxesEvent -> {
                // Uses the same three conditions as the initial value, picking up changes to
                // ownership or merchant tax settings.
                taxesEnabled =
                    teamsService.isOwner() || merchantServices.getMerchantConfig().isVATRegistered ||
                        merchantServices.getMerchantConfig().hasCustomTaxes()
            }
        }
    }

    /**
     * Rebuilds the total from sales price times quantity plus the negative discount: price 250,
     * quantity 3 and discount -100 give 750 - 100 = 650 units.
     */
    private fun recalculateTotals() {
        val qty = product.salesInfo.price.getSafeUnits().times(product.quantity)
        val discountAmount = discount.value.getSafeUnits()
        product = product.copy(
            total = product.total.copy(units = discountAmount + qty),
            discount = discount.value
        )
        // Taxes are recalculated only when at least one is set; the product returned by
        // calculateTaxes replaces the working copy.
        if (product.taxes.isNotEmpty()) {
            product = product.calculateTaxes()
        }
        // Only the total row is refreshed here; callers update the sales price or discount row
        // themselves before calling this.
        updateItemPrice("TotalPrice", product.total)
    }

    /**
     * Formats the amount into the row's subtitle and dims the title for zero or negative units, so
     * a total of 0 shows at half opacity.
     */
    private fun updateItemPrice(s: String, amount: PriceDomainModel) {
        val i = items.indexOfFirst { i -> i.title == s }
        if (i > -1 && items[i] is StandardItemData) {
            items[i] = (items[i] as StandardItemData).copy(
                itemSubtitle = amount.asUIText(),
                titleAlpha = if (amount.units > 0) 1f else 0.5f
            )
        }
    }

    companion object {
        /**
         * Starts with no action, no navigation and a default BaseState; the view model's initial,
         * loading, idle and dialog states are all built from it.
         */
        fun createInitialState(): EditCartState = EditCartState(
            NoAction,
            NoNavigationAction,
            BaseState()
        )
    }

    // Sends the current cart to the backend, creating the sale if it has no id yet
    private fun updateSale() {
        // Runs on the injected dispatcher without switching the screen into its loading state.
        triggerActionWithoutLoading(dispatcher) {
            val param =
                requestBodyUtils.getRequestBodyFromDataClass(salesCartService.sale)
            val merchantId = merchantServices.merchantId
            val saleId = salesCartService.saleId
            val salesParam = SaleParam.GenericSaleParam(
                saleId,
                merchantId,
                param
            )
            // An empty sale id means the backend has no sale yet, so a create is sent; otherwise
            // the existing sale is updated.
            val salesAction = if (salesCartService.saleId.isEmpty()) {
                UpdateSaleParam.Create(salesParam)
            } else {
                UpdateSaleParam.Update(salesParam)
            }
            // The saved sale goes to the cart and the screen goes back; a failure shows its error.
            updateSaleUseCase.invoke(
                salesAction,
                DefaultRequestConfig,
            ) { handleResult(it, EditCartCallback(this@EditCartViewModel, 1), EditCartCallback(this@EditCartViewModel, 2)) }
        }
    }

    private fun collectQuantityUpdates() {
        triggerActionWithoutLoading(dispatcher) {
            // Only the last value after 200 ms of quiet is applied, so quantities 1, 2 and 3 sent
            // in quick succession trigger a single recalculation with 3.
            quantityUpdates.debounce(200).collect { quantity ->
                if (quantity != null) {
                    product = product.copy(quantity = quantity)
                    recalculateTotals()
                }
            }
        }
    }

    init {
        // Placed after all property initializers, so quantityUpdates, the state holders and
        // taxesEnabled already exist when collection starts.
        collectQuantityUpdates()
    }
}
