/*
 * Positions one element of a ConstraintLayout row, as a block passed where a ConstrainScope lambda
 * is expected. The two public constructors take the same nine values in different orders and
 * differ only in fixing kind at 0 or 1, while the private one stores them all. On invoke, kind
 * picks one of two layouts. Both hang the element below startAnchor, then pick a bottom and an end
 * from rowConfig and the two Boolean flags, and in most cases fill the width between the start and
 * end links.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.hasOption
import app.theme.Spacing

class ConstraintRowBlock private constructor(
    val startAnchor: ConstrainedLayoutReference,
    val rowConfig: AuthorizationItemData,
    val topAnchor: ConstrainedLayoutReference,
    val bottomAnchor: ConstrainedLayoutReference,
    val useFirstAnchor: Boolean,
    val secondAnchor: ConstrainedLayoutReference,
    val useSecondary: Boolean,
    val thirdAnchor: ConstrainedLayoutReference,
    val item: Spacing,
    val kind: Int
) : (ConstrainScope) -> Unit {
    /**
     * Fixes kind at 0. Overload resolution tells this constructor from the kind 1 one by the type
     * at each position, since topAnchor comes second here but third there.
     */
    constructor(
        startAnchor: ConstrainedLayoutReference,
        topAnchor: ConstrainedLayoutReference,
        rowConfig: AuthorizationItemData,
        bottomAnchor: ConstrainedLayoutReference,
        itemData: Spacing,
        useFirstAnchor: Boolean,
        secondAnchor: ConstrainedLayoutReference,
        useSecondary: Boolean,
        thirdAnchor: ConstrainedLayoutReference
    ) : this(
        startAnchor = startAnchor,
        rowConfig = rowConfig,
        topAnchor = topAnchor,
        bottomAnchor = bottomAnchor,
        useFirstAnchor = useFirstAnchor,
        secondAnchor = secondAnchor,
        useSecondary = useSecondary,
        thirdAnchor = thirdAnchor,
        item = itemData,
        kind = 0
    )

    /**
     * For kind 1, topAnchor and bottomAnchor act as bottom anchors, and start follows startAnchor
     * instead.
     */
    constructor(
        startAnchor: ConstrainedLayoutReference,
        rowConfig: AuthorizationItemData,
        topAnchor: ConstrainedLayoutReference,
        bottomAnchor: ConstrainedLayoutReference,
        useFirstAnchor: Boolean,
        secondAnchor: ConstrainedLayoutReference,
        useSecondary: Boolean,
        thirdAnchor: ConstrainedLayoutReference,
        itemData: Spacing
    ) : this(
        startAnchor = startAnchor,
        rowConfig = rowConfig,
        topAnchor = topAnchor,
        bottomAnchor = bottomAnchor,
        useFirstAnchor = useFirstAnchor,
        secondAnchor = secondAnchor,
        useSecondary = useSecondary,
        thirdAnchor = thirdAnchor,
        item = itemData,
        kind = 1
    )

    override fun invoke(p1: ConstrainScope) {
        // The public constructors only ever set 0 or 1, and any value other than 0 takes the else
        // branch.
        when (kind) {
            0 -> {
                p1.top.linkTo(startAnchor.bottom)
                // Here bottom always sits on the parent's bottom edge, and start aligns with
                // topAnchor's start without margin; only kind 1 lets the options move the bottom.
                p1.bottom.linkTo(p1.parent.bottom)
                p1.start.linkTo(topAnchor.start)

                // showAddDetails outranks both flags: end sits defaultSpacing before
                // bottomAnchor and the width call below is skipped.
                val shouldDeferToDetails = rowConfig.showAddDetails
                if (shouldDeferToDetails) {
                    p1.end.linkTo(bottomAnchor.start, margin = item.defaultSpacing)
                } else if (useFirstAnchor) {
                    p1.end.linkTo(secondAnchor.start)
                } else if (useSecondary) {
                    p1.end.linkTo(thirdAnchor.start, margin = item.small)
                } else {
                    p1.end.linkTo(p1.parent.end, margin = item.defaultSpacing)
                }

                // Without fillToConstraints the element keeps its default wrap-content width, so
                // the end link positions it rather than sizing it.
                if (!shouldDeferToDetails) {
                    p1.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }
            }
            else -> {
                p1.top.linkTo(startAnchor.bottom)

                // ShowSubSubtitle is checked before showAddDetails, so with both set the bottom
                // links to topAnchor.top.
                val bottom: ConstraintLayoutBaseScope.HorizontalAnchor = if (rowConfig.hasOption(UIRowOption.ShowSubSubtitle)) {
                    topAnchor.top
                } else if (rowConfig.showAddDetails) {
                    bottomAnchor.top
                } else {
                    p1.parent.bottom
                }

                p1.bottom.linkTo(bottom)
                // Start aligns with startAnchor, the same anchor the element hangs below, so it
                // stacks directly under that anchor's start edge.
                p1.start.linkTo(startAnchor.start)

                // This is the same end chain as kind 0 minus the showAddDetails step, because here
                // showAddDetails only affects the bottom.
                if (useFirstAnchor) {
                    p1.end.linkTo(secondAnchor.start)
                } else if (useSecondary) {
                    p1.end.linkTo(thirdAnchor.start, margin = item.small)
                } else {
                    p1.end.linkTo(p1.parent.end, margin = item.defaultSpacing)
                }

                // Kind 1 always fills the width, whichever anchor the end took.
                p1.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
            }
        }
    }
}
