package com.sybevex.core.ui.composables.devices

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Adapter that lets a stored measurer be passed wherever a (SemanticsPropertyReceiver) -> Unit is expected.
 */
class StoredDevicesItemConstraintLayout1(
    private val measurer: v_2,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Keeps no state besides measurer; each call goes straight to x_2.a.
     */
    override fun invoke(reference: SemanticsPropertyReceiver): Unit = x_2.a(reference, measurer)
}
