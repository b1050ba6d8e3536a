/*
 * Supplies ConstrainScope lambdas for a device item; each instance makes four calls on the scope,
 * and the two companion presets differ only in the fourth call.
 */
package com.sybevex.core.ui.composables.devices

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2

class DeviceItemConstraints(
    val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only kind 0 sends the fourth call through d0_2.z, which also receives the scope itself;
        // any other kind, including the 1 of BASIC_CONSTRAINTS, uses l_2.b as the first call does.
        when (kind) {
            0 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                d0_2.z(scope.g, scope.c.e, 0.0f, 6, scope)
            }

            else -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }
        }
    }

    companion object {
        val CHAINED_CONSTRAINTS = DeviceItemConstraints(kind = 0)
        val BASIC_CONSTRAINTS = DeviceItemConstraints(kind = 1)
    }
}
