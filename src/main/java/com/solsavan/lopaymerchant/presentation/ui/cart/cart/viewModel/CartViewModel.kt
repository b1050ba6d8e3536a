/*
 * Drives the cart screen of a point-of-sale app by mirroring the cart service's sale into Compose
 * state and rebuilding the product and summary rows from it. Screen actions enter through onEvent,
 * which either emits a state carrying one action or navigation value, or calls the sale use cases
 * (create or update, close, delete, fetch). Use-case results and the two flows collected at
 * construction are handed to CartEventCollector and CartViewModelStateEmitter, which are built
 * with a reference to this view model. salesCartService is the shared source of truth: refreshSale
 * copies from it, and updateSale serialises it. lastEvent carries the chosen charge path across a
 * tag alert.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel

import app.ui.actions.LambdaDispatcher
import app.analytics.events.CartAddedDescriptionEvent
import app.analytics.events.CartChargeAction
import app.analytics.events.CartClosedForNow
import app.analytics.events.CartSplitActionEvent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import cart.AccountTypeRequired
import cart.CartEmpty
import cart.CartState
import cart.CheckSaleId
import cart.ChargeAmountAction
import cart.ChargeCartAction
import cart.ChargeOptionsRequested
import cart.ClearState
import cart.DeleteSale
import cart.EditDescription
import cart.EditSelectedItem
import cart.FetchCart
import cart.NavigateToEditItem
import app.income.NoAction.INSTANCE as NoAction
import cart.NoNavigation
import app.event.Action.NoOp
import cart.RefreshSaleAction
import cart.ResetCart
import cart.SaleAmountConfirmed
import cart.SaveSaleFirst
import cart.ShowChargeOptions
import cart.ShowDeleteAlert
import cart.ShowFullDesc
import cart.ShowFullDescription
import cart.ShowOtherOptions
import cart.ShowPaymentScreen
import cart.ShowTagsAlert
import cart.ShowUpdateDescription
import cart.SplitAmount
import cart.TakeCashPayment
import cart.ToTransactionInfo
import cart.TransactionClicked
import cart.UpdateDescription
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.PaymentType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.joinWithSeparator
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.merchant.hasAccountType
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.sale.getTotalPayments
import com.domain.domain.model.sale.getTotalTaxes
import com.domain.domain.useCase.CloseSaleUseCase
import com.domain.domain.useCase.DeleteSaleUseCase
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.printing.ReceiptUtil
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.pos.CartItemData
import com.sybevex.core.ui.composables.uiList.DescriptionItemData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import failure.DefaultFailure
import app.event.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.report.DateUtils
import app.report.DeviceInfo

/**
 * Each state it emits starts from createInitialState, so emitting one action or navigation value
 * clears whichever was shown before.
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    val userService: DeviceDataStore,
    val receiptUtil: ReceiptUtil,
    val socketService: SocketService,
    val dateTimeUtils: DateUtils,
    val analyticsService: AnalyticsService,
    val requestBodyUtils: RequestBodyUtils,
    val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    val closeSaleUseCase: CloseSaleUseCase,
    val broadcastService: BroadcastSender,
    val updateSaleUseCase: UpdateSaleUseCase,
    val deleteSaleUseCase: DeleteSaleUseCase,
    val getSaleInfoUseCase: GetSaleInfoUseCase,

    val localisationService: LocalisationService,

    val dispatcher: CoroutineDispatcher
): BaseViewModel<CartState, Action>() {

    companion object {
        /** refreshCart in its compiled form: bit 1 of defaults leaves chargeAmount at false. */
        @JvmStatic
        fun refreshCart(viewModel: CartViewModel, chargeAmount: Boolean, defaults: Int) =
            viewModel.refreshCart(if (defaults and 1 != 0) false else chargeAmount)

        /**
         * The base state holds NoAction in the action slot, NoNavigation in the navigation slot
         * and a default BaseState. navigate, showDialog, dismissDialog and ClearState all copy
         * from this value.
         */
        fun createInitialState(): CartState {
            return CartState(
                NoAction,
                NoNavigation,
                BaseState(),
            )
        }
    }

    /**
     * Read only by the EditSelectedItem branch. Reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedProduct: SaleProductDomainModel
    override fun initialState(): CartState = createInitialState()
    /**
     * Set only when a tag alert is shown during charging, and read by ChargeOptionsRequested to
     * resume the path the user picked. Null, or any event other than ChargeCartAction, leads to
     * the split-amount screen.
     */
    var lastEvent: Action? = null

    /**
     * A fresh state whose base state is switched to loading; any action or navigation value is
     * dropped.
     */
    override fun loadingState(): CartState {
        val state = createInitialState()
        return state.copy(baseState = createInitialState().baseState.loading())
    }

    override fun idleState(): CartState {
        val state = createInitialState()
        return state.copy(baseState = BaseState(DefaultFailure, false, true))
    }

    /**
     * Holds the description, summary and payment rows as Any. refreshSale swaps them in as one
     * whole list, and deleteCurrentSale clears them.
     */
    val uiRows: SnapshotStateList<Any> = SnapshotStateList()
    /**
     * One CartItemData per product, in the sale's product order. Being a snapshot list, a change
     * to it recomposes the screen.
     */
    val productRows: SnapshotStateList<CartItemData> = SnapshotStateList()
    /**
     * Starts from the service's sale and is re-read only in refreshSale and ResetCart. Between
     * those calls it can differ from salesCartService.sale.
     */
    var sale: MerchantSaleDomainModel by mutableStateOf(salesCartService.sale)
    var saleTitle: String by mutableStateOf(salesCartService.getChargeLabel())
    /**
     * The clear label is used while the sale has no id (null or empty) and the close label once it
     * has one. refreshSale recomputes it by the same rule.
     */
    var closeCta: String by mutableStateOf(
        if (sale.id == null || sale.id?.isEmpty() == true) {
        localisationService.cartClearCTA
    } else localisationService.cartCloseCTA)

    /** The cart screen's names: the product lines, the sale, and the charge label as the amount. */
    val cartItems get() = productRows
    /** The list content's names: the product lines, then the description, summary and payment rows. */
    val cartRows get() = productRows
    /**
     * The cast is unchecked, so the elements are not tested here. An element that is not a UiItem
     * fails with ClassCastException only where it is read as one.
     */
    @Suppress("UNCHECKED_CAST")
    val footerRows get() = uiRows as List<UiItem>
    /**
     * The property sale already produces a JVM getter named getSale, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("currentSale")
    fun getSale() = sale
    /**
     * Recomputed whenever saleTitle changes, for example after refreshSale or ResetCart sets a new
     * charge label.
     */
    val chargeAmount: State<String> = derivedStateOf { saleTitle }

    /**
     * Two long-running collectors start on the injected dispatcher without a loading state: one
     * follows the sale service's state and one follows socket events. Each forwards what it
     * receives to a CartEventCollector built with a different selector value.
     */
    init {
        triggerActionWithoutLoading(dispatcher) {
            salesCartService.saleState.collect(CartEventCollector(this@CartViewModel, 2))
        }
        triggerActionWithoutLoading(dispatcher) {
            socketService.sharedEventFlow.collect(CartEventCollector(this@CartViewModel, 1))
        }
    }
    /**
     * Sends the service's current sale to the server and passes the result to
     * CartViewModelStateEmitter together with both flags. The charge path passes chargeAmount =
     * true when it must create the sale first, and UpdateDescription passes updateLocal = false.
     */
    fun updateSale(
        chargeAmount: Boolean = false,
        updateLocal: Boolean = true
    ) {
        triggerActionWithoutLoading(dispatcher) {
            // The body comes from salesCartService.sale, not from the sale field. A change
            // therefore has to be loaded into the service before this runs, as UpdateDescription
            // does.
            val body = requestBodyUtils.getRequestBodyFromDataClass(salesCartService.sale)

            val saleParam = SaleParam.GenericSaleParam(
                saleId = salesCartService.getSaleId(),
                merchantId = merchantServices.getMerchantId(),
                requestBody = body
            )

            // The sale id picks the request type: an empty id gives Create, and any other id, such
            // as "s1", gives Update.
            val params = if(salesCartService.getSaleId().isEmpty()) {
                UpdateSaleParam.Create(saleParam)
            }else{
                UpdateSaleParam.Update(saleParam)
            }

            updateSaleUseCase.invoke(
                params,
                DispatcherProvider.io,
                CartViewModelStateEmitter(this@CartViewModel, updateLocal, chargeAmount)
            )
        }
    }

    /**
     * Does nothing when the sale has no id. Otherwise it resets the screen locally first, showing
     * CartEmpty at once, and only then asks the server to delete the sale, whose result goes to a
     * CartEventCollector.
     */
    fun deleteCurrentSale(){
        // The id is captured before clearCart runs, so the delete request uses the id the cart had
        // when this was called.
        val saleId = salesCartService.getSaleId()
        if(saleId.isEmpty()){
            return
        }
        CoroutineScope(dispatcher).launch {
            salesCartService.clearCart(triggerEvent = false)
            // Copies the cleared sale into sale, saleTitle and closeCta. The rows are then cleared
            // by hand because refreshSale rebuilds them only when the sale has products.
            refreshSale()
            uiRows.clear()
            productRows.clear()

            showDialog(
                CartEmpty
            )

            val saleParam = SaleParam.GetSaleParam(
                saleId = saleId,
                merchantId = merchantServices.getMerchantId()
            )

            // Runs on the IO dispatcher provided by DispatcherProvider, after the local reset has
            // been emitted.
            deleteSaleUseCase.invoke(
                saleParam,
                DispatcherProvider.io,
                CartEventCollector(this@CartViewModel, 3)
            )
        }
    }

    /** Clears the shown dialog or action: a fresh initial state. */
    fun dismissDialog() = emitState(createInitialState())

    /** Sends the cart's changed lines to the server. */
    fun refreshCart(chargeAmount: Boolean = false) = updateSale(chargeAmount)

    /** The last line left the cart: the sale is deleted and the empty cart shown. */
    fun onCartEmpty() = deleteCurrentSale()

    /**
     * Puts the value into the state's action slot; the navigation slot keeps its initial value.
     */
    fun navigate(navigation: CardInfoComposables) {
        val newState = createInitialState().copy(
            action = navigation
        )
        emitState(newState)
    }

    /**
     * Puts the value into the state's navigation slot; the action slot keeps NoAction.
     */
    fun showDialog(action: CardInfoAction) {
        val newState = createInitialState().copy(
            navigation = action
        )
        emitState(newState)
    }

    /**
     * Without a sale id, the empty-cart state is shown and no request is made. Otherwise the sale
     * is requested and the result goes to a CartEventCollector.
     */
    fun fetchCart(){
        if(salesCartService.getSaleId().isEmpty()){
            showDialog(
                CartEmpty
            )
            return
        }
        triggerActionWithoutLoading(dispatcher) {

            val saleParam = SaleParam.GetSaleParam(
                saleId = salesCartService.getSaleId(),
                merchantId = merchantServices.getMerchantId()
            )

            getSaleInfoUseCase.invoke(
                saleParam,
                DispatcherProvider.io,
                CartEventCollector(this@CartViewModel, 4)
            )
        }
    }

    /**
     * Routes each screen action to a state emission, a use case or a cart refresh. The branches
     * are order-sensitive only inside the charge case.
     */
    fun onEvent(event: Action) {
        when (event) {
            ChargeAmountAction,
            ChargeCartAction -> {
                // The account-type check comes before anything else, so a sale is never created or
                // charged for a merchant without an account type.
                if (!merchantServices.getCurrentMerchant().hasAccountType()) {
                    navigate(AccountTypeRequired)
                    return
                }

                val saleId = salesCartService.getSaleId()

                // A sale with no id must exist on the server before it can be charged. The request
                // carries chargeAmount = true into the emitter, and this call stops here.
                if (saleId.isEmpty()) {
                    // Create sale if needed
                    updateSale(chargeAmount = true)
                    return
                }

                // When nothing is left to pay (amountDue of 0 units), the sale is closed without
                // opening any payment screen, and a loading state is shown while the close runs.
                if (salesCartService.amountDue.units == 0) {
                    // Just close sale without charging
                    triggerActionWithLoading(dispatcher) {
                        closeSaleUseCase.invoke(
                            SaleParam.GetSaleParam(
                                saleId = salesCartService.getSaleId(),
                                merchantId = merchantServices.getMerchantId()
                            ),
                            DispatcherProvider.io,
                            CartEventCollector(this@CartViewModel, 0)
                        )
                    }
                    return
                }

                // Find tags with `highlightDuringSale == true`
                val tagsInSale = salesCartService.sale.products
                    .flatMap { product -> product.tags.filter { it.highlightDuringSale }.map { it.name } }
                    .distinct()

                if (tagsInSale.isNotEmpty()) {
                    // With two or more names, the {{array}} placeholder is replaced by the names
                    // joined with newlines. With exactly one name, that name becomes the title and
                    // {{tag}} is replaced by it wrapped in <b> tags.
                    val tagsAlert = if (tagsInSale.size > 1) {
                        ShowTagsAlert(
                            title = localisationService.multipleTagsAlertTitle,
                            message = localisationService.multipleTagsAlertBody.replaceAllPairs(
                                "{{array}}" to tagsInSale.joinWithSeparator("\n") { tag -> tag.toString() }
                            )
                        )
                    } else {
                        val tag = tagsInSale.first()
                        ShowTagsAlert(
                            title = tag,
                            message = localisationService.singleTagAlertBody.replaceAllPairs(
                                "{{tag}}" to "<b>${tagsInSale.first()}</b>"
                            )
                        )
                    }

                    // Stored so that ChargeOptionsRequested, sent after the alert, can continue to
                    // charge options or to the split screen according to which button started the
                    // charge.
                    lastEvent = event
                    navigate(tagsAlert)
                } else if(event is ChargeAmountAction){
                    analyticsService.trackMixpanelEvent(CartSplitActionEvent)
                    navigate(SplitAmount(salesCartService.amountDue))
                }else {
                    // On a BBPOS device the charge options are skipped: the terminal payment
                    // screen opens with the amount due in units and the description, or an empty
                    // string when there is none.
                    if (DeviceInfo.isBbpos) {
                        navigate(
                            ShowPaymentScreen(
                                bundleOf(
                                    "is_pos_payment" to true,
                                    "payment_type" to PaymentType.Terminal,
                                    "transaction_amount" to salesCartService.amountDue.units,
                                    "transaction_description" to (sale.description ?: "")
                                )
                            )
                        )
                    } else {
                        analyticsService.trackMixpanelEvent(CartChargeAction)
                        navigate(ShowChargeOptions(salesCartService.amountDue))
                    }
                }
            }

            is SaleAmountConfirmed -> {
                // Off BBPOS, the confirmed amount goes to the charge options. On BBPOS the event's
                // own type and amount fill the payment bundle.
                if(!DeviceInfo.isBbpos){
                    navigate(ShowChargeOptions(event.amount))
                }
                else {
                    val bundle = bundleOf(
                        "is_pos_payment" to true,
                        "payment_type" to event.type,
                        "transaction_amount" to event.amount.units,
                        "transaction_description" to (sale.description ?: "")
                    )

                    // Terminal payments open the payment screen; every other payment type opens
                    // the cash-payment screen with the same bundle.
                    if(event.type == PaymentType.Terminal) {
                        navigate(ShowPaymentScreen(bundle))
                    }else{
                        navigate(TakeCashPayment(bundle))
                    }
                }
            }

            RefreshSaleAction -> {
                refreshSale()
            }

            is EditSelectedItem -> {
                // Uses selectedProduct rather than data from the event, so that field must hold
                // the product the user tapped.
                showDialog(
                    NavigateToEditItem(selectedProduct)
                )
            }

            ShowDeleteAlert -> {
                // Only shows the confirmation; the deletion itself happens when DeleteSale
                // arrives.
                navigate(
                    ShowOtherOptions(
                        title = localisationService.cartDeleteAlertTitle,
                        message = localisationService.cartDeleteAlertBody,
                        deleteCTA = localisationService.cartDeleteAlertDeleteCTA,
                        cancelCTA = localisationService.cartDeleteAlertCloseCTA,
                    )
                )
            }

            // Empties the local cart without a service event and refreshes the sale and the charge
            // label. It sends no delete request.
            ResetCart -> {
                analyticsService.trackMixpanelEvent(CartClosedForNow)
                salesCartService.clearCart(triggerEvent = false)
                sale = salesCartService.sale
                saleTitle = salesCartService.getChargeLabel()
                showDialog(
                    CartEmpty
                )
            }

            FetchCart -> {
                fetchCart()
            }

            DeleteSale -> {
                deleteCurrentSale()
            }

            is TransactionClicked -> {
                showDialog(
                    ToTransactionInfo(event.transaction.id)
                )
            }

            ShowFullDescription -> {
                navigate(
                    ShowFullDesc(
                        title = localisationService.cartDescItemTitle,
                        text = sale.description ?: ""
                    )
                )
            }

            EditDescription -> {
                navigate(
                    ShowUpdateDescription(
                        desc = sale.description ?: ""
                    )
                )
            }

            is UpdateDescription -> {
                // The new description is loaded into the service before updateSale, because
                // updateSale builds the request from the service's sale. The copy is taken from
                // the sale field, so any fields that differ between that field and the service's
                // sale come from the field.
                salesCartService.loadSale(sale.copy(description = event.desc))
                updateSale(updateLocal = false)
                analyticsService.trackMixpanelEvent(CartAddedDescriptionEvent)
            }

            // Resumes the charge after a tag alert, sending the analytics event that matches the
            // chosen path.
            ChargeOptionsRequested -> {
                navigate(
                    if(lastEvent is ChargeCartAction) {
                        analyticsService.trackMixpanelEvent(CartChargeAction)
                        ShowChargeOptions(salesCartService.amountDue)
                    } else {
                        analyticsService.trackMixpanelEvent(CartSplitActionEvent)
                        SplitAmount(salesCartService.amountDue)
                    }
                )
            }

            // A sale whose id is null or empty has not been saved yet, so SaveSaleFirst is shown
            // instead of fetching it.
            CheckSaleId -> {
                val saleId = salesCartService.sale.id

                if(saleId.isNullOrEmpty()){
                    navigate(
                        SaveSaleFirst
                    )
                }else{
                    fetchCart()
                }
            }

            ClearState -> {
                emitState(createInitialState())
            }

            NoOp -> {}
        }
    }

    /**
     * Copies the service's sale, charge label and close label into Compose state, then rebuilds
     * every row when the sale has products. When it has none, it either deletes the sale or shows
     * the empty cart.
     */
    fun refreshSale(){
        sale = salesCartService.sale
        saleTitle = salesCartService.getChargeLabel()
        closeCta = if (sale.id == null || sale.id?.isEmpty() == true) {
            localisationService.cartClearCTA
        } else localisationService.cartCloseCTA

        if(sale.products.isNotEmpty()) {
            // The rows are rebuilt on the main thread: the sale's collector and the screen refresh at
            // once, and two refills running side by side left each line twice.
            triggerActionWithoutLoading(kotlinx.coroutines.Dispatchers.Main) {
                // The rows are collected in a local list and swapped in at the end, so the screen
                // never renders a half-built summary.
                val newRows = mutableListOf<Any>()

                val productOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.IsActionable
                )

                // Lines with a variant id also show a subtitle, which is filled from variantName,
                // or an empty string when that is missing.
                val productOptions2 = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.IsActionable
                )

                productRows.replaceListContents(
                    sale.products.mapIndexed { index, item ->

                        val rowType = sale.products.getRowType(index, false)

                        // Each line's handlers capture that line's product model as it was when
                        // the rows were built. A later change to the sale is reflected only after
                        // the next rebuild.
                        CartItemData(
                            rowType,
                            item.name,
                            if(item.variantId.isNullOrBlank()) productOptions else productOptions2,
                            item.id,
                            item.quantity,
                            item.color,
                            item.total.asUIText(),
                            item.imageUrls,
                            item.variantName ?: "",
                            item.tags.map { it.name },
                            CartItemQuantityHandler(this@CartViewModel, item, 0),
                            null,
                            CartItemQuantityHandler(this@CartViewModel, item, 1),
                            { LambdaDispatcher(10, this@CartViewModel, item).invoke() }
                        )
                    }
                )

                // Render Description Section
                newRows.add(
                    DescriptionItemData(
                        uiRowOptions = listOf(
                            UIRowOption.TopPadding,
                        ),
                        uiRowType = UIRowType.Single,
                        itemTitle = localisationService.cartDescItemTitle,
                        itemTag = "CartDescription",
                        addDescTitle = localisationService.cartDescItemAddCTA,
                        itemSubtitle = sale.description ?: "",
                        editDescTitle = localisationService.cartDescItemEditCTA,
                        itemPlaceholder = localisationService.cartDescItemPlaceholder,
                        onSeeMoreClick = { CartViewModelAction(this@CartViewModel, 2).invoke() },
                        onClick = { CartViewModelAction(this@CartViewModel, 3).invoke() }
                    )
                )

                // This header opens the summary group; the subtotal row after it shows the sale's
                // gross amount.
                newRows.add(
                    HeaderItemModel(
                        itemTitle = localisationService.cartSummaryTitle,
                        uiRowType = UIRowType.Header,
                        imageVector = Icons.Outlined.CreditCard
                    )
                )

                val options1 = listOf<UIRowOption>(
                    UIRowOption.ShowEndSubtitle,
                )

                newRows.add(
                    StandardItemData(
                        itemTitle = localisationService.lineSubtotal,
                        uiRowType = UIRowType.Between,
                        subtitleEnd = sale.summary.gross.asUIText(),
                        uiRowOptions = options1,
                        imageVector = Icons.Outlined.ShoppingBasket
                    )
                )

                // When the tax total is positive, each tax gets its own row with the inclusive
                // tag. Otherwise one taxes row shows the total: for example, two taxes totalling
                // 150 units give two rows, and a total of 0 gives a single row showing 0.
                val taxes = sale.getTotalTaxes()
                if (taxes.units > 0) {
                    sale.taxes.forEach {
                        newRows.add(
                            StandardItemData(
                                itemTitle = it.toTaxNameString(),
                                uiRowType = UIRowType.Between,
                                subtitleEnd = it.toTaxAmountString(
                                    localisationService.lineInclusiveTag
                                ),
                                uiRowOptions = options1
                            )
                        )
                    }
                } else {
                    newRows.add(
                        StandardItemData(
                            itemTitle = localisationService.posFormTaxesTitle,
                            uiRowType = UIRowType.Between,
                            subtitleEnd = taxes.asUIText(),
                            uiRowOptions = options1
                        )
                    )
                }

                // Render Discounts
                if (sale.summary.discounts.units != 0) {
                    newRows.add(
                        StandardItemData(
                            itemTitle = localisationService.lineDiscounts,
                            uiRowType = UIRowType.Between,
                            subtitleEnd = sale.summary.discounts.asUIText(),
                            uiRowOptions = options1
                        )
                    )
                }

                val options2 = listOf<UIRowOption>(
                    UIRowOption.ShowEndSubtitle,
                    UIRowOption.BoldTitle,
                    UIRowOption.BoldEndSubtitle
                )

                // The total of non-refund payments decides how the summary group ends. With none,
                // the total row is marked Last; with some, the remaining-amount row closes the
                // group instead.
                val payments = sale.getTotalPayments(isRefund = false)

                // Render Total Section
                newRows.add(
                    StandardItemData(
                        itemTitle = localisationService.lineTotal,
                        uiRowType = if(payments.units > 0) UIRowType.Between else UIRowType.Last,
                        subtitleEnd = sale.summary.total.asUIText(),
                        uiRowOptions = options2
                    )
                )

                // Render Tips
                if (sale.summary.tips.units > 0) {
                    newRows.add(
                        StandardItemData(
                            itemTitle = localisationService.lineTipsReceived,
                            uiRowType = UIRowType.Between,
                            subtitleEnd = sale.summary.tips.asUIText(),
                            uiRowOptions = options1
                        )
                    )
                }

                // Payment rows appear only when something has been paid. The refunds row follows
                // only when the refund total is below zero, and the outstanding amount is then
                // shown bold as the last row.
                if (payments.units > 0) {
                    newRows.add(
                        StandardItemData(
                            itemTitle = localisationService.linePaymentsReceived,
                            uiRowType = UIRowType.Between,
                            subtitleEnd = payments.asUIText(),
                            uiRowOptions = options1,
                        )
                    )

                    val refunds = sale.getTotalPayments(isRefund = true)

                    if(refunds.units < 0){
                        newRows.add(
                            StandardItemData(
                                itemTitle = localisationService.lineRefundsMade,
                                uiRowType = UIRowType.Between,
                                subtitleEnd = refunds.asUIText(),
                                uiRowOptions = options1,
                            )
                        )
                    }

                    // Render Outstanding Amount
                    newRows.add(
                        StandardItemData(
                            itemTitle = localisationService.lineRemaining,
                            uiRowType = UIRowType.Last,
                            subtitleEnd = sale.summary.outstanding.asUIText(),
                            uiRowOptions = options2
                        )
                    )
                }

                // Render Payments List
                if (sale.payments.isNotEmpty()) {
                    newRows.add(
                        HeaderItemModel(
                            itemTitle = localisationService.cartPaymentSummaryTitle,
                            uiRowType = UIRowType.Header,
                            uiRowOptions = listOf<UIRowOption>(
                                UIRowOption.ShowAsInfo,
                                UIRowOption.BottomPadding,
                                UIRowOption.TopPadding
                            )
                        )
                    )
                    val transactionOptions = listOf<UIRowOption>(
                        UIRowOption.ShowImage,
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.ShowEndSubtitle,
                    )

                    sale.payments.forEachIndexed { index, transaction ->
                        val rowType = sale.payments.getRowType(index, false)
                        val transactionRow = UiUtils.toTransactionUiRow(
                            model = transaction,
                            uiRowOptions = transactionOptions,
                            uiRowType = rowType,
                            dateTimeUtils = dateTimeUtils,
                            localisationService = localisationService,
                            onClick = { LambdaDispatcher(11, this@CartViewModel, transaction).invoke() }
                        )
                        newRows.add(transactionRow)
                    }
                }

                // Replaces the whole footer list in one step with the rebuilt rows.
                uiRows.replaceListContents(newRows)
            }
        }else{
            // With no products, the sale is deleted only when its id passes matchesPattern(null)
            // and it has no payments; otherwise only the empty-cart state is shown.
            // deleteCurrentSale itself does nothing when the id is empty.
            if(salesCartService.getSaleId().matchesPattern(null) && sale.payments.isEmpty()){
                deleteCurrentSale()
            }else {
                showDialog(
                    CartEmpty
                )
            }
        }
    }
}
