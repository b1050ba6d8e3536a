/*
 * Holds one terms-and-conditions checkbox row for a UI list: body text, optional small print and
 * text color, checked state and a change callback. The UiItem getters expose the options, item
 * title and row type.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class AnnotatedTnCData(
    val uiRowType: UIRowType,
    val uiRowOptions: List<Any> = listOf(),
    val itemTitle: String = "",
    val tncBody: String?,
    val smallPrint: String? = null,
    val isChecked: Boolean,
    val textColor: Color? = null,
    val onCheckedChange: (Any)->Unit,
) : UiItem() {
    /** A plain checkbox row: its type, text, state and change callback. */
    @Suppress("UNCHECKED_CAST")
    constructor(uiRowType: UIRowType, tncBody: String?, isChecked: Boolean, onCheckedChange: Function1<*, *>) :
        this(uiRowType, tncBody = tncBody, isChecked = isChecked, onCheckedChange = onCheckedChange as (Any) -> Unit)

    override fun getItems(): List<Any> = uiRowOptions
    /**
     * The subtitle is itemTitle, which is empty for rows built with the secondary constructor.
     */
    override fun getSubtitle(): String = itemTitle
    override fun getRowType(): UIRowType = uiRowType
}
