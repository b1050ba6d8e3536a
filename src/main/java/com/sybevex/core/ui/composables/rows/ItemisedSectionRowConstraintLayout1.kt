/*
 * Semantics block for the itemised row's constraint layout: it hands each semantics receiver,
 * together with the measurer given at construction, to x_2.a.
 */
package com.sybevex.core.ui.composables.rows

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.internal.Lambda

class ItemisedSectionRowConstraintLayout1(private val measurer: v_2) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
