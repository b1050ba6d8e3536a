/*
 * A stateless constraint block shared as one object: for the given ConstrainScope it links scope.e
 * to parent.c, scope.f to parent.d and scope.d to parent.b, each call passing 0f and 6.
 */
package com.sybevex.core.ui.composables.rows

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

object RowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val verticalAnchor: HorizontalAnchorable = scope.e
        val parent: ConstrainedLayoutReference = scope.c
        l_2.b(verticalAnchor, parent.c, 0.0f, 6)
        val firstParentAnchor: ConstraintLayoutBaseScope.VerticalAnchor = parent.d
        l_2.c(scope.f, firstParentAnchor, 0.0f, 6)
        val secondParentAnchor: ConstraintLayoutBaseScope.VerticalAnchor = parent.b
        d0_2.A(scope.d, secondParentAnchor, 0.0f, 6, scope)
    }
}
