/*
 * Predicate that returns true when a candidate variant's name equals the stored variant's name by
 * String equality. No other field is compared, whatever kind is given.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel

import com.domain.domain.model.pos.VariantDomainModel

// Both kinds match variants by name.
class VariantNameMatcher(
    private val kind: Int,
    private val variant: VariantDomainModel,
) : (VariantDomainModel) -> Boolean {
    override fun invoke(value: VariantDomainModel): Boolean = when (kind) {
        0 -> value.name == variant.name
        else -> value.name == variant.name
    }
}
