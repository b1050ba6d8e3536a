/*
 * Adapts the products list fragment to a one-argument function, so one class serves two callbacks.
 * The kind picks the branch, the argument is cast to the type that branch expects, and every
 * branch returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

import com.domain.domain.model.pos.ProductDomainModel
import products.filter.ResetProductsFilter
import products.filter.SearchProduct

/**
 * Callbacks of the products list: kind 0 searches for the entered text,
 * any other kind resets the products filter.
 */
class ProductsListCallbacks(private val fragment: ProductsListFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a String argument; the text goes straight into a SearchProduct
                // event.
                val text = p1 as String
                fragment.viewModel.onEvent(SearchProduct(text))
                return Unit
            }
            else -> {
                p1 as ProductDomainModel
                // Selected items are dropped only while a filter is applied, and before the reset
                // event is sent.
                if (fragment.viewModel.isFilterApplied()) {
                    fragment.viewModel.selectedItems.clear()
                }
                fragment.viewModel.onEvent(ResetProductsFilter)
                return Unit
            }
        }
    }
}
