/*
 * Renders FAQ questions as entries showing a title, a body, an optional clickable link and a
 * divider. QuestionList wraps a column of QuestionItem calls in AnimatedVisibility, so toggling
 * visible runs its remembered enter and exit transitions. QuestionItem reads spacing and
 * typography from composition locals and builds its link click handler from the local context.
 */
@file:JvmName("FaqQuestionsKt")

package app.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.x_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.ThemeColors
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler
import com.domain.data.dto.localisation.FAQStringsItem
import com.sybevex.core.ui.composables.others.Scrim
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.StyledText

/**
 * One FAQ entry: title, body, an optional link and a divider below.
 */
@Composable
fun QuestionItem(
    modifier: Modifier,
    question: FAQStringsItem.Question
) {
    // Spacing comes from the theme's dimension local, and the start and top padding use it so
    // entries line up with each other.
    val shapes = AppLocals.LocalDimens.current
    val typography = AppTypography.LocalTypography.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = shapes.small, top = shapes.defaultSpacing)
    ) {
        ConditionalText(
            text = question.title,
            style = typography.titleLarge,
        )
        // The body reuses the incoming modifier, so anything the caller attached also applies
        // here, before the extra top gap and the 0.6 alpha.
        ConditionalText(
            text = question.body,
            style = typography.bodyLarge,
            modifier = modifier
                .padding(top = shapes.extraSmall)
                .alpha(0.6f)
        )
        // Links that are missing or the literal text "null" are not shown
        question.url?.let { url ->
            if (url != "null") {
                // LocalContext can only be read during composition, which is why it is fetched
                // here and not inside the click handler.
                val context = LocalContext.current
                // Keyed on context, the handler is created once and rebuilt only when the context
                // instance changes.
                val actionOnClickListener = remember(context) {
                    BundleResultHandler(context, 19)
                }
                // The whole URL is both the visible text and the single highlighted span, and the
                // URL is also passed as the click data.
                StyledText(
                    text = url,
                    highlights = listOf(
                        Highlight(
                            text = url,
                            data = url,
                            onClick = actionOnClickListener as (String) -> Unit
                        )
                    ),
                    modifier = modifier.padding(top = shapes.extraSmall)

                )
            }

        }
        // The divider has zero vertical margin, so the space above it comes only from its top
        // padding.
        Scrim(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = shapes.defaultSpacing),
            verticalMargin = 0.dp
        )
    }
}

/**
 * Animated list of FAQ entries that expands and fades in when [visible] becomes true.
 */
@Composable
fun QuestionList(
    modifier: Modifier = Modifier,
    questions: List<FAQStringsItem.Question>,
    visible: Boolean
) {

    // Remembered without keys, this transition is built on first composition and reused on every
    // recomposition.
    val enter = remember {
        x_2.d(
            androidx.compose.animation.core.b.l(
                500,
                0,
                null,
                6
            ),
            androidx.compose.ui.Alignment.Top,
            12
        ).a(
            x_2.e(
                androidx.compose.animation.core.b.l(
                    500,
                    0,
                    null,
                    6
                ),
                0.0f,
                2
            )
        )
    }
    // Built and cached the same way as enter, with 300 passed where enter passes 500.
    val exit = remember {
        x_2.k(
            androidx.compose.animation.core.b.l(
                300,
                0,
                null,
                6
            ),
            androidx.compose.ui.Alignment.Top,
            12
        ).a(
            x_2.f(
                androidx.compose.animation.core.b.l(
                    300,
                    0,
                    null,
                    6
                ),
                2
            )
        )
    }

    // The column is composed only while it is visible or still animating, so a list that starts
    // hidden composes nothing.
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
    ) {
        Column(
            modifier = modifier.background(
                color = ThemeColors.LocalColorScheme.current.surface,
                shape = I_2.a
            )
        ) {
            // Each item gets a fresh Modifier, so the list's own modifier is not applied again to
            // every entry. An empty list still gives an empty column with the surface background.
            for (question in questions) {
                QuestionItem(modifier = Modifier, question = question)
            }
        }
    }
}
