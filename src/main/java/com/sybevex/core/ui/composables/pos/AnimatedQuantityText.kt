/*
 * Shows a cart quantity as centred white semibold text and animates from the old number to the new
 * one whenever the passed count changes.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

object AnimatedQuantityText {

    @Composable
    operator fun invoke(quantity: Int) {
        // AnimatedContent keys on quantity, so each new value animates in; the lambda reads
        // targetCount rather than quantity so the outgoing copy keeps showing its own number.
        AnimatedContent(
            targetState = quantity
        ) { targetCount ->
            Text(
                text = targetCount.toString(),
                color = Color.White,
                modifier =  Modifier.padding(top = 2.dp),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }

    }
}
