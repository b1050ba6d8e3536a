/*
 * Runs one of several fixed call sequences on a ConstrainScope, picked by caseIndex, using two
 * ConstrainedLayoutReference values given at construction. The object is itself a (ConstrainScope)
 * -> Unit, so it can be passed straight in as a constraint block, and it keeps no state beyond its
 * three constructor values. In every branch, constrainScope.e is passed with startAnchors.e to
 * l_2.b, and constrainScope.g is passed with endAnchors.c. The branches differ only in whether
 * they add calls on constrainScope.d and constrainScope.f against members of constrainScope.c, in
 * which function receives g, and in the order of the calls.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

// Places the element between startAnchors and endAnchors; caseIndex picks the variant.
public class ConstrainAsIndexedBlock(
    val startAnchors: ConstrainedLayoutReference,
    val endAnchors: ConstrainedLayoutReference,
    val caseIndex: Int
) : (ConstrainScope) -> Unit {


    /**
     * The 29 numbered cases and else share just four distinct call sets, so many indices are exact
     * copies of each other. Before changing one case, check which other indices use the same
     * sequence.
     */
    override fun invoke(constrainScope: ConstrainScope) {

        // Any value outside 0..28, negatives included, falls to else, which makes the same two
        // calls as cases 5, 6 and 21.
        when (caseIndex) {

            // Cases 0 to 4 make the same three calls: e with startAnchors.e, d with
            // constrainScope.c.b, then g with endAnchors.c through d0_2.z.
            0 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                // d0_2.z is the only call here that also receives constrainScope itself as its
                // last argument.
                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            1 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)

            }

            2 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            3 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)
                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            4 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)
                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            // Cases 5 and 6 leave out the d call that most neighbouring cases make, so only e and
            // g are touched.
            5 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)
                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            6 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            7 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            // Cases 8 and 9 add a fourth call, passing f with constrainScope.c.d, before the
            // d0_2.z call.
            8 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                l_2.c(constrainScope.f, constrainScope.c.d, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            9 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                l_2.c(constrainScope.f, constrainScope.c.d, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            10 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            // Case 11 makes the same f call as 8 and 9 but finishes g with l_2.b instead of
            // d0_2.z, so constrainScope itself is never passed on here.
            11 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                l_2.c(constrainScope.f, constrainScope.c.d, 0.0F, 6)

                l_2.b(constrainScope.g, endAnchors.c, 0.0F, 6)
            }

            // Case 12 makes the same four calls as 8 and 9, but it makes the d and f calls before
            // e. The order stays as written.
            12 -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                l_2.c(constrainScope.f, constrainScope.c.d, 0.0F, 6)

                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)


                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            // Cases 13 to 18 repeat the three-call sequence of cases 0 to 4 unchanged.
            13 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)

            }

            14 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            15 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            16 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            17 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            18 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            // Case 19 makes the same four calls as cases 11 and 23, in the order d, e, f, g.
            19 -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.f, constrainScope.c.d, 0.0F, 6)

                l_2.b(constrainScope.g, endAnchors.c, 0.0F, 6)
            }


            // Cases 20, 22 and 24 to 28 use the three-call sequence again, while 21 repeats the
            // two-call form of 5 and 6.
            20 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            21 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            22 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)


                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            // Case 23 matches case 11 call for call and in the same order.
            23 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                l_2.c(constrainScope.f, constrainScope.c.d, 0.0F, 6)

                l_2.b(constrainScope.g, endAnchors.c, 0.0F, 6)
            }

            24 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            25 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            26 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            27 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }

            28 -> {
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                l_2.c(constrainScope.d, constrainScope.c.b, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


            else -> {
                // The else branch keeps the e call found in every case and the d0_2.z call found
                // in every case except 11, 19 and 23.
                l_2.b(constrainScope.e, startAnchors.e, 0.0F, 6)

                d0_2.z(constrainScope.g, endAnchors.c, 0.0F, 6, constrainScope)
            }


        }


    }

}
