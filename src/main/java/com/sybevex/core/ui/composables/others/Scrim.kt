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
