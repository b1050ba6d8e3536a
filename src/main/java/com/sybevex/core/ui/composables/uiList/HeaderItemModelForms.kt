package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType

/** The header as the authorisation detail names it: row type, title, icon, its container colour and tint. */
fun HeaderItemModel(type: UIRowType, title: String, icon: ImageVector, containerColor: Color, iconColor: Color = Color.White) =
    HeaderItemModel(uiRowType = type, itemTitle = title, imageVector = icon, imageTint = containerColor, imageVectorTint = iconColor)
