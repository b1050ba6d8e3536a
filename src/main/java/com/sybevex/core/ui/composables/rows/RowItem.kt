package com.sybevex.core.ui.composables.rows

import actionrow.ActionRowData
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An action row as the compiled screens build it: title, title colour (not drawn), subtitle, icon,
 * tint, trailing text and click, then the mask whose bit i leaves argument i at its default.
 */
@Suppress("UNUSED_PARAMETER")
fun RowItem(
    title: String, titleColor: Long, subtitle: String?, icon: ImageVector?, tint: Long, trailingText: String?,
    onClick: Function0<*>, defaults: Int,
) = ActionRowData(title, subtitle, trailingText, if (defaults and 16 != 0) null else Color(tint.toULong()), icon, { onClick() })
