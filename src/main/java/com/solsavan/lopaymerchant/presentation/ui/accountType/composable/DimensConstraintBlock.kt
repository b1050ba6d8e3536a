package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import app.theme.Spacing

/**
 * Constraint blocks that place an element against its parent with the current spacing, chosen by
 * [caseIndex]. Case 21: the onboarding step indicator, at the top and centred. Other ids get no
 * constraints.
 */
class DimensConstraintBlock(
    @JvmField val dimens: Spacing,
    @JvmField val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        val scope = obj as ConstrainScope
        when (caseIndex) {
            21 -> {
                l_2.b(scope.e, scope.c.c, dimens.defaultSpacing, 4); l_2.c(scope.d, scope.c.b, 0.0f, 6); l_2.c(scope.f, scope.c.d, 0.0f, 6)
            }
        }
    }
}
