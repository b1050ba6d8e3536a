/*
 * Checks corner-size arithmetic on a 40 by 10 rect. Nested SumCornerSize values collapse onto one
 * base, and RelativeCornerSize is limited to half the shorter side.
 */
package app.util

import android.app.Application
import org.robolectric.annotation.Config
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CornerSizeTest {

    private val bounds = RectF(0f, 0f, 40f, 10f)

    @Test
    fun nestedSumsFoldIntoOneOffsetOnTheBaseAndNeverGoBelowZero() {
        val base = AbsoluteCornerSize(4f)
        val nested = SumCornerSize(3f, SumCornerSize(2f, base))
        assertEquals(base, nested.first)
        assertEquals(5f, nested.offset)
        // The offsets 3 + 2 = 5 are added to the base 4 to give 9. With -6 the sum 4 - 6 = -2 is
        // clamped to 0.
        assertEquals(9f, nested.getCornerSize(bounds))
        assertEquals(0f, SumCornerSize(-6f, base).getCornerSize(bounds))
    }

    @Test
    fun relativeSizeIsCappedAtHalfTheShorterSide() {
        // 8 is capped at half of 10, the shorter side, giving 5; 0.25 of 10 gives 2.5.
        assertEquals(5f, RelativeCornerSize(8f).getCornerSize(bounds))
        assertEquals(2.5f, RelativeCornerSize(0.25f).getCornerSize(bounds))
    }
}
