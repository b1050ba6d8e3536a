/*
 * Carries one run of text with an optional tag, data string, colour and style overrides, plus an
 * optional click callback that takes a String. Its equals, hashCode and toString are written by
 * hand over all eight properties in declaration order.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

class TextData constructor(
    val text: String,
    val tag: String? = null,
    val data: String? = null,
    val color: Color? = null,
    val fontStyle: FontStyle? = null,
    val fontWeight: FontWeight? = null,
    val textDecoration: TextDecoration? = null,
    val onClick: ((String) -> Unit)? = null,
) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TextData) return false
        if (this.text != other.text) return false
        if (this.tag != other.tag) return false
        if (this.data != other.data) return false
        if (this.color != other.color) return false
        if (this.fontStyle != other.fontStyle) return false
        if (this.fontWeight != other.fontWeight) return false
        if (this.textDecoration != other.textDecoration) return false
        // onClick is compared with its own equals, so a run holding a freshly created lambda
        // typically does not equal one holding a separate lambda with the same body.
        if (this.onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // This uses the same 31-multiplier scheme as Highlight, with one extra step for tag. With
        // text "a" and everything else null, the result is 97 * 31^7 wrapped to Int, which is
        // 1548877951.
        var result = this.text.hashCode()
        result = (result * 31) + (this.tag?.hashCode() ?: 0)
        result = (result * 31) + (this.data?.hashCode() ?: 0)
        result = (result * 31) + (this.color?.hashCode() ?: 0)
        result = (result * 31) + (this.fontStyle?.hashCode() ?: 0)
        result = (result * 31) + (this.fontWeight?.hashCode() ?: 0)
        result = (result * 31) + (this.textDecoration?.hashCode() ?: 0)
        result = (result * 31) + (this.onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String =
        "TextData(text=${this.text}, tag=${this.tag}, data=${this.data}, color=${this.color}, fontStyle=${this.fontStyle}, fontWeight=${this.fontWeight}, textDecoration=${this.textDecoration}, onClick=${this.onClick})"
}
