/*
 * Places one composable in a ConstraintLayout relative to a single sibling reference and to the
 * parent, picking one of many fixed constraint sets by an integer branch. Because the class
 * implements Function1<ConstrainScope, Unit>, an instance can be passed wherever a constrainAs
 * block is expected, and Compose then calls invoke with that element's scope. Both properties are
 * vals, so an instance applies the same links every time it is invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers

/**
 * `constrainAs` blocks for the account setup layout; [branch] selects which
 * constraint set is applied relative to [refs].
 */
class AccountSetupConstraints (val refs: ConstrainedLayoutReference, val branch: Int) :
    Function1<ConstrainScope, Unit> {

    /**
     * Each branch only links anchors on the given scope. Horizontal anchors come from the parent
     * or from refs, and vertical anchors come from the parent except in one branch. Many branches
     * share a set: 2, 5, 6, 7, 8, 16, 20 and 26 to 28 all match the else case.
     */
    override fun invoke(scope: ConstrainScope) {
        when (branch) {
            0 -> {
                // Start goes to refs.end, so the element follows the reference. The element's end
                // is passed with the parent's end, 0.0f and 6 to d0_2.z. Branches 1 and 19 apply
                // this same set.
                scope.start.linkTo(refs.end)

                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            1 -> {
                scope.start.linkTo(refs.end)

                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            2 -> {
                // This mirrors branch 0: start sits at the parent's start, and the element's end
                // is handed to d0_2.z with refs.start instead of the parent's end.
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            3 -> {
                scope.start.linkTo(refs.end)
                scope.top.linkTo(scope.parent.top)
                // Top and bottom are both linked to the parent and no bias is set, so
                // ConstraintLayout centers the element vertically in the parent. Branch 4 repeats
                // this set.
                scope.bottom.linkTo(scope.parent.bottom)
            }
            4 -> {
                scope.start.linkTo(refs.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            5 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            6 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            7 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            8 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            9 -> {
                scope.start.linkTo(refs.end)

                // Unlike branch 0, this set makes no vertical link. Branches 12, 14 and 15 use the
                // same set.
                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            10 -> {
                scope.top.linkTo(scope.parent.top)

                // Only the end is anchored horizontally, to refs.start, so the element sits before
                // the reference without any start link.
                scope.end.linkTo(refs.start)
            }
            11 -> {
                // Only the start is constrained here, and branches 18 and 24 match it.
                scope.start.linkTo(refs.end)
            }
            12 -> {
                scope.start.linkTo(refs.end)

                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            13 -> {
                scope.start.linkTo(scope.parent.start)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            14 -> {
                scope.start.linkTo(refs.end)

                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            15 -> {
                scope.start.linkTo(refs.end)

                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            16 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            17 -> {
                scope.start.linkTo(refs.end)

                scope.top.linkTo(scope.parent.top)
            }
            18 -> {
                scope.start.linkTo(refs.end)
            }
            19 -> {
                scope.start.linkTo(refs.end)
                scope.top.linkTo(scope.parent.top)
                d0_2.z(scope.end, scope.parent.end, 0.0f, 6, scope)
            }
            20 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            21 -> {
                scope.start.linkTo(refs.end)
                // This is the only branch that takes its vertical anchor from refs rather than the
                // parent, so the element's top lines up with the reference's top.
                scope.top.linkTo(refs.top)

            }
            22 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                // Like branch 3, this centers the element vertically in the parent. Horizontally,
                // it pairs the parent's start with refs.start via d0_2.z.
                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            23 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                // Same anchors and arguments as branch 22, but passed to
                // CardItemHelpers.applyConstrainedAnchor instead of d0_2.z.
                CardItemHelpers.applyConstrainedAnchor(scope.end, refs.start, 0.0f, 6, scope)
            }
            24 -> {
                scope.start.linkTo(refs.end)
            }
            25 -> {
                scope.start.linkTo(scope.parent.start)
                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            26 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            27 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            28 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
            else -> {
                // Any unlisted value, including negatives and anything above 28, falls through to
                // here and gets the same set as branch 2.
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)

                d0_2.z(scope.end, refs.start, 0.0f, 6, scope)
            }
        }
    }
}
