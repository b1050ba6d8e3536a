package com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui

import androidx.constraintlayout.compose.ConstrainScope

// Mode 0 pins the element to the parent's top and start; any other mode pins it to the parent's bottom.
class ConstrainAlignment(private val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Every mode other than 0 falls to the bottom branch, so a new mode needs its own case.
        when (mode) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            else -> scope.bottom.linkTo(scope.parent.bottom)
        }
    }

    companion object {
        @JvmField
        val TOP_START = ConstrainAlignment(0)

        @JvmField
        val BOTTOM = ConstrainAlignment(1)
    }
}
