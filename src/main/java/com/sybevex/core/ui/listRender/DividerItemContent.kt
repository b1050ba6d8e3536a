/*
 * Provides the lazy-list item content for a divider row: OtherComposables.FadeInOut tinted with
 * the theme's onSurface color. Padding comes before height, so the drawn area is 30 dp tall and
 * the large dimension is added around it on every side.
 */
package com.sybevex.core.ui.listRender

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.others.OtherComposables
import app.theme.AppLocals
import app.theme.ThemeColors

val DividerItemContent: @Composable LazyItemScope.() -> Unit = {
    OtherComposables.FadeInOut(
        color = ThemeColors.LocalColorScheme.current.onSurface,
        modifier = Modifier
            .padding(AppLocals.LocalDimens.current.large)
            .height(30.dp)
    )
}
