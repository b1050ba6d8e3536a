/*
 * Provides two shared callbacks for a text field. SEMANTICS passes its SemanticsPropertyReceiver
 * with the tag "TEXT_FIELD" to r_2.f. CONSTRAINTS passes fields of its ConstrainScope and of that
 * scope's parent to l_2 and d0_2.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.r_2
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

fun interface SemanticsConstraintLambda : (Any?) -> Unit {
    companion object {
        val SEMANTICS = SemanticsConstraintLambda {
            r_2.f(it as SemanticsPropertyReceiver, "TEXT_FIELD")
        }

        val CONSTRAINTS = SemanticsConstraintLambda {
            it as ConstrainScope
            val parent = it.c
            l_2.b(it.e, parent.c, 0.0f, 6)
            l_2.c(it.d, parent.b, 0.0f, 6)
            d0_2.A(it.f, parent.d, 0.0f, 6, it)
        }
    }
}
