package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

/**
 * Constraint block for a card:
 * - Links the top to the parent's top, the start to the parent's start or, when [reversed],
 *   to [reverseAnchor], and finally links to [anchor] with the spacing margin.
 */
class CardAnchorConstraint(
    val reversed: Boolean,
    val reverseAnchor: ConstrainedLayoutReference,
    val margin: Float,
    val anchor: ConstrainedLayoutReference,
    val spacing: Spacing
) : Function1<ConstrainScope, Unit> {
    /**
     * The three link calls run in a fixed order, and only the middle one depends on reversed.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // This first link uses a zero margin, so neither margin nor spacing affects it.
        l_2.b(
            constrainScope.e,
            constrainScope.c.c,
            0.toFloat(),
            6
        )

        // Only this branch reads reverseAnchor; when reversed is false, it is held but unused.
        if (reversed) {
            l_2.c(constrainScope.d, reverseAnchor.d, margin, 4)
        } else {
            l_2.c(constrainScope.d, constrainScope.c.b, margin, 4)
        }
        // spacing.extraTiny separates the card from anchor here, independent of margin.
        d0_2.A(constrainScope.f, anchor.b, spacing.extraTiny, 4, constrainScope)
    }
}
