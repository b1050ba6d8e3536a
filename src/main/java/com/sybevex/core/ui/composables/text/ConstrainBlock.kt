/*
 * Supplies ConstraintLayout constraint blocks for one composable. The instance is itself a
 * (ConstrainScope) -> Unit, and invoke picks one fixed set of edge links by caseIndex. Each set
 * anchors edges to refs or to the parent, with gaps taken from spacing. Cases 0, 1, 5 and 6 pass
 * the end edge, a target, a spacing value, 4 and the scope to d0_2.A instead of linking the end
 * directly. Any index outside 0 to 6 takes the else branch.
 */
package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

class ConstrainBlock(
    val refs: ConstrainedLayoutReference,
    val spacing: Spacing,
    val caseIndex: Int
) : (ConstrainScope) -> Unit {

    /**
     * Takes the same three values with spacing first and forwards them to the primary constructor,
     * so ConstrainBlock(spacing, ref, 3) and ConstrainBlock(ref, spacing, 3) behave alike.
     */
    constructor(spacing: Spacing, refs: ConstrainedLayoutReference, caseIndex: Int) : this(refs, spacing, caseIndex)

    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            // Top and bottom both link to refs, which centres this item vertically on refs.
            0 -> {
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom)
                scope.start.linkTo(refs.end, spacing.large)
                d0_2.A(scope.end, scope.parent.end, spacing.defaultSpacing.value, 4, scope)
            }
            1 -> {
                scope.top.linkTo(scope.parent.top, spacing.extraLarge)
                scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
                d0_2.A(scope.end, refs.start, spacing.defaultSpacing.value, 4, scope)
            }
            2 -> {
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom, spacing.small)
                scope.end.linkTo(scope.parent.end, spacing.defaultSpacing)
            }
            3 -> {
                scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            4 -> {
                // Case 4 constrains only the top edge, placing it below refs with defaultSpacing.
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
            }
            5 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(refs.end, spacing.defaultSpacing)
                d0_2.A(scope.end, scope.parent.end, spacing.small.value, 4, scope)
            }
            6 -> {
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom)
                scope.start.linkTo(refs.end, spacing.defaultSpacing)
                d0_2.A(scope.end, scope.parent.end, spacing.large.value, 4, scope)
            }
            else -> {
                // Any other index, such as 7 or -1, centres the item vertically in the parent and
                // ends it defaultSpacing before refs.start.
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(refs.start, spacing.defaultSpacing)
            }
        }
    }
}
