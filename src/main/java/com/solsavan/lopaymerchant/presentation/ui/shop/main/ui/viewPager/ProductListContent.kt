/*
 * One function class that does one of three jobs, chosen by kind: it fills a lazy list with the
 * view model's loaded items, runs a keyboard step and then a callback, or constrains a layout
 * element. What owner, extra and enabled mean depends on kind. Each branch casts them to the types
 * it expects, so a mismatched construction only fails, with ClassCastException, when the object is
 * invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.LazyListScope
import com.sybevex.core.ui.listRender.n_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.foundation.lazy.r
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardEmptyItem
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService

class ProductListContent(
    val owner: Any?,
    val kind: Int,
    val extra: Any?,
    val enabled: Boolean
) : (Any?) -> Unit {

    /**
     * Builds the list-filling form: kind 0, with the view model as owner and localisation as
     * extra.
     */
    constructor(viewModel: ShopViewModel, enabled: Boolean, localisation: LocalisationService) : this(
        viewModel, 0, localisation, enabled
    )

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as LazyListScope).let { scope ->
                    val viewModel = owner as ShopViewModel
                    val items = viewModel.loadedItems
                    val localisation = extra as LocalisationService
                    val listScope = scope
                    listScope.r(
                        items.size,
                        null,
                        { _: Int -> null },
                        a_2(true, -1091073711, ProductListItemsIndexed2(items, viewModel, localisation))
                    )

                    // The empty-state card comes after the item block and only when enabled is
                    // true. With no items and enabled false, the list stays empty.
                    if (viewModel.loadedItems.isEmpty() && enabled) {
                        n_2.b(listScope, null, a_2(true, -1664838556, OrderCardEmptyItem(localisation, 1)), 3)
                    }
                }
            }

            // owner may be null here. If it is present, SoftwareKeyboardController.a() runs before the callback held in
            // extra.
            1 -> if (enabled) {
                val keyboardController = owner as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.a()
                }
                (extra as Function0<*>).invoke()
            }

            else -> (p1 as ConstrainScope).let {
                // These two calls are the same as the first two in ConstraintsBuilder.
                l_2.b(it.e, it.c.c, 0.0f, 6)
                l_2.c(it.d, it.c.b, 0.0f, 6)
                // The target is extra's b only when enabled is true and owner is a non-empty
                // String; otherwise, for example with owner "", it falls back to it.c.d. With
                // enabled false the String cast is skipped, so owner may then be any value.
                d0_2.A(
                    it.f,
                    if (enabled && (owner as String).isNotEmpty()) (extra as androidx.constraintlayout.compose.ConstrainedLayoutReference).b else it.c.d,
                    0.0f, 6, it
                )
            }
        }
    }
}
