/*
 * Semantics callback that passes the receiver and the stored description to r_2.f; every kind
 * value reaches that same call, including the 2 used by the input field.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.semantics.r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
internal class ContentDescriptionAction(
    private val description: String,
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> r_2.f(semantics, description)
            1 -> r_2.f(semantics, description)
            else -> r_2.f(semantics, description)
        }
    }
}
