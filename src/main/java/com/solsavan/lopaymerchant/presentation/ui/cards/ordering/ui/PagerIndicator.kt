/*
 * Draws one circular dot per page in a row. The dot at currentPage takes activeColor and the
 * others take inactiveColor, which is light grey by default.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One dot ([dotSize] wide) a page, the current page's in activeColor. */
@Composable
fun PagerIndicator(
    modifier: Modifier, pageCount: Int, currentPage: Int, activeColor: Color, inactiveColor: Color = Color.LightGray, dotSize: Dp = 6.dp,
) {
    // The gap is fixed at 6 dp whatever dotSize is, so 3 dots of 10 dp span 3·10 + 2·6 = 42 dp.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A currentPage outside 0 until pageCount highlights no dot; a pageCount of zero or less
        // draws nothing.
        repeat(pageCount) { page ->
            Box(Modifier.size(dotSize).background(if (page == currentPage) activeColor else inactiveColor, CircleShape))
        }
    }
}
