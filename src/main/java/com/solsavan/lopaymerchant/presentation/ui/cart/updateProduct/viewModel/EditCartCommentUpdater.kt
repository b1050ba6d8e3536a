/*
 * Replaces the view model's product with a copy whose description is the first argument, and
 * ignores the second argument.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel

class EditCartCommentUpdater(private val viewModel: EditCartViewModel) : (String, String) -> Unit {
    override fun invoke(comment: String, unused: String) {
        viewModel.product = viewModel.product.copy(description = comment)
    }
}
