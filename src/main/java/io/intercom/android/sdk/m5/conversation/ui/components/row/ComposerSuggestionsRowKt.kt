/*
 * Renders welcome text followed by reply-suggestion buttons, either flat or inside a rounded
 * bubble whose backdrop copies the conversation background bitmap behind it.
 * ComposerSuggestionsRow picks the container from the style and hands the text-and-button layout
 * to ComposerSuggestionsContent through a local helper. In the bubble case, a layout callback
 * stores the row's root position and samples one background pixel to choose a contrasting text
 * color. The draw pass then crops the bitmap at that position, blurs it on Android 12 and later,
 * and tints it. Because position and color are remembered state, each layout pass can update them
 * and trigger a redraw or recomposition.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.conversation.utils.LocalConversationBackground
import io.intercom.android.sdk.models.ComposerSuggestions
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.UxStyle
import io.intercom.android.sdk.survey.block.BlockRenderData
import io.intercom.android.sdk.survey.block.BlockView
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.component.ReplySuggestion
import io.intercom.android.sdk.ui.extension.ifTrue
import io.intercom.android.sdk.ui.theme.IntercomTheme
import io.intercom.android.sdk.utilities.generateContrastTextColor
import kotlin.math.roundToInt

/**
 * Sample welcome message of two paragraph blocks, read only by the two previews below.
 */
private val previewWelcomeParts = listOf(
    Part.Builder().withBlocks(
        listOf(
            Block.Builder().withText("Hi there, what you like to get help with?").withType("PARAGRAPH"),
            Block.Builder().withText("Alternatively, send a message and a member of the team will be with you").withType("PARAGRAPH"),
        )
    ).build()
)

/**
 * Four sample suggestions, read only by the previews.
 */
private val previewSuggestions = listOf(
    ReplySuggestion(id = "1", text = "Production information"),
    ReplySuggestion(id = "2", text = "Login assistance"),
    ReplySuggestion(id = "3", text = "Updates"),
    ReplySuggestion(id = "4", text = "Technical issue"),
)

@Composable
internal fun ComposerSuggestionsRow(
    suggestions: List<ReplySuggestion>,
    welcomeParts: List<Part>,
    uxStyle: ComposerSuggestions.UxStyle,
    onSuggestionClick: (ReplySuggestion) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by both containers. The flat box keeps the defaults: no padding and the theme's
    // primary text color. The bubble passes 16dp padding and the sampled color.
    @Composable
    fun content(
        modifier: Modifier = Modifier,
        textColor: Color = IntercomTheme.colors.primaryText,
    ) {
        // The when has no else branch, so it must cover every AlignButtons case. LEFT maps to
        // Start and RIGHT to End inside the suggestion group.
        val suggestionsHorizontalAlignment = when (uxStyle.alignButtons) {
            ComposerSuggestions.UxStyle.AlignButtons.LEFT -> Alignment.Start
            ComposerSuggestions.UxStyle.AlignButtons.RIGHT -> Alignment.End
        }
        ComposerSuggestionsContent(
            suggestions = suggestions,
            welcomeParts = welcomeParts,
            onSuggestionClick = onSuggestionClick,
            suggestionsHorizontalAlignment = suggestionsHorizontalAlignment,
            textColor = textColor,
            modifier = modifier,
        )
    }

    // Exhaustive over the container style. The caller's modifier always goes on the outermost Box.
    when (uxStyle.container) {
        UxStyle.Container.FLAT -> {
            Box(modifier = modifier) {
                content()
            }
        }

        UxStyle.Container.BUBBLE -> {
            // BlurEffect needs API 31 (S). With blur, the tint is nearly clear because the blurred
            // bitmap is the backdrop. Without blur, no bitmap is drawn, so a stronger 0.4 alpha
            // tint is the only backdrop.
            val isBlurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            val backgroundColor = IntercomTheme.colors.background.copy(alpha = if (isBlurSupported) 0.04f else 0.4f)
            // May be null. Then the row skips the position callback and color sampling, and draws
            // only the tint.
            val backgroundBitmap = LocalConversationBackground.current
            // Top-left of the row in root coordinates, in pixels, written during layout and read
            // at draw time. These values are used directly as pixel offsets into the background
            // bitmap.
            var x by remember { mutableIntStateOf(0) }
            var y by remember { mutableIntStateOf(0) }
            val defaultTextColor = IntercomTheme.colors.primaryText
            // remember has no keys, so this starts at the first composition's theme color and
            // afterwards changes only through sampling.
            var textColor by remember { mutableStateOf(defaultTextColor) }
            Box(
                modifier = backgroundBitmap?.let {
                    modifier.onGloballyPositioned { coordinates ->
                        val bounds = coordinates.boundsInRoot()
                        x = bounds.left.toInt()
                        y = bounds.top.toInt()
                        // Sample the background behind the row to pick a readable text color
                        val yOffset = bounds.height / 4
                        val sampleX = bounds.center.x
                            .roundToInt()
                            .coerceIn(0, it.width - 1)
                        val sampleY = (bounds.center.y - yOffset)
                            .roundToInt()
                            .coerceIn(0, it.height - 1)
                        // getPixel returns a packed ARGB Int, which Color(...) converts.
                        val pixelColorLong = it.getPixel(sampleX, sampleY)
                        // Lays the translucent tint over the sampled pixel to estimate the color
                        // actually seen behind the text.
                        val textColorLong = backgroundColor.compositeOver(Color(pixelColorLong))

                        // Falls back to the theme text color if compositing gives Unspecified.
                        // Otherwise it picks a contrasting color for the blended background.
                        textColor = when (textColorLong) {
                            Color.Unspecified -> defaultTextColor
                            else -> textColorLong.generateContrastTextColor(1.0f)
                        }
                    }
                } ?: modifier
            ) {
                // The Surface clips its children to the large rounded shape. Its transparent color
                // means only the backdrop Box below supplies the fill.
                Surface(
                    shape = IntercomTheme.shapes.large,
                    color = Color.Transparent,
                ) {
                    // matchParentSize sizes the backdrop to the content without affecting
                    // measurement. It is declared first, so the text and buttons draw over it.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .ifTrue(isBlurSupported) {
                                // Blurs everything this layer draws, which is the cropped bitmap
                                // and the tint, by 200dp on both axes. Clamp repeats edge pixels
                                // at the borders.
                                graphicsLayer {
                                    renderEffect = BlurEffect(
                                        200.dp.toPx(),
                                        200.dp.toPx(),
                                        TileMode.Clamp
                                    )
                                }
                            }
                            .drawWithCache {
                                onDrawBehind {
                                    if (isBlurSupported && backgroundBitmap != null) {
                                        // Offsets and sizes are clamped so the cropped region
                                        // stays inside the bitmap. For example, with a bitmap 1080
                                        // wide, x 900 and a box 300 wide, the crop is 180 wide.
                                        // The crop is rebuilt on every draw from the latest x and
                                        // y.
                                        val finalX = x.coerceIn(0, backgroundBitmap.width)
                                        val finalY = y.coerceIn(0, backgroundBitmap.height)
                                        val width = size.width.toInt().coerceIn(0, backgroundBitmap.width - finalX)
                                        val height = size.height.toInt().coerceIn(0, backgroundBitmap.height - finalY)

                                        drawImage(
                                            Bitmap.createBitmap(
                                                backgroundBitmap,
                                                finalX,
                                                finalY,
                                                width,
                                                height
                                            ).asImageBitmap()
                                        )
                                    }
                                    // The tint is drawn in both cases, over the cropped image when
                                    // there is one.
                                    drawRect(backgroundColor)
                                }
                            }
                    )
                    // This color is whatever the most recent layout pass sampled, or the default
                    // until the first sample.
                    content(
                        modifier = Modifier.padding(16.dp),
                        textColor = textColor,
                    )
                }
            }
        }
    }
}

