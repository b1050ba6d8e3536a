/*
 * Centers an element horizontally between its parent's start and end, and pins its bottom margin
 * above the parent's bottom edge. With no width set, it keeps its own width.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class EdgeConstraints(
    val margin: Dp,
    val kind: Int
) : (ConstrainScope) -> Unit {
    // Every kind applies the same constraints.
    override fun invoke(rowConstraints: ConstrainScope) {
        rowConstraints.start.linkTo(rowConstraints.parent.start)
        rowConstraints.end.linkTo(rowConstraints.parent.end)
        rowConstraints.bottom.linkTo(rowConstraints.parent.bottom, margin = margin)
    }
}
