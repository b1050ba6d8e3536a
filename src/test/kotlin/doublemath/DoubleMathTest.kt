/*
 * Checks that DoubleMath.isInteger accepts finite values with no fractional part, including
 * negative zero and 1e300. It rejects 2.5, the smallest positive double, NaN and infinity.
 */
package doublemath

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DoubleMathTest {

    @Test
    fun integersAreFiniteWithNoFraction() {
        assertTrue(DoubleMath.isInteger(4096.0))
        assertTrue(DoubleMath.isInteger(-0.0))
        assertTrue(DoubleMath.isInteger(1e300))
        assertFalse(DoubleMath.isInteger(2.5))
        assertFalse(DoubleMath.isInteger(Double.MIN_VALUE))
        assertFalse(DoubleMath.isInteger(Double.NaN))
        assertFalse(DoubleMath.isInteger(Double.POSITIVE_INFINITY))
    }
}
