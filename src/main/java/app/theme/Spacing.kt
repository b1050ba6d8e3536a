package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed spacing scale. Equality, hash and text form cover the nine Dp fields.
 */
open class Spacing(
    val none: Dp = 0.dp,
    @get:JvmName("getDefaultSpacing") val defaultSpacing: Dp = 15.dp,
    val xxSmall: Dp = 2.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 18.dp,
    val large: Dp = 20.dp,
    val extraLarge: Dp = 24.dp,
    val vertical: Dp = 10.dp,
) {
    /** The scale's medium step, for callers that read it outside a theme. */
    companion object {
        val medium: Dp get() = Spacing().medium
    }

    /**
     * Derived from defaultSpacing (start and end; top and bottom 0) and not part of equals,
     * hashCode or toString.
     */
    val defaultPadding: PaddingValues = PaddingValues(horizontal = defaultSpacing)

    /** The screens' start and end padding. */
    val horizontalPadding: Dp = defaultSpacing

    /** The padding before a row's leading icon. */
    val start: Dp get() = defaultSpacing

    /** The space between the rows of a list. */
    val itemSpacing: Dp = small

    /** The space above a section, around a list row, and between a title and its content. */
    val sectionPadding: Dp get() = large
    val itemPadding: Dp get() = defaultSpacing
    val contentSpacing: Dp get() = small

    /** The space above a list's sections: the first (under the pills) and each one after it. */
    val firstSectionSpacing: Dp get() = small
    val sectionSpacing: Dp get() = large

    /** The space under a block of text, before the rows that follow it. */
    val bottomSpacing: Dp get() = medium

    /** The names other screens read for the steps above. */
    val standard: Dp get() = defaultSpacing
    val default: Dp get() = defaultSpacing
    val horizontal: Dp get() = defaultSpacing
    val defHorizontalSpacing: Dp get() = defaultSpacing
    val screenPadding: Dp get() = defaultSpacing
    val rowPadding: Dp get() = defaultSpacing
    val halfSpacing: Dp get() = small
    val spacingSmall: Dp get() = small
    val spacingMedium: Dp get() = medium
    val contentPadding: PaddingValues get() = defaultPadding
    val padding: Dp get() = defaultSpacing
    val startGap: Dp get() = defaultSpacing
    val endGap: Dp get() = defaultSpacing
    val endPadding: Dp get() = defaultSpacing
    val compact: Dp get() = small
    val edgeGap: Dp get() = defaultSpacing
    val horizontalGap: Dp get() = defaultSpacing
    val verticalGap: Dp get() = vertical
    val itemVertical: Dp get() = vertical

    /** The default step, and a list's padding on every side, under the names the dimens and screens read. */
    val spacing: Dp get() = defaultSpacing
    val regular: Dp get() = defaultSpacing
    val listPadding: PaddingValues get() = PaddingValues(defaultSpacing)
    val mediumPadding: PaddingValues get() = PaddingValues(medium)

    /** The smallest step above none (the card layouts' gap to their anchor). */
    val extraTiny: Dp get() = xxSmall

    /** The 12 dp step of the scale. */
    val dp12: Dp get() = 12.dp

    /** The space below a form row, as the toolbar's. */
    val toolBarSpacing: Dp get() = defaultSpacing

    /** The fixed steps by size. */
    val linearMeasures: LinearMeasures get() = LinearMeasures
}

/** Fixed spacing steps by size. */
object LinearMeasures {
    val fourteen: Dp = 14.dp
}

/** The spacing scale as the app.theme callers read AppLocals.LocalDimens. */
typealias Dimensions = Spacing
