package com.sybevex.core.ui.composables.pos

/** How the shop shows its products: the collection grid or the plain product list. */
enum class ShopViewType {
    GridView,
    ProductList,
}
