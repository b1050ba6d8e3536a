package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/** Semantics callback of the image tile's layout. It keeps the measurer it was built with. */
class `ImageLibraryFragment$ImageGridItem$1$invoke$$inlined$ConstraintLayout$1`(
    val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
