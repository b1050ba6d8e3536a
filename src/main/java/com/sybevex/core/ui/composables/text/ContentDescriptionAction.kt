package com.sybevex.core.ui.composables.text

import androidx.compose.ui.semantics.r_2
import androidx.compose.ui.semantics.u_2

internal class ContentDescriptionAction(
    private val description: String,
    private val kind: Int,
) : Function1<u_2, Unit> {

    /**
     * All three branches make the same call, so kind does not change the result.
     */
    override fun invoke(semantics: u_2) {
        when (kind) {
            0 -> r_2.f(semantics, description)
            1 -> r_2.f(semantics, description)
            else -> r_2.f(semantics, description)
        }
    }
}
