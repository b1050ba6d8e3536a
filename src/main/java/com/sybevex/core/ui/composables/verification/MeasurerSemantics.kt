/*
 * Turns a Measurer captured at construction into a one-argument function that, when run on a
 * semantics receiver, passes the receiver and that measurer to x_2.a and returns nothing; it keeps
 * no other state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.sybevex.core.ui.composables.verification

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.x_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Semantics block that hands the layout's [Measurer] to the semantics receiver.
 */
class MeasurerSemantics(
    private val measurer: Measurer,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        x_2.a(p1, measurer)
    }
}
