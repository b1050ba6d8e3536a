/*
 * Draws a square checkbox whose checked state belongs to the caller. Each tap reports the flipped
 * value through onChecked, and the box redraws only once the caller passes that new isChecked back
 * in.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's own checkbox. */
object CheckBoxComposables {

    /**
     * A [size] square with a [borderWidth] border in [borderColor], filled with [checkedBackGroundColor] and a
     * [checkmarkColor] tick while [isChecked], else with [uncheckedBackGroundColor]; a tap hands [onChecked] the
     * state it turns to.
     */
    @Composable
    fun CustomCheckBox(
        modifier: Modifier = Modifier,
        isChecked: Boolean,
        size: Dp = 20.dp,
        borderWidth: Dp = 1.dp,
        borderColor: Color,
        checkedBackGroundColor: Color,
        uncheckedBackGroundColor: Color,
        checkmarkColor: Color = Color.White,
        onChecked: (Boolean) -> Unit,
    ) {
        // One shape serves both the fill and the border, so the two share the same 4dp corners.
        val shape = RoundedCornerShape(4.dp)
        // Background comes before border, so the outline draws over the fill. Clickable follows
        // size, so the whole square takes taps; unchecked, a tap sends onChecked(true).
        Box(
            modifier
                .size(size)
                .background(if (isChecked) checkedBackGroundColor else uncheckedBackGroundColor, shape)
                .border(borderWidth, borderColor, shape)
                .clickable { onChecked(!isChecked) },
            contentAlignment = Alignment.Center,
        ) {
            // While unchecked, the box holds no icon and shows only the unchecked fill.
            if (isChecked) Icon(Icons.Filled.Check, contentDescription = null, tint = checkmarkColor)
        }
    }
}
