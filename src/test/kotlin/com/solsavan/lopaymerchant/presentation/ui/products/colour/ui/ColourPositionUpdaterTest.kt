/*
 * Checks that ColourPositionUpdater turns a press on a 300 by 200 square into a saturation and
 * brightness pair and moves the selector to the pressed point. Each test calls the updater as a
 * function, then reads the pair it reported and the shared position state.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import android.app.Application
import android.graphics.RectF
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColourPositionUpdaterTest {

    private val picked = mutableListOf<Pair<Float, Float>>()
    private val position = mutableStateOf(Offset.Zero)
    private val updater = ColourPositionUpdater(
        Size(300f, 200f),
        position,
        kotlin.jvm.internal.Ref.FloatRef(),
        kotlin.jvm.internal.Ref.FloatRef(),
        { saturation, brightness -> picked += saturation to brightness },
        RectF(0f, 0f, 300f, 200f),
    )

    @Test
    fun pressGivesSaturationLeftToRightAndBrightnessTopToBottom() {
        updater(Offset(75f, 50f))
        // Saturation grows left to right and brightness falls top to bottom: 75 / 300 gives 0.25,
        // and 1 - 50 / 200 gives 0.75.
        assertEquals(0.25f to 0.75f, picked.single())
        assertEquals(Offset(75f, 50f), position.value)
    }

    @Test
    fun pressOutsideTheSquareHoldsTheSelectorOnItsEdge() {
        updater(Offset(-20f, 500f))
        // Both coordinates are clamped into the square, so (-20, 500) becomes (0, 200), the
        // bottom-left corner.
        assertEquals(Offset(0f, 200f), position.value)
        // The clamped point gives saturation 0 / 300 = 0 and brightness 1 - 200 / 200 = 0.
        assertEquals(0f to 0f, picked.single())
    }
}
