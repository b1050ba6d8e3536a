/*
 * Describes one styled, optionally clickable span of text: its substring, an optional data string
 * and optional style overrides. Equality, hashing and toString are written out by hand over all
 * seven properties and read the colour through highlightColor. copyWithHighlightColor rebuilds a
 * highlight with only the colour changed.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

class Highlight constructor(
    val text: String,
    val data: String? = null,
    val fontStyle: FontStyle? = null,
    val color: Color? = null,
    val fontWeight: FontWeight? = null,
    val textDecoration: TextDecoration? = null,
    val onClick: ((String) -> Unit)? = null,
) {
    /** The highlight as the invite form names it: the linked substring, its link, and the tap that gets the link. */
    constructor(substring: String, link: String, onValueChanged: (String) -> Unit) : this(text = substring, data = link, onClick = onValueChanged)

    /**
     * Returns color unchanged, so comparing highlightColor is the same as comparing color.
     */
    val highlightColor: Color? get() = color

    /**
     * The compiled form: color is a Color or the app's colour class x_2, and the last argument
     * marks the arguments left at their default.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        text: String, data: String?, fontStyle: FontStyle?, color: Any?, fontWeight: FontWeight?,
        textDecoration: TextDecoration?, onClick: ((String) -> Unit)?, defaults: Int,
    ) : this(
        text, data, fontStyle, if (color is androidx.compose.ui.graphics.x_2) Color(color.a.toULong()) else color as Color?,
        fontWeight, textDecoration, onClick,
    )

    companion object {
        // This is a member extension of the companion, so outside Highlight it needs the companion
        // in scope. Its seven arguments match the primary constructor, and the copy keeps the same
        // onClick function instance.
        fun Highlight.copyWithHighlightColor(color: Color) = Highlight(text, data, fontStyle, color, fontWeight, textDecoration, onClick)
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Highlight) return false
        if (this.text != other.text) return false
        if (this.data != other.data) return false
        if (this.fontStyle != other.fontStyle) return false
        if (this.highlightColor != other.highlightColor) return false
        if (this.fontWeight != other.fontWeight) return false
        if (this.textDecoration != other.textDecoration) return false
        // A lambda without its own equals compares by identity. Two highlights whose onClick
        // lambdas were created separately are therefore unequal, even when their text and style
        // match.
        if (this.onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 in wrapping Int arithmetic, and a null property adds 0. With
        // text "a" (hash 97) and every other property null, the result is 97 * 31^6 wrapped to
        // Int, which is 188511137.
        var result = this.text.hashCode()
        result = (result * 31) + (this.data?.hashCode() ?: 0)
        result = (result * 31) + (this.fontStyle?.hashCode() ?: 0)
        result = (result * 31) + (this.highlightColor?.hashCode() ?: 0)
        result = (result * 31) + (this.fontWeight?.hashCode() ?: 0)
        result = (result * 31) + (this.textDecoration?.hashCode() ?: 0)
        result = (result * 31) + (this.onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String =
        "Highlight(text=${this.text}, data=${this.data}, fontStyle=${this.fontStyle}, highlightColor=${this.highlightColor}, fontWeight=${this.fontWeight}, textDecoration=${this.textDecoration}, onClick=${this.onClick})"
}
