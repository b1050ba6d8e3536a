/*
 * Builds reusable ConstraintLayout constraint blocks for the upload-statement sheet, with the
 * anchoring chosen by mode. Callers use the two shared companion instances instead of creating new
 * ones.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui

import androidx.constraintlayout.compose.ConstrainScope

class BottomSheetConstraintLinker(val mode: Int) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    companion object {
        @JvmField
        val PARENT_TOP_START = BottomSheetConstraintLinker(0)

        @JvmField
        val PARENT_START_END_BOTTOM = BottomSheetConstraintLinker(1)
    }
}
