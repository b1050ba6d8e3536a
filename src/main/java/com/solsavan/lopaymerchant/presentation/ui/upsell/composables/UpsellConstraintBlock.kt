package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalChainScope
import androidx.constraintlayout.compose.VerticalChainScope
import app.theme.Spacing

/**
 * The shared constraint blocks of the list rows, chosen by index. Each block only sees the spacing,
 * so it places its reference against the parent: leading icons and images at the start, trailing
 * actions at the end, both centred vertically; chains fill the parent along their axis.
 */
class UpsellConstraintBlock(val spacing: Spacing, val index: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (index) {
            // Vertical chains of a row's texts.
            3, 15, 18, 26 -> (scope as VerticalChainScope).apply {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            // Horizontal chain of a description row.
            24 -> (scope as HorizontalChainScope).apply {
                start.linkTo(parent.start, spacing.defaultSpacing)
                end.linkTo(parent.end, spacing.defaultSpacing)
            }
            // Trailing action, image or error icon.
            4, 6, 12, 19, 22, 27 -> (scope as ConstrainScope).apply {
                end.linkTo(parent.end, spacing.defaultSpacing)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            // Tile icon and title: top start and bottom start of the tile.
            7 -> (scope as ConstrainScope).apply {
                start.linkTo(parent.start, spacing.medium)
                top.linkTo(parent.top, spacing.medium)
            }
            8 -> (scope as ConstrainScope).apply {
                start.linkTo(parent.start, spacing.medium)
                bottom.linkTo(parent.bottom, spacing.medium)
            }
            // Title above an input.
            11 -> (scope as ConstrainScope).apply {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
            // Leading icon or image.
            else -> (scope as ConstrainScope).apply {
                start.linkTo(parent.start, spacing.defaultSpacing)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
    }
}
