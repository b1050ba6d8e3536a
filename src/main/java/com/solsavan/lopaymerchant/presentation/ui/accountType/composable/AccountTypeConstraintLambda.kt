/*
 * Supplies a constraint block for an account-type row as a reusable function object, with the
 * layout fixed by which constructor is called. The two constructors differ only in parameter order
 * and in the mode they store. Every field is a val, so invoke can run any number of times with the
 * same result. Mode 0 picks one of two anchors from the subtitle text and places against the
 * parent. Mode 1 always uses primaryAnchor, chooses an end anchor from isFullWidth, and ends with
 * Dimension.fillToConstraints.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

class AccountTypeConstraintLambda : Function1<ConstrainScope, Unit> {

    /**
     * Set to 1 by the first constructor and to 0 by the second; invoke treats 0 as one layout and
     * every other value as the other.
     */
    val mode: Int
    val primaryAnchor: ConstrainedLayoutReference
    val spacing: Spacing
    val state: AccountTypeItemData
    val fallbackAnchor: ConstrainedLayoutReference

    constructor(
        primaryAnchor: ConstrainedLayoutReference,
        spacing: Spacing,
        state: AccountTypeItemData,
        fallbackAnchor: ConstrainedLayoutReference
    ) {
        this.mode = 1
        this.primaryAnchor = primaryAnchor
        this.spacing = spacing
        this.state = state
        this.fallbackAnchor = fallbackAnchor
    }

    constructor(
        state: AccountTypeItemData,
        primaryAnchor: ConstrainedLayoutReference,
        fallbackAnchor: ConstrainedLayoutReference,
        spacing: Spacing
    ) {
        this.mode = 0
        this.state = state
        this.primaryAnchor = primaryAnchor
        this.fallbackAnchor = fallbackAnchor
        this.spacing = spacing
    }

    override fun invoke(constrainScope: ConstrainScope) {
        if (mode == 0) {
            // The primary anchor is only used when a subtitle is present
            val anchor = if (state.subtitle.length > 0) {
                primaryAnchor
            } else {
                fallbackAnchor
            }
            l_2.b(constrainScope.e, anchor.e, spacing.itemSpacing, 4)

            val parent = constrainScope.c
            l_2.c(constrainScope.d, parent.b, spacing.defaultSpacing, 4)
            d0_2.A(constrainScope.f, parent.d, spacing.defaultSpacing, 4, constrainScope)
            return
        }

        // Unlike mode 0, this uses defaultSpacing rather than itemSpacing.
        l_2.b(constrainScope.e, primaryAnchor.e, spacing.defaultSpacing, 4)

        val parent = constrainScope.c
        l_2.c(constrainScope.d, parent.b, spacing.defaultSpacing, 4)
        l_2.c(constrainScope.f, parent.d, spacing.defaultSpacing, 4)

        // Full-width items stretch to the parent instead of the fallback reference
        val endAnchor = if (state.isFullWidth) parent.e else fallbackAnchor.c
        l_2.e(
            constrainScope,
            primaryAnchor.e,
            endAnchor,
            spacing.contentSpacing,
            spacing.defaultSpacing,
            0.0f,
            48
        )
        constrainScope.e(Dimension.fillToConstraints)
    }
}
