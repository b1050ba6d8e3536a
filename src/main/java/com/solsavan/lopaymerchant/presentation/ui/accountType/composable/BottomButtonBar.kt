/*
 * Lays out a one-row footer: an optional tappable title on the left of a main button, built with
 * ButtonView. Both children take weight 1f and are separated by the theme's small spacing.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalDimens

/** A bar with a leading title (shown when [isTitle]; tapping it runs [onLeadingClick]) beside the main button. */
@Composable
fun BottomButtonBar(
    modifier: Modifier = Modifier, text: String, title: String, titleColor: Color, enabled: Boolean,
    isLoading: Boolean, isTitle: Boolean, onClick: () -> Any?, onLeadingClick: () -> Any?,
) = Row(
    modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.small),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Without the title, the button is the only weighted child and fills the row's width.
    if (isTitle) {
        // The title is cut to one line with an ellipsis, so a long title never pushes the button
        // out of the row.
        Text(
            title, Modifier.weight(1f).clickable { onLeadingClick() }, color = titleColor, maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // The lambda discards onClick's Any? result so the callback fits ButtonView's () -> Unit.
    ButtonView(Modifier.weight(1f), text = text, enabled = enabled, isLoading = isLoading, onClick = { onClick() })
}
