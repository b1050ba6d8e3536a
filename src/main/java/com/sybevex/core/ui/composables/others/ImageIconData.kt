/*
 * Holds a background color, a tint color and a vector image as one UI list item.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UiItem

data class ImageIconData @JvmOverloads constructor(
    val imageBg: Color,
    val imageTint: Color,
    val imageVector: ImageVector
) : UiItem()
