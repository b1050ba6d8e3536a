package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel

/**
 * The product list's item content in the compiled form its item loop hands over: the row of
 * [ProductListItemContent] for each index, run in the composer it is given.
 */
class ProductListItemsIndexed2(
    items: List<Any?>,
    viewModel: ShopViewModel,
    localisation: LocalisationService,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content = ProductListItemContent(items, viewModel, localisation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { content(scope, index) }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
