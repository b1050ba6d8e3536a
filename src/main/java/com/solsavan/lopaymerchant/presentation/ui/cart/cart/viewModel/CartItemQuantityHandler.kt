/*
 * Handles a cart row callback for one sale product, and kind chooses the action. Kind 0 treats the
 * argument as a new quantity and either removes or reprices the product, while any other kind
 * removes it. Each change goes through the view model's sales cart service. Its completion calls
 * CartViewModelAction with kind 0 after an update and kind 1 after a removal.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel

import com.domain.domain.model.common.getSafeUnits
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.sale.calculateTaxes
import com.sybevex.core.ui.composables.pos.CartItemData

class CartItemQuantityHandler(
    private val viewModel: CartViewModel,
    private val saleProduct: SaleProductDomainModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { // onQuantityChanged
                val newQuantity = p1 as Int
                val updatedProduct = saleProduct.copy(quantity = newQuantity)
                val product = updatedProduct
                val service = viewModel.salesCartService
                // A quantity of zero or below removes the product instead of storing it.
                if (product.quantity < 1) {
                    service.removeProduct(product) { CartViewModelAction(viewModel, 1).invoke() }
                } else {
                    val total = product.total
                    // The line total is rebuilt from units. Price 250, quantity 3 and discount 0
                    // give 750, and the discount units are added as stored.
                    val newTotal = product.salesInfo.price.getSafeUnits() * product.quantity + product.discount.getSafeUnits()
                    val preparedProduct = product.copy(
                        total = total.copy(units = newTotal)
                    ).let { if (it.taxes.isNotEmpty()) it.calculateTaxes() else it }
                    service.updateProduct(preparedProduct, product) { CartViewModelAction(viewModel, 0).invoke() }
                }
            }
            else -> { // onRemoveItem
                val cartModel = p1 as CartItemData
                val service = viewModel.salesCartService
                service.removeProduct(saleProduct) { CartViewModelAction(viewModel, 1).invoke() }
            }
        }
    }
}
