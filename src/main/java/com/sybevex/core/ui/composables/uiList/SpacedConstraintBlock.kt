/*
 * A constraint block with two layouts chosen by kind. Kind 0 links top, start and bottom to the
 * parent with defaultSpacing margins. Any other kind links top with that margin and bottom with
 * none, and leaves start unlinked.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.Spacing

class SpacedConstraintBlock(
    private val spacing: Spacing,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> with(scope) {
                val refs = scope.parent
                scope.top.linkTo(refs.top, spacing.defaultSpacing)
                scope.start.linkTo(refs.start, spacing.defaultSpacing)
                scope.bottom.linkTo(refs.bottom, spacing.defaultSpacing)
            }
            else -> with(scope) {
                val refs = scope.parent
                scope.top.linkTo(refs.top, spacing.defaultSpacing)
                scope.bottom.linkTo(refs.bottom)
            }
        }
    }
}
