/*
 * One function object serves three roles, chosen by mode. Modes 0 and 1 treat the input as a
 * ConstrainScope and apply constraints relative to the parent. Any other mode treats the input as
 * a HomeTileType and may send a click event. target is cast differently per mode, to a layout
 * reference or to a HomeFragment, so its runtime type must match the mode.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.enums.HomeTileType
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import app.home.event.HomeTileClicked as HomeTileClickedEvent

class TileConstraintLambda(
    flag: Boolean,
    mode: Int,
    target: Any
) : Function1<Any, Unit> {

    val mode: Int = mode
    val flag: Boolean = flag
    val target: Any = target

    override fun invoke(input: Any) {
        when (mode) {
            0 -> {
                val constrainScope = input as ConstrainScope
                val parent = constrainScope.c
                // When flag is true the parent's reference is used; otherwise target is cast, so
                // target only needs to be a reference when flag is false.
                l_2.b(
                    constrainScope.e,
                    if (flag) parent.c else (target as ConstrainedLayoutReference).e,
                    0.0f,
                    6
                )
                l_2.c(constrainScope.d, parent.b, 0.0f, 6)
                d0_2.z(constrainScope.g, parent.e, 0.0f, 6, constrainScope)
            }
            1 -> {
                val constrainScope = input as ConstrainScope
                val parent = constrainScope.c
                l_2.b(
                    constrainScope.e,
                    if (flag) parent.c else (target as ConstrainedLayoutReference).e,
                    0.0f,
                    6
                )
                l_2.c(constrainScope.d, parent.b, 0.0f, 6)
                // Mode 1 shares its first two calls with mode 0 and differs only in this final
                // call.
                l_2.c(constrainScope.f, parent.d, 0.0f, 6)
            }
            else -> {
                // Tile clicks are forwarded only while the flag is off
                val type = input as HomeTileType
                if (!flag) {
                    (target as HomeFragment).viewModel.onEvent(HomeTileClickedEvent(type))
                }
            }
        }
    }
}
