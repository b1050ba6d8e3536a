/*
 * Tests standardListItemReadMore and readMoreEffect, which set a boolean state from a text layout.
 * The state becomes true when the text was cut, false when it fits, and is left unchanged while
 * the layout is null. The layouts come from a real TextMeasurer under Robolectric's native
 * graphics, so whether the text is cut depends on actual glyph widths.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadMoreTest {
    /**
     * Measures at density 1 and 14sp, allowing at most one line within 120 pixels. A long sentence
     * therefore overflows and is cut, while a single short word fits.
     */
    private fun layoutOnOneLine(text: String): TextLayoutResult =
        TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), Density(1f), LayoutDirection.Ltr)
            .measure(AnnotatedString(text), TextStyle(fontSize = 14.sp), maxLines = 1, constraints = Constraints(maxWidth = 120))

    @Test
    fun readMoreIsOfferedOnlyForTextThatIsCut() = runBlocking {
        val needsReadMore = mutableStateOf(false)
        standardListItemReadMore(layoutOnOneLine("a subtitle far too long to fit on the one line it is given"), needsReadMore)
        assertTrue(needsReadMore.value)
        readMoreEffect(layoutOnOneLine("short"), needsReadMore)
        assertFalse(needsReadMore.value)
    }

    @Test
    fun noLayoutYetLeavesTheFlagAsItWas() = runBlocking {
        val needsReadMore = mutableStateOf(true)
        // Neither function clears a flag that is already true when there is no layout.
        readMoreEffect(null, needsReadMore)
        standardListItemReadMore(null, needsReadMore)
        assertTrue(needsReadMore.value)
    }
}
