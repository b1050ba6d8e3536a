/*
 * Checks the two ConstraintAlignLambda overloads against the constraint links they write. Each
 * block runs on a ConstrainScope over an empty CLObject, and the test then reads the "start",
 * "end" and "bottom" arrays the block stored.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.core.parser.CLObject
import app.theme.Spacing
import org.junit.Assert.assertEquals
import org.junit.Test

class ConstraintAlignLambdaTest {
    /**
     * Starts from an empty CLObject and runs the block on a scope with the id "item", then returns
     * the object so the assertions can read the links the block wrote.
     */
    private fun links(block: (ConstrainScope) -> Unit) = CLObject(charArrayOf()).also { block(ConstrainScope("item", it)) }

    @Test
    fun theEndGapIsTheThemeSpacingNextToAnotherViewAndTheMarginAtTheParentsEdge() {
        val ref = ConstrainedLayoutReference("other")
        val spacing = Spacing()

        // With the reference first, start links to "other" with the theme's large spacing as its
        // margin, and the last number is used as the bottom margin.
        val beside = links(ConstraintAlignLambda(ref, true, spacing, 5f))
        // In each link array read here, index 0 holds the target's id and index 2 holds the
        // margin.
        assertEquals("other", beside.getArray("start").getString(0))
        assertEquals(spacing.large.value, beside.getArray("start").getFloat(2), 0f)
        assertEquals(5f, beside.getArray("bottom").getFloat(2), 0f)

        // With the Boolean first and set to true, end links to the reference with the theme's
        // small spacing.
        val next = links(ConstraintAlignLambda(true, ref, spacing, 5f))
        assertEquals("other", next.getArray("end").getString(0))
        assertEquals(spacing.small.value, next.getArray("end").getFloat(2), 0f)
        // With false, end links to "parent" instead, and the last number, 5f, becomes the end
        // margin.
        val atEdge = links(ConstraintAlignLambda(false, ref, spacing, 5f))
        assertEquals("parent", atEdge.getArray("end").getString(0))
        assertEquals(5f, atEdge.getArray("end").getFloat(2), 0f)
    }
}
