package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.hasOption
import app.theme.Spacing

/**
 * The public constructors differ only in parameter order and fix kind to 0 or 1, which picks the
 * branch in invoke.
 */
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
     * For kind 1, topAnchor and bottomAnchor act as end anchors, and top follows startAnchor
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
        when (kind) {
            0 -> {
                p1.start.linkTo(startAnchor.end)
                p1.end.linkTo(p1.parent.end)
                p1.top.linkTo(topAnchor.top)

                // showAddDetails outranks both flags: bottom sits defaultSpacing above
                // bottomAnchor and the e call below is skipped.
                val shouldDeferToDetails = rowConfig.showAddDetails
                if (shouldDeferToDetails) {
                    p1.bottom.linkTo(bottomAnchor.top, margin = item.defaultSpacing)
                } else if (useFirstAnchor) {
                    p1.bottom.linkTo(secondAnchor.top)
                } else if (useSecondary) {
                    p1.bottom.linkTo(thirdAnchor.top, margin = item.small)
                } else {
                    p1.bottom.linkTo(p1.parent.bottom, margin = item.defaultSpacing)
                }

                if (!shouldDeferToDetails) {
                    p1.height = androidx.constraintlayout.compose.r_2.a()
                }
            }
            else -> {
                p1.start.linkTo(startAnchor.end)

                // ShowSubSubtitle is checked before showAddDetails, so with both set the end links
                // to topAnchor.start.
                val end: ConstraintLayoutBaseScope.VerticalAnchor = if (rowConfig.hasOption(UIRowOption.ShowSubSubtitle)) {
                    topAnchor.start
                } else if (rowConfig.showAddDetails) {
                    bottomAnchor.start
                } else {
                    p1.parent.end
                }

                p1.end.linkTo(end)
                p1.top.linkTo(startAnchor.top)

                if (useFirstAnchor) {
                    p1.bottom.linkTo(secondAnchor.top)
                } else if (useSecondary) {
                    p1.bottom.linkTo(thirdAnchor.top, margin = item.small)
                } else {
                    p1.bottom.linkTo(p1.parent.bottom, margin = item.defaultSpacing)
                }

                // Unlike kind 0, applied on every path here.
                p1.height = androidx.constraintlayout.compose.r_2.a()
            }
        }
    }
}
