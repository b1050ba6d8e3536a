/*
 * Checks ChunkedVisualTransformation in two modes. With a maximum length it cuts the text there
 * and joins groups of three with dashes. With no argument it shows six characters in pairs. In
 * both cases offsets are mapped across the inserted dashes.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class ChunkedVisualTransformationTest {

    @Test
    fun groupsOfThreeAreJoinedByDashesAndCutAtMaxLength() {
        val result = ChunkedVisualTransformation(6).filter(AnnotatedString("1234567"))
        assertEquals("123-456", result.text.text)
        // The cursor after the fourth character sits after the dash; after the third, before it.
        assertEquals(5, result.offsetMapping.originalToTransformed(4))
        assertEquals(3, result.offsetMapping.originalToTransformed(3))
        // Raw offset 7 lies past the cut at six characters. It maps to 7, the end of "123-456",
        // and shown offset 7 maps back to 6.
        assertEquals(7, result.offsetMapping.originalToTransformed(7))
        assertEquals(4, result.offsetMapping.transformedToOriginal(5))
        assertEquals(6, result.offsetMapping.transformedToOriginal(7))
    }

    @Test
    fun pairsModeShowsSixCharactersInPairs() {
        val result = ChunkedVisualTransformation().filter(AnnotatedString("1234567"))
        assertEquals("12-34-56", result.text.text)
    }
}
