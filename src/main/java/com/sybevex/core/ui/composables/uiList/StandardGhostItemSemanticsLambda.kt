@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block of the ConstraintLayout in StandardGhostItem.
 *
 * Registers the layout's [Measurer] as the design info provider of the layout node.
 */
class StandardGhostItemSemanticsLambda(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Gives the layout's own Measurer to the designInfoProvider semantics property, so design info
     * read through semantics describes this layout.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
