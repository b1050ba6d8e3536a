package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import app.theme.Spacing

/**
 * Constraint blocks that place an element against one other reference, chosen by [caseIndex].
 * Case 10: the main screen's header, after the menu and centred on it. Case 11: the device
 * status, at the end of the header's row. Other ids get no constraints.
 */
class ConstrainAsBlock(
    @JvmField val margins: Spacing,
    @JvmField val ref: ConstrainedLayoutReference,
    @JvmField val caseIndex: Int
) : Function1<Any, Unit> {
    constructor(ref: ConstrainedLayoutReference, margins: Spacing, caseIndex: Int) : this(margins, ref, caseIndex)

    override fun invoke(obj: Any) {
        val scope = obj as ConstrainScope
        when (caseIndex) {
            1 -> {
                // Below ref by the default spacing, from ref's start (the card introduction's title under its card).
                l_2.b(scope.e, ref.e, margins.defaultSpacing, 4); l_2.c(scope.d, ref.b, 0.0f, 6)
            }
            6 -> {
                // Level with ref, at the parent's end (a status row's action icon), as 11.
                l_2.b(scope.e, ref.c, 0.0f, 6); l_2.b(scope.g, ref.e, 0.0f, 6); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
            10 -> {
                l_2.c(scope.d, ref.d, margins.defaultSpacing, 4); l_2.b(scope.e, ref.c, 0.0f, 6); l_2.b(scope.g, ref.e, 0.0f, 6)
            }
            11 -> {
                l_2.b(scope.e, ref.c, 0.0f, 6); l_2.b(scope.g, ref.e, 0.0f, 6); l_2.c(scope.f, scope.c.d, margins.defaultSpacing, 4)
            }
        }
    }
}
