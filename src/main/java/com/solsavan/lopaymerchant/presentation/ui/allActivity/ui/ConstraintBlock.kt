/*
 * Supplies ConstraintLayout constraint lambdas for Compose, chosen by kind and shared through two
 * prebuilt instances.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.datastore.preferences.protobuf.d0_2

class ConstraintBlock(
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            // Kind 0, held by HORIZONTAL, pins the top to the parent's top and passes the scope's
            // bottom, the parent's bottom, 0.0f, 6 and the scope to d0_2.z.
            0 -> {
                val topAnchor = scope.top
                val parent = scope.parent
                topAnchor.linkTo(parent.top)
                val bottomAnchor = parent.bottom
                d0_2.z(scope.bottom, bottomAnchor, 0.0f, 6, scope)
                return
            }
            else -> {
                // Any other kind, held by VERTICAL, links top, start and end to the parent's
                // matching edges and sets nothing for the bottom.
                val topAnchor2 = scope.top
                val parent2 = scope.parent
                topAnchor2.linkTo(parent2.top)
                val startAnchor = parent2.start
                scope.start.linkTo(startAnchor)
                val endAnchor = parent2.end
                scope.end.linkTo(endAnchor)
                return
            }
        }
    }

    companion object {
        val HORIZONTAL = ConstraintBlock(0)
        val VERTICAL = ConstraintBlock(1)
    }
}
