@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("TextStyleShortNames")

package androidx.compose.runtime

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * A copy of [style] as the composed code asks for one (`M_2.a`). [args] are, in order: color,
 * fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
 * platformStyle, lineHeightStyle, then the mask, whose bit i marks the i-th argument of
 * TextStyle.copy as left as it was. Colours come as Color or packed Long, sizes as TextUnit or
 * packed Long.
 */
fun TextStyle.Companion.a(style: TextStyle, vararg args: Any?): TextStyle {
    val mask = args[10] as Int
    fun set(bit: Int) = mask and (1 shl bit) == 0
    fun unit(value: Any?) = value as? TextUnit ?: TextUnit(value as Long)
    return style.copy(
        color = if (set(0)) (args[0] as? Color ?: Color((args[0] as Long).toULong())) else style.color,
        fontSize = if (set(1)) unit(args[1]) else style.fontSize,
        fontWeight = if (set(2)) args[2] as FontWeight? else style.fontWeight,
        fontFamily = if (set(5)) args[3] as FontFamily? else style.fontFamily,
        letterSpacing = if (set(7)) unit(args[4]) else style.letterSpacing,
        textDecoration = if (set(12)) args[5] as TextDecoration? else style.textDecoration,
        textAlign = if (set(15)) TextAlign.values()[args[6] as Int - 1] else style.textAlign,
        lineHeight = if (set(17)) unit(args[7]) else style.lineHeight,
        platformStyle = if (set(19)) args[8] as PlatformTextStyle? else style.platformStyle,
        lineHeightStyle = if (set(20)) args[9] as LineHeightStyle? else style.lineHeightStyle,
    )
}

/** The style's span part (colour, size, weight, family...), as the composed code reads it. */
val TextStyle.a: SpanStyle get() = toSpanStyle()

/** The style's font size, packed. */
fun TextStyle.d(): Long = fontSize.packedValue

/** The span's font size, packed. */
val SpanStyle.b: Long get() = fontSize.packedValue

/** The span's font weight. */
val SpanStyle.c: FontWeight? get() = fontWeight

/** The span's font family. */
val SpanStyle.f: FontFamily? get() = fontFamily
