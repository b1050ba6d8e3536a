/*
 * Checks the constraints KeypadConstraintBlock writes for key index 0 into the CLObject behind a
 * ConstrainScope. The top link goes to the display's bottom edge, start and end link to edges of
 * the same name, and the height is "spread", so the key fills the space between its links.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.core.parser.CLObject
import org.junit.Assert.assertEquals
import org.junit.Test

class KeypadConstraintBlockTest {
    @Test
    fun firstKeyHangsBelowTheDisplayAndFillsTheHeightBetweenItsLinks() {
        val container = CLObject(charArrayOf())
        KeypadConstraintBlock(ConstrainedLayoutReference("display"), 0)(ConstrainScope("key", container))

        val top = container.getArray("top")
        assertEquals("display", top.getString(0))
        assertEquals("bottom", top.getString(1))
        assertEquals("start", container.getArray("start").getString(1))
        assertEquals("end", container.getArray("end").getString(1))
        assertEquals("spread", container.getString("height"))
    }
}
