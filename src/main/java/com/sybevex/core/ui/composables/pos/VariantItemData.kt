package com.sybevex.core.ui.composables.pos

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.pos.VariantDomainModel

/**
 * Equality includes onUpdateQuantity, and lambdas compare by reference, so rows rebuilt with new
 * lambda instances are unequal.
 */
data class VariantItemData(
    override val itemTag: String,
    override val uiRowType: UIRowType,
    override val uiRowOptions: List<Any?>,
    val stockString: String,
    val quantity: Int?,
    val placeholder: String,
    val variant: VariantDomainModel,
    val onUpdateQuantity: (Int) -> Unit,
) : UiItem()
