/*
 * Row data for one product variant, pairing its display strings and optional quantity with a
 * callback that receives new quantity values.
 */
package com.sybevex.core.ui.composables.pos

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.pos.VariantDomainModel

data class VariantItemData(
    val itemTag: String,
    val uiRowType: UIRowType,
    val uiRowOptions: List<Any?>,
    val stockString: String,
    val quantity: Int?,
    val placeholder: String,
    val variant: VariantDomainModel,
    val onUpdateQuantity: (Int) -> Unit,
) : UiItem()
