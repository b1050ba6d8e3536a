package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import com.sybevex.core.ui.composables.text.ConstraintBlocks

/** The switch row's title: after the image where the row shows one, else from the row's start, [padding] in. */
class TitleConstraints(
    private val hasImage: Boolean,
    private val image: ConstrainedLayoutReference,
    private val padding: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(if (hasImage) image.end else scope.parent.start, padding)
    }

    companion object {
        /** The add-to-wallet row's title: at the row's top start. */
        @JvmField
        val INSTANCE: (ConstrainScope) -> Unit = ConstraintBlocks.labelConstraints
    }
}

/** The switch row's end: the loader (kind 2) and the switch (kind 3) share it, [padding] in from the end, centred vertically. */
class EndConstraints(private val padding: Dp, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (kind == 2 || kind == 3) {
            scope.end.linkTo(scope.parent.end, padding)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }
}
