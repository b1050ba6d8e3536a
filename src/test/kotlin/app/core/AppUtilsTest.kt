/*
 * Exercises three AppUtils helpers. The first builds JSON strings, escaping characters and writing
 * non-finite numbers as null. The second builds a rect from packed offset and size values, with
 * containsPoint testing its edges. The third is the cached navigate-next vector icon.
 */
package app.core

import androidx.compose.ui.graphics.vector.PathNode
import app.core.AppUtils.Companion.containsPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUtilsTest {

    @Test
    fun jsonValuesAreEscapedAndNonFiniteNumbersBecomeNull() {
        assertEquals("\"a\\\"b\\n\\u001F\"", AppUtils.toJsonString("a\"b\n\u001f"))
        assertEquals("null", AppUtils.toJsonString(Double.NaN))
        assertEquals("null", AppUtils.toJsonString(Float.POSITIVE_INFINITY))
        assertEquals("{\"k\":[1,2]}", AppUtils.toJsonString(mapOf("k" to listOf(1, 2))))
    }

    @Test
    fun aRectFromOffsetAndSizeHoldsItsEdges() {
        // Offset (2, 3) and size (10, 4), packed as compose packs them.
        fun pack(a: Float, b: Float) = a.toRawBits().toLong() shl 32 or (b.toRawBits().toLong() and 0xffffffffL)
        // With offset (2, 3) and size (10, 4) the right edge is 2 + 10 = 12 and the bottom is 3 +
        // 4 = 7. So both (12, 7) and the top-left corner count as inside, while x = 12.5 lies
        // outside.
        val rect = AppUtils.rectFromOffsetAndSize(pack(2f, 3f), pack(10f, 4f))
        assertTrue(rect.containsPoint(12f, 7f))
        assertTrue(rect.containsPoint(2f, 3f))
        assertFalse(rect.containsPoint(12.5f, 5f))
    }

    @Test
    fun theNavigateNextIconIsBuiltOnceFromItsPath() {
        val icon = AppUtils.navigateNext()
        // assertSame requires the second call to return the very same instance, not a rebuilt
        // icon.
        assertSame(icon, AppUtils.navigateNext())
        assertEquals("AutoMirrored.Filled.NavigateNext", icon.name)
        assertTrue(icon.autoMirror)
        val path = icon.root.iterator().next() as androidx.compose.ui.graphics.vector.VectorPath
        assertEquals(PathNode.MoveTo(10f, 6f), path.pathData.first())
        assertEquals(PathNode.Close, path.pathData.last())
    }
}
