package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.inComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.style.TextOverflow
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.text.MarkdownText
import theme.LocalTypography

// Content of a button or list item; kind selects which variant is drawn.
class ButtonContentLambda(private val label: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    /** The content as composed code runs it (a button's row or a list item): its scope, then the composer. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = inComposer(composer) { invoke() }

    @Composable
    operator fun invoke() {
        // Kinds 0 and 2 draw the same plain text, 1 recolours it, and 3 renders markdown. Any
        // other value draws a single-line title cut with an ellipsis.
        when (kind) {
            0, 2 -> ConditionalText(text = label)
            1 -> ConditionalText(text = label, color = androidx.compose.ui.graphics.Color(x_2.f.toULong()))
            3 -> MarkdownText(
                modifier = p0_2.e(Modifier, 1.0f),
                text = label,
                style = LocalTypography.current.bodyLarge
            )

            else -> Text(
                text = label,
                color = androidx.compose.ui.graphics.Color(x_2.f.toULong()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.titleLarge
            )
        }
    }
}
