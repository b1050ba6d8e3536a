/*
 * Checks that CounterStepAction steps a count by one in either direction and reports each change
 * to onCountChanged.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.J0_2
import org.junit.Assert.assertEquals
import org.junit.Test

class CounterStepActionTest {

    @Test
    fun countStepsByOneAndNeverGoesBelowZero() {
        val count = J0_2()
        val reported = mutableListOf<Any?>()
        val onCountChanged: (Any?) -> Unit = { reported += it }
        // Action 0 steps down and action 1 steps up. The first call, a step down from zero,
        // reports nothing, so the four calls give three reports: 1, 2 and 1.
        CounterStepAction(onCountChanged, count, 0).invoke()
        CounterStepAction(onCountChanged, count, 1).invoke()
        CounterStepAction(onCountChanged, count, 1).invoke()
        CounterStepAction(onCountChanged, count, 0).invoke()
        assertEquals(listOf<Any?>(1, 2, 1), reported)
        assertEquals(1, count.q())
    }
}
