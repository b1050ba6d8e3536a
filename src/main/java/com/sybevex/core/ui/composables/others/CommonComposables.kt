package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.inComposer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.OptionRow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalShapes

/** The plain pieces the rows, menus and sheets share: dividers, loaders, a surface, a sheet header. */
object CommonComposables {

    @Composable
    fun HorizontalDivider(modifier: Modifier = Modifier) =
        androidx.compose.material3.HorizontalDivider(modifier = modifier, color = LocalAppColors.current.onSurfaceVariant)

    @Composable
    fun LoadingIndicator(isLoading: Boolean, modifier: Modifier = Modifier) {
        if (isLoading) CircularProgressIndicator(modifier = modifier, color = LocalAppColors.current.onSurface)
    }

    @Composable
    fun ContentSurface(modifier: Modifier = Modifier, elevation: Dp = 0.dp, content: @Composable () -> Unit) =
        Surface(modifier = modifier, shadowElevation = elevation, content = content)

    /** The sheet's header; showBackButton false leaves out its close button. */
    @Composable
    fun BottomSheetHeader(modifier: Modifier = Modifier, title: String = "", showBackButton: Boolean = true, onClose: () -> Unit) =
        BottomSheetHeader(modifier = modifier, title = title, onClose = onClose.takeIf { showBackButton })

    /** A loader of the given stroke, shown while isLoading, for callers that hand in their composer. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun loadingIndicator(
        strokeWidth: Float, changed: Int, defaults: Int, color: Color, composer: Composer, modifier: Modifier, isLoading: Boolean,
    ) {
        inComposer(composer) {
            if (isLoading) CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth.dp)
        }
    }

    /** A divider line, for callers that hand in their composer (see DividerLine). */
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) =
        dividerWithComposer(thickness, color, composer, modifier, isGray)
}

/** The sheet's header: its title, a loader while isLoading, and a close button that calls onClose. */
@Composable
fun SheetHeader(modifier: Modifier = Modifier, title: String, isLoading: Boolean = false, onClose: () -> Unit) =
    BottomSheetHeader(modifier = modifier, title = title, isLoading = isLoading, onClose = onClose)

/** The app's card: its background, shape and shadow, holding content. */
@Composable
fun SybeVexCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    backgroundColor: Color = LocalAppColors.current.cardBackground,
    shape: Shape = LocalShapes.current.card,
    content: @Composable () -> Unit,
) = Card(
    modifier = modifier,
    shape = shape,
    colors = CardDefaults.cardColors(containerColor = backgroundColor),
    elevation = CardDefaults.cardElevation(defaultElevation = elevation),
) { content() }

/**
 * The rows' divider: thickness in dp (0: 1dp) and a packed colour (0: the theme's); a grey line
 * takes the theme's muted colour, any other its text colour, faint.
 */
@Composable
fun DividerLine(modifier: Modifier = Modifier, thickness: Float = 0f, color: Long = 0L, isGray: Boolean = true) {
    val colors = LocalAppColors.current
    androidx.compose.material3.HorizontalDivider(
        modifier = modifier,
        thickness = if (thickness > 0f) thickness.dp else 1.dp,
        color = when {
            color != 0L -> Color(color.toULong())
            isGray -> colors.onSurfaceVariant
            else -> colors.onSurface.copy(alpha = 0.1f)
        },
    )
}

@Suppress("UNCHECKED_CAST")
internal fun dividerWithComposer(thickness: Float, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) {
    inComposer(composer) { DividerLine(modifier, thickness, color, isGray) }
}

@Composable
fun RowDivider(modifier: Modifier = Modifier, isGray: Boolean = true) = DividerLine(modifier, isGray = isGray)

/** The list divider, for callers that hand in their composer: thickness, flags, colour, composer, modifier, grey. */
@Suppress("UNUSED_PARAMETER")
fun ListDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) =
    dividerWithComposer(thickness, color, composer, modifier, isGray)

/** The dividers under the names the input rows call them by. */
typealias Dividers = OtherComposables

object OtherComposables {
    /** The charge screen's description row (SybeVexComposables.OptionRow) for the list lambdas that hand in their composer. */
    @JvmStatic
    fun ChargeCustomComposable(modifier: Modifier, data: ChargeCustomComposableModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        SybeVexComposables.OptionRow(modifier, data, composer, changed)

    /** The rows' divider (see [DividerLine]), grey unless [isGray] is off. */
    @Composable
    fun divider(modifier: Modifier = Modifier, isGray: Boolean = true) = DividerLine(modifier, isGray = isGray)

    @Composable
    fun FadeInOut(modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color = theme.LocalAppColors.current.onSurface) =
        com.sybevex.core.ui.composables.others.FadeInOut(modifier, color = color, isLoading = true)

    @Suppress("UNUSED_PARAMETER")
    fun Divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) =
        dividerWithComposer(thickness, color, composer, modifier, isGray)

    /** The image of [drawableId] (described by [contentDescription]) while [show], for callers that hand in their composer. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConditionalImage(modifier: Modifier?, drawableId: Int, contentDescription: String?, show: Boolean, composer: Composer, changed: Int, defaults: Int) {
        inComposer(composer) {
            if (show) androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(drawableId), contentDescription, modifier ?: Modifier)
        }
    }

    /** The divider line (see [DividerLine]) while [show], for callers that hand in their composer. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConditionalView(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, show: Boolean) {
        inComposer(composer) { if (show) DividerLine(modifier, thickness, color) }
    }

    /** A loading row's ghost line: the divider line (see [DividerLine]) in [color], for callers that hand in their composer. */
    @Suppress("UNUSED_PARAMETER")
    fun ghostLine(thickness: Float, changed: Int, defaults: Int, color: Color, composer: Composer, modifier: Modifier, isGray: Boolean) =
        dividerWithComposer(thickness, color.value.toLong(), composer, modifier, isGray)
}

/** The gray divider line between the entries of a menu. */
@Composable
fun Divider(modifier: Modifier = Modifier) = DividerLine(modifier)
