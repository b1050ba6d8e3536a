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
        p1.top.linkTo(p1.parent.top)

        val end = p1.parent.end

        // Each end link in this branch is followed by another end link below on every path.
        if (hasImage) {
            p1.start.linkTo(imageAnchor.end, margin = item.defaultSpacing)

            if (hasTitle) {
                p1.end.linkTo(titleAnchor.start)
            } else {
                p1.end.linkTo(end, margin = item.small)
            }
        } else {
            // Without an image, the start comes from offset off the parent rather than
            // defaultSpacing after the image.
            p1.start.linkTo(p1.parent.start, margin = offset)
        }

        // hasTrailing outranks hasTitle; with neither set, end falls back to parent with the
        // small margin.
        if (hasTrailing) {
            p1.end.linkTo(trailingAnchor.start)
        } else if (hasTitle) {
            p1.end.linkTo(titleAnchor.start)
        } else {
            p1.end.linkTo(end, margin = item.small)
        }

        p1.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
