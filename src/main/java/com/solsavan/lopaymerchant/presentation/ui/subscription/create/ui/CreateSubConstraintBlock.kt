/*
 * Supplies reusable Compose ConstraintLayout constraint blocks as function objects. Each instance
 * holds two ConstrainedLayoutReference values and an integer kind, and invoke switches on kind to
 * run a fixed sequence of helper calls against the ConstrainScope it receives. Every call pairs a
 * member of the scope with a member of primary, of secondary, or of the scope's own c member.
 * Every call also passes 0.0f and 6 as its last numeric arguments. The instance holds only vals
 * and invoke reads nothing else, so the sequence chosen for an instance is fixed when it is built.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers

/**
 * Constraint blocks that place a composable relative to two other references;
 * [kind] selects the layout.
 */
class CreateSubConstraintBlock(
    val primary: ConstrainedLayoutReference,
    val secondary: ConstrainedLayoutReference,
    val kind: Int,
) : (ConstrainScope) -> Unit {
    /**
     * Because the class implements (ConstrainScope) -> Unit, an instance can be handed wherever
     * such a function is expected; all its work happens through the helper calls, and nothing is
     * returned.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Some kinds share a branch (3 and 4; 9, 11 and 14; 10, 13 and 17), and every value from 0
        // to 22 is listed, so only negatives and values above 22 reach the else branch; for
        // example, kind 23 and kind -1 both run the fallback sequence.
        when (kind) {
            // Kind 0 makes exactly the same three calls, with the same arguments, as kind 2;
            // editing one branch leaves the other unchanged, so both must be edited to keep them
            // alike.
            0 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                // This call uses only the scope's own members, not primary or secondary.
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
                // Unlike the l_2 calls above, d0_2.z also receives constrainScope itself as its
                // last argument; 0x6 is the same value 6 that the l_2 calls get.
                d0_2.z(
                    constrainScope.g,
                    secondary.c,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 1 is kind 0 with one extra l_2.c call inserted second, which pairs the scope's
            // f with c.d.
            1 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
                d0_2.z(
                    constrainScope.g,
                    secondary.c,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // This branch is identical to kind 0: the scope's e is paired with primary.e, d with
            // c.b, and then g with secondary.c through d0_2.z.
            2 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
                d0_2.z(
                    constrainScope.g,
                    secondary.c,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kinds 3 and 4 keep only the first and last calls of kind 0, so the scope's d gets no
            // call here.
            3, 4 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                d0_2.z(
                    constrainScope.g,
                    secondary.c,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 5 uses the same pairings as kind 0, but it sends the g-to-secondary.c pairing
            // through l_2.b instead of d0_2.z and places it second rather than last.
            5 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.g,
                    secondary.c,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
            }

            // Kind 6 is kind 5 without the final l_2.c call on the scope's d and c.b.
            6 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.g,
                    secondary.c,
                    0.0f,
                    6,
                )
            }

            // Kind 7 never touches the scope's e: it pairs d with primary.b and f with
            // secondary.d, then hands g and c.e, together with the scope, to
            // CardItemHelpers.applyConstrainedAnchor.
            7 -> {
                l_2.c(
                    constrainScope.d,
                    primary.b,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    secondary.d,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 8 opens with the e-to-primary.e call used by kinds 0 to 6, then follows kind
            // 7's shape with d on secondary.b and f on the scope's c.d, and ends with the same
            // anchor-helper call on g and c.e.
            8 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    secondary.b,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Unlike every earlier branch, the scope's e is paired with secondary.e, and through
            // the anchor helper rather than l_2.b; d follows primary.d and f follows the scope's
            // c.d.
            9, 11, 14 -> {
                l_2.c(
                    constrainScope.d,
                    primary.d,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.e,
                    secondary.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // This mirrors the previous branch: d goes to the scope's c.b, primary appears only in
            // the f pairing (primary.b), and the e pairing with secondary.e is unchanged.
            10, 13, 17 -> {
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    primary.b,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.e,
                    secondary.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 12 shares its two l_2.c calls with kind 16 and differs only in what the anchor
            // helper receives for e: primary.e here, the scope's c.c there.
            12 -> {
                l_2.c(
                    constrainScope.d,
                    primary.d,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    secondary.b,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 15 is the only branch that passes the scope's e to l_2.b with secondary.c.
            15 -> {
                l_2.c(
                    constrainScope.d,
                    primary.d,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.e,
                    secondary.c,
                    0.0f,
                    6,
                )
                // Unlike the other d0_2.z calls, which pair g with secondary.c, this one pairs g
                // with the scope's own c.e.
                d0_2.z(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            16 -> {
                l_2.c(
                    constrainScope.d,
                    primary.d,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    secondary.b,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.e,
                    constrainScope.c.c,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 18 draws on secondary twice, for d (secondary.d) and for g through the anchor
            // helper (secondary.e), and keeps f on the scope's c.d.
            18 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    secondary.d,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.g,
                    secondary.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 19 makes only two calls, equal to the last two of the else branch, so neither e
            // nor g is touched here.
            19 -> {
                l_2.c(
                    constrainScope.d,
                    primary.b,
                    0.0f,
                    6,
                )
                // d0_2.A appears only for the f-to-secondary.b pairing, here, in kind 21 and in
                // the else branch; like d0_2.z, it also takes the scope.
                d0_2.A(
                    constrainScope.f,
                    secondary.b,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kinds 20 and 21 make the same first three calls, pairing e and g with the scope's
            // own c.c and c.e and d with primary.d; they differ only in whether f reaches
            // secondary.b through l_2.c or through d0_2.A.
            20 -> {
                l_2.b(
                    constrainScope.e,
                    constrainScope.c.c,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    primary.d,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    secondary.b,
                    0.0f,
                    6,
                )
            }

            21 -> {
                l_2.b(
                    constrainScope.e,
                    constrainScope.c.c,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    primary.d,
                    0.0f,
                    6,
                )
                d0_2.A(
                    constrainScope.f,
                    secondary.b,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            // Kind 22 takes both d and f from secondary (b and d) and, like kinds 7 and 8, sends g
            // with the scope's c.e to the anchor helper.
            22 -> {
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    secondary.b,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    secondary.d,
                    0.0f,
                    6,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }

            else -> {
                // The fallback makes four calls: it is kind 21 with e paired to primary.e instead
                // of c.c and d paired to primary.b instead of primary.d, and kind 19 consists of
                // its last two calls alone.
                l_2.b(
                    constrainScope.e,
                    primary.e,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    primary.b,
                    0.0f,
                    6,
                )
                d0_2.A(
                    constrainScope.f,
                    secondary.b,
                    0.0f,
                    0x6,
                    constrainScope,
                )
            }
        }
    }
}
