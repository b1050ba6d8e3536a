package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Spacing

class ColumnConstraints(
    val hasImage: Boolean,
    val imageAnchor: ConstrainedLayoutReference,
    val item: Spacing,
    val hasTitle: Boolean,
    val titleAnchor: ConstrainedLayoutReference,
    val offset: Dp,
    val hasTrailing: Boolean,
    val trailingAnchor: ConstrainedLayoutReference,
    val kind: Int
) : (ConstrainScope) -> Unit {
    // Every kind applies the same constraints.
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)

        val bottom = p1.parent.bottom

        // Each bottom link in this branch is followed by another bottom link below on every path.
        if (hasImage) {
            p1.top.linkTo(imageAnchor.bottom, margin = item.defaultSpacing)

            if (hasTitle) {
                p1.bottom.linkTo(titleAnchor.top)
            } else {
                p1.bottom.linkTo(bottom, margin = item.small)
            }
        } else {
            // Without an image, the top comes from offset off the parent rather than
            // defaultSpacing below the image.
            p1.top.linkTo(p1.parent.top, margin = offset)
        }

        // hasTrailing outranks hasTitle; with neither set, bottom falls back to parent with the
        // small margin.
        if (hasTrailing) {
            p1.bottom.linkTo(trailingAnchor.top)
        } else if (hasTitle) {
            p1.bottom.linkTo(titleAnchor.top)
        } else {
            p1.bottom.linkTo(bottom, margin = item.small)
        }

        p1.height = androidx.constraintlayout.compose.r_2.a()
    }
}
