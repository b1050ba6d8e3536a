/*
 * Maps an Int selector to one of thirty fixed constraint recipes. `invoke` casts its argument to
 * `ConstrainScope` and dispatches on `caseIndex` to a private method. Each method makes one to
 * four calls that pair a member of the scope with a member of either `scope.c` or the captured
 * `refs`, always passing `0.0f` and `6` as trailing arguments. The object holds no mutable state,
 * so one instance can serve repeated invocations with the same `refs` and index. Several indices
 * lead to identical call sequences.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * `constrainAs` blocks that anchor an element to the parent and/or to [refs];
 * [caseIndex] selects which block runs.
 */
class ConstraintBlocks(val refs: ConstrainedLayoutReference, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns `Unit` even though the declared return type is `Any`, so callers get no
     * useful value back.
     */
    override fun invoke(y: Any?): Any {
        // Any argument that is not a `ConstrainScope`, including null, makes this cast throw
        // before any constraint call runs.
        val scope = y as ConstrainScope
        // Indices 0 through 28 each have their own branch; any other value, for example 29 or -1,
        // falls through to `constrainDefaultCase`.
        when (caseIndex) {
            0 -> return constrainCase0(refs, scope)
            1 -> return constrainCase1(refs, scope)
            2 -> return constrainCase2(refs, scope)
            3 -> return constrainCase3(refs, scope)
            4 -> return constrainCase4(refs, scope)
            5 -> return constrainCase5(refs, scope)
            6 -> return constrainCase6(refs, scope)
            7 -> return constrainCase7(refs, scope)
            8 -> return constrainCase8(refs, scope)
            9 -> return constrainCase9(refs, scope)
            10 -> return constrainCase10(refs, scope)
            11 -> return constrainCase11(refs, scope)
            12 -> return constrainCase12(refs, scope)
            13 -> return constrainCase13(refs, scope)
            14 -> return constrainCase14(refs, scope)
            15 -> return constrainCase15(refs, scope)
            16 -> return constrainCase16(refs, scope)
            17 -> return constrainCase17(refs, scope)
            18 -> return constrainCase18(refs, scope)
            19 -> return constrainCase19(refs, scope)
            20 -> return constrainCase20(refs, scope)
            21 -> return constrainCase21(refs, scope)
            22 -> return constrainCase22(refs, scope)
            23 -> return constrainCase23(refs, scope)
            24 -> return constrainCase24(refs, scope)
            25 -> return constrainCase25(refs, scope)
            26 -> return constrainCase26(refs, scope)
            27 -> return constrainCase27(refs, scope)
            28 -> return constrainCase28(refs, scope)
            else -> return constrainDefaultCase(refs, scope)
        }
    }

    /**
     * Case 0 makes two `l_2` calls against members of `scope.c`, then one `d0_2.z` call against
     * `refs.c`. Cases 9, 10, 11, 12 and 13 repeat exactly this sequence, so a change meant for
     * only one of these indices needs its own method.
     */
    private fun constrainCase0(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        // Unlike the `l_2` calls, `d0_2.z` also receives the scope itself as a fifth argument.
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 1 takes two targets from `refs` (`c` and `e`) and one from `scope.c`.
     */
    private fun constrainCase1(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.c, 0.0f, 6)
        l_2.b(scope.g, ref.e, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        return Unit
    }

    /**
     * Same body as case 0.
     */
    private fun constrainCase10(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase11(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase12(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase13(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 14 takes both of its targets from `refs` and never reads `scope.c`.
     */
    private fun constrainCase14(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.e, 0.0f, 6)
        l_2.c(scope.d, ref.b, 0.0f, 6)
        return Unit
    }

    /**
     * Cases 15, 21 and 22 share this body: one target from `refs`, then `scope.c.d` and
     * `scope.c.e`. The last is routed through `CardItemHelpers.applyConstrainedAnchor`, which also
     * receives the scope.
     */
    private fun constrainCase15(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, ref.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 16 makes four calls; three target `scope.c`, and only the final `d0_2.A` call uses
     * `refs.b`.
     */
    private fun constrainCase16(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.b(scope.g, scope.c.e, 0.0f, 6)
        d0_2.A(scope.f, ref.b, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase17(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        l_2.b(scope.g, scope.c.e, 0.0f, 6)
        l_2.c(scope.d, ref.d, 0.0f, 6)
        return Unit
    }

    /**
     * Case 18 is the only four-call case that takes every target from `refs`.
     */
    private fun constrainCase18(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.c, 0.0f, 6)
        l_2.c(scope.f, ref.d, 0.0f, 6)
        l_2.c(scope.d, ref.b, 0.0f, 6)
        l_2.b(scope.g, ref.e, 0.0f, 6)
        return Unit
    }

    private fun constrainCase19(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.g, scope.c.e, 0.0f, 6)
        l_2.c(scope.d, ref.b, 0.0f, 6)
        d0_2.A(scope.f, scope.c.d, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 2 makes just two calls and leaves `scope.e` and `scope.d` untouched.
     */
    private fun constrainCase2(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        l_2.b(scope.g, ref.c, 0.0f, 6)
        return Unit
    }

    /**
     * Same sequence as case 3.
     */
    private fun constrainCase20(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.c, 0.0f, 6)
        l_2.b(scope.g, ref.e, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        return Unit
    }

    private fun constrainCase21(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, ref.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase22(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, ref.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 23 matches cases 3 and 20 in its first two calls but ends with `scope.d` against
     * `refs.d` instead of `scope.f` against `scope.c.d`.
     */
    private fun constrainCase23(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.c, 0.0f, 6)
        l_2.b(scope.g, ref.e, 0.0f, 6)
        l_2.c(scope.d, ref.d, 0.0f, 6)
        return Unit
    }

    /**
     * Cases 24 and 25 share this body; it is the case 15 sequence preceded by a call on `scope.e`
     * against `refs.e`.
     */
    private fun constrainCase24(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.e, 0.0f, 6)
        l_2.c(scope.d, ref.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase25(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.e, 0.0f, 6)
        l_2.c(scope.d, ref.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.g, scope.c.e, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 26 passes `scope.e` rather than `scope.g` to `CardItemHelpers.applyConstrainedAnchor`,
     * and its only target from `refs` is `b`.
     */
    private fun constrainCase26(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.c(scope.f, ref.b, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.e, scope.c.c, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 27 ends with `d0_2.z` like case 0, but targets `scope.c.e` instead of `refs.c`.
     */
    private fun constrainCase27(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, ref.d, 0.0f, 6)
        l_2.b(scope.e, ref.c, 0.0f, 6)
        d0_2.z(scope.g, scope.c.e, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Case 28 and the default branch run the same three calls, so any index above 28 behaves like
     * 28.
     */
    private fun constrainCase28(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.e, ref.e, 0.0f, 6, scope)
        return Unit
    }

    /**
     * Reached for any `caseIndex` outside 0..28, negative values included.
     */
    private fun constrainDefaultCase(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        CardItemHelpers.applyConstrainedAnchor(scope.e, ref.e, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase3(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.c, 0.0f, 6)
        l_2.b(scope.g, ref.e, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        return Unit
    }

    /**
     * Case 4 makes two calls; case 7 repeats them and adds a third on `scope.f` against
     * `scope.c.d`.
     */
    private fun constrainCase4(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.e, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        return Unit
    }

    /**
     * Case 5 makes a single call, the fewest of any case.
     */
    private fun constrainCase5(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.e, 0.0f, 6)
        return Unit
    }

    /**
     * Case 6 is case 0 without its middle call on `scope.d`.
     */
    private fun constrainCase6(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }

    private fun constrainCase7(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, ref.e, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        return Unit
    }

    /**
     * Case 8 makes four `l_2` calls; its last pairs `scope.g` with `refs.c`, the same pair that
     * case 0 sends through `d0_2.z`.
     */
    private fun constrainCase8(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        l_2.b(scope.g, ref.c, 0.0f, 6)
        return Unit
    }

    /**
     * Same body as case 0.
     */
    private fun constrainCase9(ref: ConstrainedLayoutReference, scope: ConstrainScope): Unit {
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        d0_2.z(scope.g, ref.c, 0.0f, 6, scope)
        return Unit
    }
}
