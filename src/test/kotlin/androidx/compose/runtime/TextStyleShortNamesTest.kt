/*
 * Checks that each call to TextStyle.a gives the same style as base.copy with exactly one field
 * replaced. The test passes null or zero for the fields it does not set, together with a mask
 * value.
 */
package androidx.compose.runtime

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class TextStyleShortNamesTest {

    /**
     * The base sets colour, size and weight, so each equality also shows that the fields not
     * passed keep their base values.
     */
    private val base = TextStyle(color = Color.Red, fontSize = 14.sp, fontWeight = FontWeight.Light)

    @Test
    fun theMaskSetsOnlyTheGivenFieldsAndKeepsTheRest() {
        // The rows' bold titles: only bit 2 (the weight) is clear.
        val bold = TextStyle.a(base, 0L, 0L, FontWeight.Bold, null, 0L, null, 0, 0L, null, null, 16777211)
        // The expected value keeps Red and 14.sp from the base and changes only the weight from
        // Light to Bold.
        assertEquals(base.copy(fontWeight = FontWeight.Bold), bold)

        // A packed colour (bit 0) and a strike-through (bit 12).
        val blue = TextStyle.a(base, Color.Blue.value.toLong(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
        assertEquals(base.copy(color = Color.Blue), blue)
        // Only the decoration differs from the base here. The colour stays Red even though 0L is
        // passed for it.
        val struck = TextStyle.a(base, 0L, 0L, null, null, 0L, TextDecoration.LineThrough, 0, 0L, null, null, 16773119)
        assertEquals(base.copy(textDecoration = TextDecoration.LineThrough), struck)
    }
}
