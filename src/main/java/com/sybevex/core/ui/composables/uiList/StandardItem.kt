/*
 * Forwards StandardItem unchanged to StandardListItem, and draws a row icon: ItemIcon fixes a
 * square box, paints its background as a circle or plain rectangle, and centres the tinted icon
 * inside it.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** StandardListItem under the name the card screens use. */
@Composable
fun StandardItem(modifier: Modifier = Modifier, data: StandardItemData) = StandardListItem(modifier, data)

/** A row's icon of [size], tinted, on its background (a circle when [circular]). */
@Composable
fun ItemIcon(
    modifier: Modifier = Modifier,
    size: Dp,
    backgroundColor: Color,
    imageVector: ImageVector,
    circular: Boolean,
    tint: Color,
) {
    // Size comes before background, so the backdrop fills exactly the square; for example, size
    // 40.dp with circular true gives a 40dp disc.
    Box(
        modifier = modifier.size(size).background(backgroundColor, if (circular) CircleShape else RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // A null description leaves the icon unannounced to accessibility services.
        Icon(imageVector = imageVector, contentDescription = null, tint = tint)
    }
}
