/*
 * Checks that resolveStyles lets earlier style ids win, moves font size together with its unit,
 * and fills a given own style in place.
 */
package ttml

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TtmlRenderUtilTest {

    private fun style(bold: Int, fontSize: Float, unit: Int) = TtmlStyle().apply {
        this.bold = bold
        this.fontSize = fontSize
        this.fontSizeUnit = unit
    }

    @Test
    fun earlierStylesWinAndSizeMovesWithItsUnit() {
        val map = mapOf("a" to style(1, -1f, -1).apply { italic = 0 }, "b" to style(0, 12f, 2).apply { italic = 1 })

        val merged = TtmlRenderUtil.resolveStyles(null, arrayOf("a", "b"), map)!!
        assertEquals(1, merged.bold)
        assertEquals(0, merged.italic)
        assertEquals(12f, merged.fontSize)
        assertEquals(2, merged.fontSizeUnit)

        // -1 means unset: own bold takes b's 0, while own size 20 is kept.
        val own = style(-1, 20f, 1)
        assertSame(own, TtmlRenderUtil.resolveStyles(own, arrayOf("b"), map))
        assertEquals(0, own.bold)
        assertEquals(20f, own.fontSize)
        // One id and no own style yields the map's object itself.
        assertSame(map["a"], TtmlRenderUtil.resolveStyles(null, arrayOf("a"), map))
    }
}
