/*
 * Checks that PhoneNumberVisualTransformation groups digits for a region as they are typed, and
 * that it maps cursor offsets between the raw digits and the shown text across the spaces it
 * inserts. Robolectric runs the tests with a plain Application. One transformation is reused for
 * two filter calls, which shows that each call formats from scratch.
 */
package com.sybevex.core.ui.composables.inputs

import android.app.Application
import org.robolectric.annotation.Config
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberVisualTransformationTest {

    @Test
    fun formatsAsTypedForTheRegionAndMapsOffsetsAcrossSeparators() {
        val transformation = PhoneNumberVisualTransformation("GB")
        val result = transformation.filter(AnnotatedString("02071234567"))
        assertEquals("020 7123 4567", result.text.text)
        val mapping = result.offsetMapping
        // The fourth digit, '7', follows the first space.
        assertEquals(4, mapping.originalToTransformed(3))
        // Eleven raw digits become thirteen shown characters because two spaces are inserted, so
        // the end offset 11 maps to 13, and 13 maps back to 11.
        assertEquals(13, mapping.originalToTransformed(11))
        assertEquals(3, mapping.transformedToOriginal(4))
        assertEquals(11, mapping.transformedToOriginal(13))

        // The formatter is cleared on every pass, so a shorter text is formatted afresh.
        assertEquals("020", transformation.filter(AnnotatedString("020")).text.text)
    }

    @Test
    fun emptyTextGivesEmptyTextAndZeroOffsets() {
        val result = PhoneNumberVisualTransformation("GB").filter(AnnotatedString(""))
        assertEquals("", result.text.text)
        assertEquals(0, result.offsetMapping.originalToTransformed(0))
        assertEquals(0, result.offsetMapping.transformedToOriginal(0))
    }
}
