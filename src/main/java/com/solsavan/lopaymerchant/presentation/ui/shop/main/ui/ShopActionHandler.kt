/*
 * Routes one untyped callback to a shop view model action, chosen by the integer given at
 * construction: 0 searches, 1 selects a collection tab, and any other value edits a product.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.domain.model.pos.ProductDomainModel
import app.velvelix.base.EditProduct
import shop.Progress
import app.velvelix.base.SearchProducts

// Binds callback with certain use case
class ShopActionHandler(private val viewModel: ShopViewModel, private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (actionType) {
            0 -> {
                viewModel.handleEvent(SearchProducts(data as String))
            }
            1 -> {
                (data as Number).toInt().let {
                    // Only indexes below the collection count select a tab; with 3 collections, 2
                    // selects the last tab and 3 sends Progress instead.
                    if (it < viewModel.collectionCount.intValue) {
                        viewModel.selectedTab.intValue = it
                    } else {
                        viewModel.handleEvent(Progress)
                    }
                }
            }
            else -> {
                viewModel.handleEvent(EditProduct(data as ProductDomainModel))
            }
        }
    }
}
