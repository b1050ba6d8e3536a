package com.sybevex.core.ui.composables.rows

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

/**
 * Constraint block kept as a single shared instance. All three links use a zero margin, so no
 * spacing is added on those sides.
 */
object RowConstraints : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val verticalAnchor: e_2 = scope.e
        val parent: h_2 = scope.c
        l_2.b(verticalAnchor, parent.c, 0.0f, 6)
        val firstParentAnchor: j_2 = parent.d
        l_2.c(scope.f, firstParentAnchor, 0.0f, 6)
        val secondParentAnchor: j_2 = parent.b
        d0_2.A(scope.d, secondParentAnchor, 0.0f, 6, scope)
    }
}
