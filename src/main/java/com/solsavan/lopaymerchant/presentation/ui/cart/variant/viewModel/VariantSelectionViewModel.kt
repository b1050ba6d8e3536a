/*
 * Drives a variant picker for one product and adds the chosen variants to the sales cart. A
 * ParseArgs event loads the candidate variants and the parent product from a Bundle. variants is
 * the model list, and rows mirrors it as Compose rows with the same indices. Selecting an unpriced
 * variant emits AskForPrice, and the price comes back through onPriceEntered. Selecting a priced
 * variant updates its quantity in place. Confirming keeps the variants that have a positive
 * quantity and a price, passes them to SalesCartService and emits a dismiss action. ParseArgs must
 * run before an unpriced selection or a confirm, because both dereference selectedProduct.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.variant.viewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.sybevex.core.ui.composables.pos.VariantItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import app.ui.action.BaseScreenState
import variants.AskForPrice
import variants.ConfirmSelectionEvent
import variants.DismissAction.INSTANCE as DismissAction
import variants.DismissEvent
import variants.NoAction.INSTANCE as NoAction
import variants.ParseArgs
import variants.PriceAddedForVariant
import variants.VariantSelected
import variants.VariantSelectionState

@HiltViewModel
class VariantSelectionViewModel(
    private val merchantServices: MerchantServices,
    private val salesCartService: SalesCartService,
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<VariantSelectionState, BaseScreenState>() {

    /**
     * Set only by ParseArgs, and null when the bundle had no SELECTED_ITEM.
     */
    var selectedProduct: ProductDomainModel? = null
    /**
     * Row i describes variants[i], because rebuildRows derives the rows in order and the in-place
     * edits below use matching indices.
     */
    val rows = mutableStateListOf<VariantItemData>()
    /**
     * Working copy of the variants, holding the quantities and prices entered on this screen.
     */
    val variants: ArrayList<VariantDomainModel> = ArrayList()

    override fun initialState(): VariantSelectionState {
        return VariantSelectionState(
            action = NoAction,
            baseState = BaseState()
        )
    }

    override fun loadingState(): VariantSelectionState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): VariantSelectionState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    fun handleEvent(event: BaseScreenState) = onEvent(event)

    /** The sheet's buttons, and the price entered for an unpriced variant (its amount bundle). */
    fun onCloseClicked() = onEvent(DismissEvent)
    fun onCancelClicked() = onEvent(DismissEvent)
    fun onAddClicked() = onEvent(ConfirmSelectionEvent)
    /**
     * Does nothing when the result bundle has no transaction amount; otherwise the variant is
     * re-sent with that price.
     */
    fun onPriceEntered(variant: VariantDomainModel, result: Bundle) {
        val amount = BundleArguments.getTransactionAmount(result) ?: return
        onEvent(PriceAddedForVariant(variant.copy(salesInfo = variant.salesInfo.copy(price = amount))))
    }

    fun onEvent(event: BaseScreenState) {
        when (event) {
            is DismissEvent -> {
                // Built from initialState, so any pending action such as AskForPrice is replaced
                // by DismissAction.
                val data = initialState().copy(action = DismissAction)
                emitState(data)
            }

            is ParseArgs -> {

                val args = event.bundle

                val selectedVariants =
                    if (args.containsKey("selected_variants")) {
                        when {
                            // S_V2 is API 32, so this branch covers API 33 and up, the same range
                            // as the TIRAMISU check below; filterIsInstance drops elements of any
                            // other type.
                            Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ->
                                BundleArguments.getSelectedVariants(args)?.filterIsInstance<VariantDomainModel>()

                            else ->
                                @Suppress("DEPRECATION")
                                args.getParcelableArrayList<Parcelable>("selected_variants")
                                    ?.filterIsInstance<VariantDomainModel>()
                        }

                    } else null

                // A bundle without selected_variants leaves the current variants and rows
                // untouched.
                if (selectedVariants != null) {
                    variants.clear()
                    variants.addAll(selectedVariants)
                    rebuildRows()
                }

                // A missing key gives null, which overwrites any product set by an earlier
                // ParseArgs.
                val parentProduct = when {
                    args.containsKey("SELECTED_ITEM") -> {
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                BundleArguments.getSelectedProduct(args) as ProductDomainModel?
                            }

                            else -> {
                                @Suppress("DEPRECATION")
                                when (val parcelable =
                                    args.getParcelable<Parcelable>("SELECTED_ITEM")) {
                                    is ProductDomainModel -> parcelable
                                    else -> null
                                }
                            }
                        }
                    }

                    else -> null
                }

                selectedProduct = parentProduct
            }

            is ConfirmSelectionEvent -> {

                // Throws if no earlier ParseArgs set selectedProduct.
                val parentProduct = selectedProduct!!

                // For example, priced variants with quantities 2, 0 and null keep only the first,
                // and a quantity of 3 with no price is dropped too.
                val quantityVariants = variants
                    .filter {
                        val q = it.quantity
                        q != null && q > 0 && it.salesInfo.price != null
                    }

                salesCartService.addVariants(parentProduct, ArrayList(quantityVariants))

                val data = initialState().copy(action = DismissAction)

                emitState(data)

            }

            is VariantSelected -> {
                val selected = event.variant
                // An unpriced variant takes no quantity; the user is asked for a price first, and
                // that price later arrives as PriceAddedForVariant.
                if (selected.salesInfo.price == null) {

                    val selectedProduct = selectedProduct!!
                    val name = selectedProduct.name
                    // Title for the price prompt; for example, product Shirt and variant Red give
                    // "Shirt | Red".
                    val product = "${name} | ${selected.name}"

                    val action = AskForPrice(
                        titleText = product,
                        currencyCode = merchantServices.currentMerchant.currencyCode,
                        variant = selected
                    )
                    emitState(initialState().copy(action = action))

                    // Rows are matched by itemTag, which rebuildRows sets to the variant id.
                    val index = rows
                        .indexOfFirst { it.itemTag == selected.id }

                    // The block calls delay, which suspends, so triggerActionWithoutLoading must
                    // run it as a coroutine; index was computed before the block starts, and -1
                    // means the variant has no row.
                    triggerActionWithoutLoading(dispatcher) {
                        if (index <= -1) return@triggerActionWithoutLoading
                        // Briefly sets the row quantity to 0, then clears it again
                        rows[index] = rows[index].copy(quantity = 0)
                        delay(500)
                        // Returning the row to a null quantity leaves the unpriced variant showing
                        // no count until a price is added.
                        rows[index] = rows[index].copy(quantity = null)
                    }

                } else {
                    // The index comes from variants by id and is reused for rows, which depends on
                    // the two lists staying aligned.
                    val index = variants.indexOfFirst { it.id == selected.id }
                    if (index > -1) {
                        val newVariant: VariantDomainModel =
                            selected.copy(quantity = event.quantity)
                        variants[index] = newVariant
                        rows[index] = rows[index].copy(quantity = newVariant.quantity)
                    }
                }
            }

            is PriceAddedForVariant -> {
                val index = variants.indexOfFirst { it.id == event.variant.id }
                if (index > -1) {
                    val selected = event.variant
                    // A newly priced variant starts at quantity 1, so it passes the confirm filter
                    // without further input.
                    variants[index] = selected.copy(quantity = 1)
                    // Rebuilding all rows, rather than copying one, gives that row's variant field
                    // the new price.
                    rebuildRows()
                }
            }
        }
    }

    /**
     * Replaces every row from variants in order, so row i mirrors variants[i]. Each row type comes
     * from the row's position through getRowType. Quantity changes are passed to LambdaDispatcher
     * together with this view model and that row's variant.
     */
    private fun rebuildRows() {
        rows.clear()
        rows.addAll(
            variants.mapIndexed { index, variantDomainModel ->
                VariantItemData(
                    itemTag = variantDomainModel.id,
                    uiRowType = variants.getRowType(index, false),
                    uiRowOptions = listOf(),
                    stockString = localisationService.productStockLeft,
                    quantity = variantDomainModel.quantity,
                    placeholder = "",
                    variant = variantDomainModel,
                    onUpdateQuantity = { LambdaDispatcher(8, this, variantDomainModel).invoke(it) }
                )
            }
        )
    }

}
