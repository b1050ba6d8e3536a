/*
 * Applies one of 29 fixed sets of calls to a ConstrainScope when invoked, with caseIndex choosing
 * the set and any other index getting the same set as index 2. Each call links a member of the
 * scope either to refs or to the scope's own c member, always with 0.0f and 6. Only d0_2.z also
 * receives the scope itself. The instance keeps nothing beyond its two constructor values, so
 * invoking it again with the same scope repeats the same calls, and many indices share an
 * identical set.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

/**
 * Both properties are fixed at construction. caseIndex is read only by invoke, and refs supplies
 * the c, e and b members that some branches link to. Implementing Function1 lets the instance be
 * passed wherever a ConstrainScope block is expected.
 */
class ConstrainAsBlock2(
    val refs: ConstrainedLayoutReference,
    val caseIndex: Int,
) : Function1<ConstrainScope, Unit> {
    /**
     * Exactly one branch runs per call and nothing is returned. Some indices make the same calls
     * in a different order, such as 7 against 8, while 8 and 19 match in order too.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Indices 2, 4, 6, 9, 10, 11, 23, 27 and 28 share the same three calls, 5, 13, 14, 15, 17
        // and 18 share two, 3 and 12 share one, and 0 matches 24. Editing one of these branches
        // alone makes it differ from its twins.
        when (caseIndex) {
            0 -> {
                // Unlike most branches, e is linked to refs.e instead of the scope's c.c.
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
            }

            1 -> {
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                l_2.c(constrainScope.d, refs.b, 0.0f, 6)
                // This is the only branch that passes a Dimension, giving wrapContent to e after
                // the links. It is also one of only two branches, with 21, that reads refs.b.
                constrainScope.e(Dimension.wrapContent)
            }

            2 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                // Here g goes to refs.c through d0_2.z, which alone also takes the scope as its
                // last argument.
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            3 -> {
                // This single call is the same as index 12. It links g to refs.c through l_2.b
                // rather than through d0_2.z.
                l_2.b(constrainScope.g, refs.c, 0.0f, 6)
            }

            4 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            5 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            6 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            7 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                // Compared with the index 2 set, this adds the link from f to c.d.
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            8 -> {
                // These are the same four calls as index 7, with the two l_2.c calls moved first;
                // index 19 repeats this exact order.
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            9 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            10 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            11 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            12 -> {
                l_2.b(constrainScope.g, refs.c, 0.0f, 6)
            }

            13 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            14 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            15 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            16 -> {
                // Index 16 makes only the e link to refs.e, with no d, f or g call.
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
            }

            17 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            18 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            19 -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            20 -> {
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
                // Indices 20 and 22 are the only ones passing the scope's c.e, not refs.c, to
                // d0_2.z.
                d0_2.z(constrainScope.g, constrainScope.c.e, 0.0f, 6, constrainScope)
            }

            21 -> {
                // Index 21 touches neither e nor d. It links f to refs.b and links g to c.e
                // through l_2.b.
                l_2.c(constrainScope.f, refs.b, 0.0f, 6)
                l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }

            22 -> {
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, constrainScope.c.e, 0.0f, 6, constrainScope)
            }

            23 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            24 -> {
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
            }

            25 -> {
                // Like 3 and 12, g reaches refs.c through l_2.b, with a d link added first.
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.b(constrainScope.g, refs.c, 0.0f, 6)
            }

            26 -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                // This holds the index 0 links plus f to c.d, with e linked last.
                l_2.b(constrainScope.e, refs.e, 0.0f, 6)
            }

            27 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            28 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }

            else -> {
                // Any index outside 0 to 28, for example 29 or -1, runs these three calls,
                // identical to index 2.
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.z(constrainScope.g, refs.c, 0.0f, 6, constrainScope)
            }
        }
    }
}
