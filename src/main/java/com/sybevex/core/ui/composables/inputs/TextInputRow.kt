package com.sybevex.core.ui.composables.inputs

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * A text field row of the product form. capitalization, imeAction and keyboardType are the
 * Compose values (KeyboardCapitalization, ImeAction, KeyboardType) as their Int codes.
 */
data class TextInputRow(
    val type: UIRowType,
    @get:JvmName("titleValue") val title: String,
    val value: String,
    val placeholder: String,
    val capitalization: Int = 0,
    val imeAction: Int = 6,
    val keyboardType: Int = 1,
    val minLines: Int = 1,
    val onValueChange: (String) -> Unit,
) : UiItem() {
    override fun getTitle() = title

    override fun getRowType() = type
}
