/*
 * Draws one horizontal SignatureLine through SignatureStrokesDrawer onto a 20 by 20 bitmap, using
 * Robolectric's native graphics. It checks that the stroke takes the drawer's colour rather than
 * the line's own Blue, and that pixels away from the line stay transparent.
 */
package com.sybevex.core.ui.composables.signature

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureStrokesTest {

    @Test
    fun strokesAreDrawnInTheDrawersColour() {
        val bitmap = ImageBitmap(20, 20)
        val lines = mutableStateListOf(SignatureLine(Offset(0f, 10f), Offset(20f, 10f), Color.Blue))
        // CanvasDrawScope lets the drawer run outside a composition. At density 1 one unit is one
        // pixel, so the line at y 10 lands on pixel row 10 while row 3 stays empty.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(20f, 20f)) {
            SignatureStrokesDrawer(lines, Color.Red).invoke(this)
        }
        val pixels = bitmap.toPixelMap()
        assertEquals(Color.Red, pixels[10, 10])
        assertEquals(0f, pixels[10, 3].alpha)
    }
}
