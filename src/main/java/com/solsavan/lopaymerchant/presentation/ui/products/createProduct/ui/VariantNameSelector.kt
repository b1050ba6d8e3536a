/*
 * Supplies list item keys that identify each variant by its name and ignore its index.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import com.domain.domain.model.pos.VariantDomainModel

fun CreateProductFragment.getKeyForIndex(
    ) : (Int, VariantDomainModel) -> Any {
    return { index, item ->
        item.name
    }
}
