/*
 * Supplies the constraint block for one keypad element in a Compose ConstraintLayout. An instance
 * is a (ConstrainScope) -> Unit, so it can be passed straight to constrainAs, and invoke runs only
 * the calls of the branch that caseIndex picks. Each branch pairs anchors on the scope with
 * members of refs or members of scope.c, and every call passes 0.0f and 6 as trailing arguments.
 * The two vals are the only state, so one instance can be reused.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers

/**
 * Keypad `constrainAs` blocks; [caseIndex] selects which anchors of the scope are linked to
 * [refs] or to the parent.
 */
class KeypadConstraintBlock(
    val refs: ConstrainedLayoutReference,
    val caseIndex: Int,
) : (ConstrainScope) -> Unit {

    /**
     * caseIndex is not checked, so any value outside 0 to 28, negative ones included, reaches
     * else. Many indices share an identical body (4 and 5, 12 and 13, 14 and 17), so an edit to
     * one leaves its twins unchanged.
     */
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                // Only scope.e is paired with refs here, through CardItemHelpers with scope passed
                // last; the other two anchors go to scope.c members.
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                CardItemHelpers.linkToAnchor(scope.e, refs.e, 0.0f, 6, scope)
            }

            1 -> {
                // Swaps case 0's roles: scope.d goes to refs.d and scope.e to scope.c.c, while
                // scope.f still goes to scope.c.d.
                l_2.c(scope.d, refs.d, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                CardItemHelpers.linkToAnchor(scope.e, scope.c.c, 0.0f, 6, scope)
            }

            2 -> {
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.b(scope.g, refs.c, 0.0f, 6)
            }

            3 -> {
                l_2.b(scope.g, refs.c, 0.0f, 6)
            }

            4 -> {
                // Cases 4 and 5 differ from case 6 only in the third call, which pairs scope.d
                // with scope.c.b instead of scope.f with scope.c.d.
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }

            5 -> {
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }

            6 -> {
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }

            7 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, refs.d, 0.0f, 6)
                // The d0_2 call takes scope as a fifth argument, like the CardItemHelpers calls.
                d0_2.A(scope.f, scope.c.d, 0.0f, 6, scope)
            }

            8 -> {
                l_2.b(scope.e, refs.e, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }

            9 -> {
                // Cases 9 and 11 make only this call; case 18 pairs the same two members through
                // CardItemHelpers instead.
                l_2.b(scope.e, refs.e, 0.0f, 6)
            }

            10 -> {
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                // Cases 10, 15 and 16 share this body, and cases 24, 26 and 28 put a scope.e call
                // in front of it.
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            11 -> {
                l_2.b(scope.e, refs.e, 0.0f, 6)
            }

            12 -> {
                // Cases 12 and 13 take both partners from refs, with no scope.c member involved.
                l_2.c(scope.d, refs.b, 0.0f, 6)
                d0_2.A(scope.f, refs.d, 0.0f, 6, scope)
            }

            13 -> {
                l_2.c(scope.d, refs.b, 0.0f, 6)
                d0_2.A(scope.f, refs.d, 0.0f, 6, scope)
            }

            14 -> {
                l_2.c(scope.d, refs.b, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                CardItemHelpers.linkToAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
            }

            15 -> {
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            16 -> {
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            17 -> {
                l_2.c(scope.d, refs.b, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                CardItemHelpers.linkToAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
            }

            18 -> {
                CardItemHelpers.linkToAnchor(scope.e, refs.e, 0.0f, 6, scope)
            }

            19 -> {
                l_2.b(scope.e, refs.e, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                // Same as case 8 except that the scope.f call goes through d0_2 with scope
                // appended.
                d0_2.A(scope.f, scope.c.d, 0.0f, 6, scope)
            }

            20 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                // Case 20 is case 24 plus a scope.g call; case 21 instead pairs scope.d with
                // refs.d and scope.f with scope.c.d.
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            21 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
                l_2.c(scope.d, refs.d, 0.0f, 6)
                d0_2.A(scope.f, scope.c.d, 0.0f, 6, scope)
            }

            22 -> {
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }

            23 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                // Unlike cases 22 and 27, scope.e goes to scope.c.c here and scope.g goes to
                // refs.c.
                l_2.b(scope.g, refs.c, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }

            24 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            25 -> {
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }

            26 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            27 -> {
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }

            28 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                d0_2.A(scope.f, refs.b, 0.0f, 6, scope)
            }

            else -> {
                // Covers every other index with the same calls as cases 6, 22, 25 and 27.
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }
        }
    }
}
