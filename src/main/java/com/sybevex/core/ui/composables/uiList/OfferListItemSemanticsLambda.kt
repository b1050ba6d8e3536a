@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block of the ConstraintLayout in OfferListItem.
 *
 * Registers the layout's [Measurer] as the design info provider of the layout node.
 */
class OfferListItemSemanticsLambda(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Hands the same Measurer that measures this layout to the designInfoProvider semantics
     * property, so the design info read through semantics matches the measured layout.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
