/*
 * Draws one cash advance status row: a leading ring or icon, a text column that stretches, and a
 * trailing arrow that carries the click handler. Whether progress is null decides both the leading
 * element and the subtitle colour, so that one argument switches the row between its in-progress
 * look and its plain look.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.extensions.clickableWithEnabled
import theme.LocalSpacing
import theme.LocalTypography

/**
 * A cash advance status row: the progress ring when [progress] is given (else [icon]), the title over the
 * subtitle, and the action arrow that runs [onClick].
 */
@Composable
fun CashAdvanceStatusContent(
    modifier: Modifier, progress: Float?, title: String, subtitle: String, icon: ImageVector,
    titleHighlights: List<Highlight>, subtitleHighlights: List<Highlight>, onClick: () -> Unit,
) {
    // Spacing comes from the theme's composition local, so the gaps between the ring, the texts
    // and the arrow follow whatever LocalSpacing provides above this row.
    val spacing = LocalSpacing.current
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.default), verticalAlignment = Alignment.CenterVertically) {
        // Any non-null progress shows the ring, 0f included; only null falls back to the icon.
        if (progress != null) {
            // Progress is a fraction, so 0.4f fills 40% of the ring, drawn over a white track at
            // 20% alpha.
            CircularProgressIndicator(progress = { progress }, modifier = Modifier.size(35.dp), color = Color.White, strokeWidth = 5.dp, trackColor = Color.White.copy(alpha = 0.2f))
        } else {
            Icon(icon, null, tint = Color.Gray)
        }
        // weight(1f) gives the texts all the width the leading element and the arrow leave, which
        // pushes the arrow to the end.
        Column(Modifier.weight(1f)) {
            StyledText(text = title, highlights = titleHighlights, color = Color.White, textStyle = LocalTypography.current.bodyLarge)
            // The subtitle is black while the ring shows and white otherwise, following the same
            // null check as the leading element.
            StyledText(text = subtitle, highlights = subtitleHighlights, color = if (progress != null) Color.Black else Color.White, textStyle = LocalTypography.current.bodyLarge)
        }
        // onClick goes on the arrow, not on the row, through clickableWithEnabled with true
        // passed.
        Icon(Icons.AutoMirrored.Filled.NavigateNext, "Action", Modifier.clickableWithEnabled(true, onClick), tint = Color.White)
    }
}
