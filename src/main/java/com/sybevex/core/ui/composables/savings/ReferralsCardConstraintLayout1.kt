package com.sybevex.core.ui.composables.savings

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block for the referrals card; it passes the layout measurer to the semantics receiver.
 */
class ReferralsCardConstraintLayout1(
    private val measurer: v_2
) : (u_2) -> Unit {
    override fun invoke(semantics: u_2) {
        x_2.a(semantics, measurer)
    }
}
