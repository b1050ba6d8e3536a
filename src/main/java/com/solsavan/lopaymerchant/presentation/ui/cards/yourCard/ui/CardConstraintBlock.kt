/*
 * Supplies constraint sets for cards in a Compose ConstraintLayout, as a function object that can
 * be passed wherever a ConstrainScope lambda is expected. It holds three layout references, a
 * Spacing and an integer mode, and invoke applies the links that match the mode. The three
 * secondary constructors take the same values in a different order and each fixes one mode.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

// Constraint block shared by several card elements; mode picks the set of links applied.
class CardConstraintBlock(
    private val header: ConstrainedLayoutReference,
    private val section: ConstrainedLayoutReference,
    private val spacing: Spacing,
    private val middleSection: ConstrainedLayoutReference,
    private val mode: Int,
) : (ConstrainScope) -> Unit {

    /**
     * All references share one type, so overloads differ only by where spacing sits; spacing last
     * selects mode 1.
     */
    constructor(
        header: ConstrainedLayoutReference,
        section: ConstrainedLayoutReference,
        middleSection: ConstrainedLayoutReference,
        spacing: Spacing,
    ) : this(header, section, spacing, middleSection, 1)

    /**
     * Spacing second selects mode 5.
     */
    constructor(
        header: ConstrainedLayoutReference,
        spacing: Spacing,
        section: ConstrainedLayoutReference,
        middleSection: ConstrainedLayoutReference,
    ) : this(header, section, spacing, middleSection, 5)

    /**
     * Spacing first selects mode 2.
     */
    constructor(
        spacing: Spacing,
        header: ConstrainedLayoutReference,
        section: ConstrainedLayoutReference,
        middleSection: ConstrainedLayoutReference,
    ) : this(header, section, spacing, middleSection, 2)

    /**
     * Modes outside 0 to 5 fall through to the else branch.
     */
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> with(scope) {
                start.linkTo(header.start)
                bottom.linkTo(section.top, spacing.horizontalGap)
                end.linkTo(middleSection.end, spacing.endGap)
                // The vertical gap goes in as its raw float value, not as a Dp.
                CardConstraintLinks.linkHorizontal(top, header.bottom, spacing.verticalGap.value, 4, scope)
            }
            1 -> with(scope) {
                start.linkTo(header.start)
                end.linkTo(parent.end)
                // A bias of 0 keeps the top at section's bottom plus startGap, leaving any free
                // space below.
                linkTo(
                    top = section.bottom,
                    bottom = middleSection.top,
                    topMargin = spacing.startGap,
                    bottomMargin = spacing.horizontalGap,
                    bias = 0f
                )
                // Stretches the width across the span from header's start to the parent's end.
                width = Dimension.fillToConstraints
            }
            2 -> with(scope) {
                // Differs from mode 5 only by the edgeGap margin from the parent's top.
                top.linkTo(parent.top, spacing.edgeGap)
                start.linkTo(header.end, spacing.horizontalGap)
                end.linkTo(section.start, spacing.endGap)
                CardConstraintLinks.linkHorizontal(bottom, middleSection.top, 0f, 6, scope)
            }
            3 -> with(scope) {
                top.linkTo(header.bottom)
                start.linkTo(section.end, spacing.horizontalGap)
                // Differs from mode 4 only by the edgeGap margin from the parent's bottom.
                bottom.linkTo(parent.bottom, spacing.edgeGap)
                d0_2.A(end, middleSection.start, spacing.endGap.value, 4, scope)
            }
            4 -> with(scope) {
                top.linkTo(header.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(section.end, spacing.horizontalGap)
                d0_2.A(end, middleSection.start, spacing.endGap.value, 4, scope)
            }
            5 -> with(scope) {
                top.linkTo(parent.top)
                start.linkTo(header.end, spacing.horizontalGap)
                end.linkTo(section.start, spacing.endGap)
                CardConstraintLinks.linkHorizontal(bottom, middleSection.top, 0f, 6, scope)
            }
            else -> with(scope) {
                // A mode such as 7 lands here and gets exactly the links of mode 4.
                top.linkTo(header.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(section.end, spacing.horizontalGap)
                d0_2.A(end, middleSection.start, spacing.endGap.value, 4, scope)
            }
        }
    }
}
