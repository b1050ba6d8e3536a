package com.sybevex.core.ui.composables.pos

/** The entries of the shop's grid menu (GridMenuContent). */
enum class ShopManagerOption {
    ShowProductGrid,
    ShowProductList,
    AddProductToCategory,
    RearrangeCategories,
    CreateProduct,
    RenameGrid,
    DeleteGrid,
    FilterAtoZ,
}
