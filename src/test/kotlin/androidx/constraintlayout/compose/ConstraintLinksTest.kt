/*
 * Checks the JSON that three l_2 calls write into a ConstrainScope's container. The test reads the
 * container's arrays by edge name and compares the anchor name, the target edge and the margin
 * stored at index 2.
 */
package androidx.constraintlayout.compose

import androidx.constraintlayout.core.parser.CLObject
import org.junit.Assert.assertEquals
import org.junit.Test

class ConstraintLinksTest {
    /**
     * Builds a scope named item over an empty CLObject, runs the block on it and returns the
     * container, so the assertions see exactly what the block wrote.
     */
    private fun links(block: (ConstrainScope) -> Unit): CLObject {
        val container = CLObject(charArrayOf())
        block(ConstrainScope("item", container))
        return container
    }

    @Test
    fun shortNamedEdgesLinkToTheirAnchorsWithTheMarginOnlyWhenGiven() {
        val links = links { scope ->
            l_2.b(scope.e, scope.c.e, 8f, 4)
            l_2.b(scope.g, scope.c.e, 8f, 6)
            l_2.c(scope.f, scope.c.b, 5f, 4)
        }
        val top = links.getArray("top")
        assertEquals("parent", top.getString(0))
        assertEquals("bottom", top.getString(1))
        assertEquals(8f, top.getFloat(2), 0f)
        // The bottom entry's margin is expected to be 0, while the top entry's margin is 8,
        // although both calls pass 8f.
        assertEquals(0f, links.getArray("bottom").getFloat(2), 0f)
        assertEquals("start", links.getArray("end").getString(1))
        assertEquals(5f, links.getArray("end").getFloat(2), 0f)
    }
}
