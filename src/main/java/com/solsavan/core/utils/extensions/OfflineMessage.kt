/*
 * Draws an offline notice as a column with the theme's surface background and medium padding, then
 * the title and body stacked in that order.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColorScheme
import theme.LocalSpacing
import theme.LocalTypography

/** The notice a screen shows while offline: a title over a body. */
@Composable
fun OfflineMessage(title: String, body: String, modifier: Modifier) {
    // The caller's modifier comes first, so its size and position sit outside the background, and
    // the padding sits inside it.
    Column(modifier = modifier.background(LocalColorScheme.current.surface).padding(LocalSpacing.current.medium)) {
        Text(text = title, style = LocalTypography.current.titleSmall)
        // The body uses the plain body style, below the small title style.
        Text(text = body, style = LocalTypography.current.body)
    }
}
