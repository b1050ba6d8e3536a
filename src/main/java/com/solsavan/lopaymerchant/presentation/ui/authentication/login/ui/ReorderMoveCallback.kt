package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import app.product.ReorderVariants
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.sybevex.core.ui.reorder.ReorderItem

/**
 * A reorderable list's move, by [kind]. 5 is the product form's variant rows, keyed by variant name:
 * the view model swaps the two variants.
 */
class ReorderMoveCallback(private val fragment: Any, private val kind: Int) : (ReorderItem, ReorderItem) -> Unit {
    override fun invoke(from: ReorderItem, to: ReorderItem) {
        (fragment as CreateProductFragment).viewModel.onEvent(ReorderVariants(to = to.key.toString(), from = from.key.toString()))
    }
}