/**
 * Stacks content with 8dp gaps. First come the blocks of all welcome parts, flattened in order,
 * each clipped to the large shape and tinted with textColor. Then comes the suggestion group, only
 * when the list is non-empty. textColor reaches the blocks only, not the buttons.
 */
@Composable
private fun ComposerSuggestionsContent(
    suggestions: List<ReplySuggestion>,
    welcomeParts: List<Part>,
    onSuggestionClick: (ReplySuggestion) -> Unit,
    suggestionsHorizontalAlignment: Alignment.Horizontal,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val blocks = welcomeParts.flatMap(Part::getBlocks)
        blocks.forEach { block ->
            BlockView(
                modifier = Modifier.clip(IntercomTheme.shapes.large),
                blockRenderData = BlockRenderData(
                    block = block,
                    textColor = textColor
                ),
            )
        }

        if (suggestions.isNotEmpty()) {
            ComposerSuggestions(
                suggestions = suggestions,
                onSuggestionClick = onSuggestionClick,
                horizontalAlignment = suggestionsHorizontalAlignment,
            )
        }
    }
}

/**
 * Preview using the default style over the theme background, with 16dp of outer padding.
 */
@IntercomPreviews
@Composable
internal fun ComposerSuggestionsRowBubbleStylePreview() {
    IntercomTheme {
        ComposerSuggestionsRow(
            suggestions = previewSuggestions,
            welcomeParts = previewWelcomeParts,
            uxStyle = ComposerSuggestions.UxStyle.Default,
            onSuggestionClick = {},
            modifier = Modifier
                .background(IntercomTheme.colors.background)
                .padding(16.dp),
        )
    }
}

/**
 * Preview with the flat container and left-aligned buttons. It takes no sampling or blur path.
 */
@IntercomPreviews
@Composable
internal fun ComposerSuggestionsRowFlatStylePreview() {
    IntercomTheme {
        ComposerSuggestionsRow(
            suggestions = previewSuggestions,
            welcomeParts = previewWelcomeParts,
            uxStyle = ComposerSuggestions.UxStyle(
                container = UxStyle.Container.FLAT,
                alignButtons = ComposerSuggestions.UxStyle.AlignButtons.LEFT,
            ),
            onSuggestionClick = {},
            modifier = Modifier
                .background(IntercomTheme.colors.background)
                .padding(16.dp),
        )
    }
}
