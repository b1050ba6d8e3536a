/*
 * A list item holding only a row type and a title.
 */
package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class ImageViewingData(
    val uiRowType: UIRowType,
    val itemTitle: String
): UiItem()
