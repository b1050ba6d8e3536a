/*
 * Draws a white icon with a title and a message to its right in a ConstraintLayout. The title sits
 * level with the top of the icon and the message with its bottom, so the icon's height sets the
 * pill's height.
 */
package com.sybevex.core.ui.composables.offline

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.work.z_2
import com.sybevex.core.ui.composables.text.TextComposables
import theme.LocalTypography
import app.theme.Spacing

@Composable
fun OfflinePill(
    title: String,
    message: String,
    spacing: Spacing,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // These references bind each child to the constraints that the other children point at.
        val (icon, titleText, messageText) = createRefs()

        Icon(
            imageVector = z_2.p(),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                // The icon is the anchor for both texts.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            tint = Color.White
        )

        // Title: bolder variant of the label style, placed beside the icon
        TextComposables.ConditionalText(
            style = LocalTypography.current.labelMedium.copy(fontWeight = FontWeight.SemiBold),
            modifier = Modifier.constrainAs(titleText) {
                top.linkTo(icon.top)
                // Both texts use the same start margin, spacing.small, so they line up on the
                // left.
                start.linkTo(icon.end, margin = spacing.small)
            },
            text = title,
            color = Color.White
        )

        TextComposables.ConditionalText(
            style = LocalTypography.current.labelSmall,
            modifier = Modifier.constrainAs(messageText) {
                // Anchoring to the icon's bottom rather than below the title means a tall title
                // can overlap the message.
                bottom.linkTo(icon.bottom)
                start.linkTo(icon.end, margin = spacing.small)
            },
            text = message,
            color = Color.White
        )
    }
}
