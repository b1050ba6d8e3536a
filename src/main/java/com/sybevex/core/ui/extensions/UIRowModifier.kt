/*
 * Builds the background, clipping and top padding for one row of a grouped list from the row's
 * position in its group. First, Between and Last rows join into one card with rounded top and
 * bottom, and a Single row forms a card by itself. Theme colours, dimens and shapes come from
 * composition locals, so this must be invoked during composition, which getUIItemModifier
 * arranges.
 */
package com.sybevex.core.ui.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.solsavan.core.base.UIRowType
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

class UIRowModifier(private val selected: Boolean, private val compact: Boolean, private val rowType: UIRowType, private val background: Color?) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
       // A selected row uses the surface colour, any other row the background colour. A non-null
       // background argument overrides both, except for Header rows.
       val defaultBackground = LocalAppColors.current.surface
            .takeIf { selected } ?: LocalAppColors.current.background
        val dimens = LocalAppDimens.current
        val topPadding = if (compact) dimens.compactPadding else dimens.defaultSpacing
        return when(rowType) {
            UIRowType.First -> {
                // Padding comes before clip and background, so the gap above the row stays
                // transparent. The background is a rectangle, but the earlier clip rounds its top
                // corners.
                modifier.padding(top = topPadding).clip(shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)).background(background ?: defaultBackground, RectangleShape)
            }

            UIRowType.Last -> {
                modifier.clip(shape = RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp)).background(background ?: defaultBackground, RectangleShape)
            }

            UIRowType.Single -> {
                modifier.padding(top = topPadding).clip(LocalAppShapes.current.bottomSheetShape).background(background ?: defaultBackground, RectangleShape)
            }

            UIRowType.Between -> {
                modifier.background(background ?: defaultBackground, RectangleShape)
            }

            // A Header row ignores the background argument and keeps the default colour.
            UIRowType.Header -> modifier.background(defaultBackground, RectangleShape)

            UIRowType.None -> modifier
        }
    }

}
