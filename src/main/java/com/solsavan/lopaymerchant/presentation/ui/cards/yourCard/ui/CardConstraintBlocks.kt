/*
 * Turns an integer id into a fixed list of l_2 and d0_2 calls on a ConstrainScope, so one class
 * can stand in for six constraint blocks. The companion fields are the shared instances, and each
 * one's id is fixed at construction and read on every invoke.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

// Constraint blocks for the card item parts, chosen by id
class CardConstraintBlocks(@JvmField val `$id`: Int) : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        // Ids 0 to 4 each have their own branch. Any other id, including the 5 used by
        // layoutEndEdge, falls to else.
        when (`$id`) {
            0 -> {
                // Only this branch passes -1.0f and mask 4, and only it hands the scope itself to
                // d0_2.z.
                l_2.c(invoke.d, invoke.c.b, -1.0f, 4)
                l_2.b(invoke.g, invoke.c.e, 0.0f, 6)
                d0_2.z(invoke.e, invoke.c.c, 0.0f, 6, invoke)
            }
            1 -> {
                l_2.b(invoke.e, invoke.c.c, 0.0f, 6)
            }
            2 -> {
                l_2.b(invoke.e, invoke.c.c, 0.0f, 6)
                l_2.c(invoke.d, invoke.c.b, 0.0f, 6)
            }
            3 -> {
                l_2.b(invoke.e, invoke.c.c, 0.0f, 6)
                l_2.c(invoke.f, invoke.c.d, 0.0f, 6)
                l_2.c(invoke.d, invoke.c.b, 0.0f, 6)
            }
            4 -> {
                l_2.c(invoke.f, invoke.c.d, 0.0f, 6)
                l_2.c(invoke.d, invoke.c.b, 0.0f, 6)
                l_2.b(invoke.g, invoke.c.e, 0.0f, 6)
            }
            else -> {
                l_2.b(invoke.g, invoke.c.e, 0.0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val layoutFirstRow: CardConstraintBlocks = CardConstraintBlocks(0)
        @JvmField
        val layoutBottomEdge: CardConstraintBlocks = CardConstraintBlocks(1)
        @JvmField
        val layoutEndEdge: CardConstraintBlocks = CardConstraintBlocks(5)
        @JvmField
        val layoutSideEdges: CardConstraintBlocks = CardConstraintBlocks(2)
        @JvmField
        val layoutSpanned: CardConstraintBlocks = CardConstraintBlocks(4)
        @JvmField
        val layoutWideRow: CardConstraintBlocks = CardConstraintBlocks(3)
    }
}
