/*
 * Holds one selectable set of margin calls: the constructor fixes a Spacing source and a
 * caseIndex, and each invoke runs the single branch that caseIndex picks against the scope object
 * it is handed. Every branch casts its argument, then passes pairs of that scope's fields to
 * l_2.b, l_2.c or d0_2.A, with a margin taken from Spacing or the literal 0.0f. Both fields are
 * read-only and invoke writes neither, so one instance makes the same calls each time it gets the
 * same scope. Many indices repeat another index's calls exactly, and the branch comments point
 * these out.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

/**
 * Constraint blocks for the account type screens, chosen by [caseIndex].
 * Mask 4 keeps the default gone margin, mask 6 also keeps the default margin.
 */
class ConstraintBlock2(
    @JvmField val margins: Spacing,
    @JvmField val caseIndex: Int
) : Function1<Any, Unit> {
    /**
     * Cases 12 and 19 cast obj to VerticalChainScope and every other case casts it to ConstrainScope. Passing the other type
     * throws ClassCastException before any margin is applied.
     */
    override fun invoke(obj: Any) {
        // The branch is picked by caseIndex alone. It runs its calls left to right, once per
        // invoke, and returns nothing.
        when (caseIndex) {
            0 -> {
                // Case 0 and the else branch both end in d0_2.A, the only call here that also
                // receives the scope itself. They differ only in the first call, which uses
                // scope.e with scope.c.c here and scope.g with scope.c.e in else.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4); d0_2.A(scope.f, scope.c.d, margins.defaultSpacing, 4, scope)
            }
            1 -> {
                // Cases 1, 15 and 20 make the same two calls with defaultSpacing. A change to one
                // of them has to be copied by hand to the others if they should stay alike.
                val scope = obj as ConstrainScope; l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            2 -> {
                // Cases 2, 5, 10 and 26 are identical. In every call in this block, 0.0f is passed
                // with 6 and a Spacing value with 4.
                val scope = obj as ConstrainScope; l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6); l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4)
            }
            3 -> {
                // Cases 3 and 4 are identical.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }
            4 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }
            5 -> {
                val scope = obj as ConstrainScope; l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6); l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4)
            }
            6 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }
            7 -> {
                // Case 7 is the only branch using margins.small, and it passes that value to both
                // calls.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.small, 4); l_2.c(scope.f, scope.c.d, margins.small, 4)
            }
            8 -> {
                // Cases 8 and 9 are identical and are the only ones using margins.extraLarge.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.extraLarge, 4); l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }
            9 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.extraLarge, 4); l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }
            10 -> {
                val scope = obj as ConstrainScope; l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6); l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4)
            }
            11 -> {
                // Case 11 matches case 27 except that its first call gets margins.large instead of
                // defaultSpacing. margins.large appears only here and in case 17.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.large, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4)
            }
            12 -> {
                // Both VerticalChainScope branches make two l_2.b calls with margins.vertical and
                // no l_2.c call.
                val chainScope = obj as VerticalChainScope
                l_2.b(chainScope.d, chainScope.c.c, margins.vertical, 4); l_2.b(chainScope.e, chainScope.c.e, margins.vertical, 4)
            }
            13 -> {
                // Cases 13 and 14 are identical. They pass margins.vertical to both l_2.b calls
                // and defaultSpacing to l_2.c.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.vertical, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4); l_2.b(scope.g, scope.c.e, margins.vertical, 4)
            }
            14 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.vertical, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4); l_2.b(scope.g, scope.c.e, margins.vertical, 4)
            }
            15 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            16 -> {
                // Case 16 touches the same three field pairs as case 25 but swaps which pair gets
                // defaultSpacing and which get zero.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.f, scope.c.d, 0.0f, 6); l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }
            17 -> {
                val scope = obj as ConstrainScope; l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6); l_2.b(scope.g, scope.c.e, margins.large, 4)
            }
            18 -> {
                // Case 18 is case 27 plus a third l_2.b call on scope.g, all with defaultSpacing.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4); l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4)
            }
            19 -> {
                val chainScope = obj as VerticalChainScope
                // This case matches case 12: both take VerticalChainScope and set only vertical margins.
                l_2.b(chainScope.d, chainScope.c.c, margins.vertical, 4); l_2.b(chainScope.e, chainScope.c.e, margins.vertical, 4)
            }
            20 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            21 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            22 -> {
                // Cases 21 and 22 are identical.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            23 -> {
                // Case 23 makes only the first call of case 27.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4)
            }
            24 -> {
                // Case 24 differs from case 25 only in its l_2.c call: it uses scope.d with
                // scope.c.b here and scope.f with scope.c.d there.
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, 0.0f, 6); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4); l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }
            25 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, 0.0f, 6); l_2.b(scope.g, scope.c.e, 0.0f, 6); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            26 -> {
                val scope = obj as ConstrainScope; l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6); l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4)
            }
            27 -> {
                val scope = obj as ConstrainScope; l_2.b(scope.e, scope.c.c, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4)
            }
            else -> {
                // Reached for every index not listed, such as 28 or -1. Such an index paired with
                // a VerticalChainScope fails at the cast.
                val scope = obj as ConstrainScope; l_2.b(scope.g, scope.c.e, margins.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, margins.defaultSpacing, 4); d0_2.A(scope.f, scope.c.d, margins.defaultSpacing, 4, scope)
            }
        }
    }
}
