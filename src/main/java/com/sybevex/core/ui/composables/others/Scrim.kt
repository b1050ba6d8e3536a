package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import theme.Dimens
import theme.LocalAppColors
import theme.LocalDimens

/** The thin line that closes a row or a section, with verticalMargin above and below; shown while show is set. */
@Composable
fun Scrim(modifier: Modifier = Modifier, show: Boolean = true, verticalMargin: Dp = LocalDimens.current.small) {
    if (show) {
        HorizontalDivider(
            modifier = modifier.padding(vertical = verticalMargin),
            thickness = Dimens.dividerThickness,
            color = LocalAppColors.current.onBackground,
        )
    }
}

/** The scrim's loader, for callers that hand in their composer: flags, colour, composer, modifier, large. */
object Scrim {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LoadingAnimation(
        strokeWidth: Int, changed: Int, defaults: Int, color: androidx.compose.ui.graphics.Color,
        composer: androidx.compose.runtime.Composer, modifier: Modifier?, isLarge: Boolean,
    ) {
        val content: @Composable () -> Unit = { LoadingIndicator(modifier ?: Modifier, color, isLarge) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
