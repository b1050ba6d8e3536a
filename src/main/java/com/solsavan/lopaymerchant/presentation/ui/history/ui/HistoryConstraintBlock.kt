package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.sybevex.core.ui.composables.helper.HelperPillData

/**
 * The helper pill's title: at the top, after the image while the pill shows one (else at the start), up to the close
 * icon while it is shown (else the end), over the body.
 */
class HistoryConstraintBlock(
    private val data: HelperPillData,
    private val image: ConstrainedLayoutReference,
    private val showCancel: Boolean,
    private val close: ConstrainedLayoutReference,
    private val body: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(if (data.showImage) image.end else scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(if (showCancel) close.start else scope.parent.end)
        scope.bottom.linkTo(body.top)
    }
}
