package com.solsavan.core.utils.extensions

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2

/** The menu rows and the grid's action tile, called in the compiler's form (..., composer, changed, defaults). */
typealias DropdownComposables = MenuComposables

object MenuComposables {
    /** A dropdown row: its icon and title in the given colours; a tap runs onClick. Bit 3 of defaults leaves it enabled. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dropdownMenuItem(
        modifier: Modifier?, onClick: Function0<*>, title: String, enabled: Boolean, textColor: x_2?, iconColor: x_2?,
        icon: ImageVector?, composer: Composer, changed: Int, defaults: Int,
    ) = inComposer(composer) {
        DropdownOptionRow(
            onClick = { onClick() },
            title = title,
            textColor = textColor?.let { Color(it.a.toULong()) },
            iconColor = iconColor?.let { Color(it.a.toULong()) },
            icon = icon,
            modifier = modifier ?: Modifier,
            enabled = enabled || (defaults and 8) != 0,
        )
    }

    /** The dropdown row under the name the option menus call it by. */
    @JvmStatic
    fun DropdownItem(
        modifier: Modifier?, onClick: Function0<*>, title: String, enabled: Boolean, textColor: x_2?, iconColor: x_2?,
        icon: ImageVector?, composer: Composer, changed: Int, defaults: Int,
    ) = dropdownMenuItem(modifier, onClick, title, enabled, textColor, iconColor, icon, composer, changed, defaults)

    /** The grid's add tile after the images: a square with an add icon; a tap runs onClick. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun gridActionItem(images: ArrayList<*>, onClick: Function0<*>, composer: Composer, changed: Int) = inComposer(composer) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f).clickable { onClick() }, contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}
