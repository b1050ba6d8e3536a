package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints that pin an element to the parent's start and end and to either
 * the parent's top or its bottom.
 */
internal class ConstraintSetter private constructor(private val linkToTop: Boolean) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Start and end are linked in both variants; only the vertical edge differs.
            if (linkToTop) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            } else {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    /**
     * The constructor is private, so these two shared instances are the only ones.
     */
    companion object {
        val topLinked = ConstraintSetter(true)
        val bottomLinked = ConstraintSetter(false)
    }
}
