/*
 * Lets code that holds a Composer draw these widgets. Each method builds its UI as a composable
 * lambda, casts it to the (Composer, Int) -> Unit shape and runs it with the given composer and 0.
 * iconRow lays out a row of an icon, texts and trailing text that responds to clicks across its
 * width. dropdownMenu places the caller's content inside AppDropdownMenu.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The rows and menus that composed code draws by hand, handing in its composer. */
object ComposeWidgets {

    /** A clickable row: the icon, the title over its subtitle, then the trailing text. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconRow(
        modifier: Modifier, onClick: () -> Unit, title: String, subtitle: String?, trailingText: String?,
        tint: Color?, icon: ImageVector?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The row is built as a lambda first so that the cast below can run it with the handed-in
        // composer.
        val content: @Composable () -> Unit = {
            Row(
                modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null icon leaves out the slot, so the texts start at the row's edge; a null
                // tint becomes Color.Unspecified, which leaves the icon untinted.
                if (icon != null) Icon(imageVector = icon, contentDescription = null, tint = tint ?: Color.Unspecified)
                // weight(1f) gives the texts the width that the icon and the trailing text leave,
                // which keeps the trailing text at the end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = title)
                    // A null subtitle or trailing text is skipped, so a row with only a title
                    // shows a single line of text.
                    if (subtitle != null) Text(text = subtitle)
                }
                if (trailingText != null) Text(text = trailingText)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The app's dropdown menu, its content drawn in the menu's column. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dropdownMenu(
        modifier: Modifier, expanded: Boolean, offset: Long, onDismissRequest: () -> Unit, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // content runs with the receiver that AppDropdownMenu's content lambda supplies and the
        // composer current inside the menu, so it composes within the menu rather than at the call
        // site.
        val menu: @Composable () -> Unit = {
            AppDropdownMenu(modifier, expanded, onDismissRequest) { content(this, currentComposer, 0) }
        }
        (menu as (Composer, Int) -> Unit)(composer, 0)
    }
}
