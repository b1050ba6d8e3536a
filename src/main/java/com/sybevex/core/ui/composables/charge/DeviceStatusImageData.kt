/*
 * Holds a device status image's optional border tint, background colour and vector, plus an image
 * tint that defaults to white, as a UiItem.
 */
package com.sybevex.core.ui.composables.charge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UiItem

data class DeviceStatusImageData(
    val borderTint: Color? = null,
    val imageTint: Color = Color.White,
    val backgroundColor: Color? = null,
    val imageVector: ImageVector? = null
) : UiItem()
