/*
 * Draws a horizontal page indicator of pageCount filled circles, each dotSize wide. The one at
 * currentPage takes selectedColor and the rest take unselectedColor.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A row of [pageCount] dots of [dotSize]; the dot of [currentPage] takes [selectedColor]. */
@Composable
fun Ordering(
    modifier: Modifier,
    pageCount: Int,
    currentPage: Int,
    dotSize: Dp,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // The gap between dots equals dotSize, so 4 dots of 8 dp span 4·8 + 3·8 = 56 dp.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(dotSize)) {
        // A pageCount of zero or less draws nothing; a currentPage outside 0 until pageCount
        // leaves every dot in unselectedColor.
        repeat(pageCount) { page ->
            Box(
                Modifier
                    .size(dotSize)
                    .background(if (page == currentPage) selectedColor else unselectedColor, CircleShape)
            )
        }
    }
}
