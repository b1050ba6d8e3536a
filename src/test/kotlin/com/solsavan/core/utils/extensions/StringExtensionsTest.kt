/*
 * matchesPattern is false for null or empty text; non-empty text passes when no pattern is given,
 * and otherwise it must match, as AB12 does and 12AB does not.
 */
package com.solsavan.core.utils.extensions

import java.util.regex.Pattern
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionsTest {

    @Test
    fun matchesPatternNeedsTextAndAcceptsAnyTextWithoutAPattern() {
        assertFalse(null.matchesPattern())
        assertFalse("".matchesPattern(null))
        assertTrue("a".matchesPattern())
        assertTrue(matchesPattern("AB12", Pattern.compile("[A-Z]+[0-9]+")))
        assertFalse("12AB".matchesPattern(Pattern.compile("[A-Z]+[0-9]+")))
    }
}
