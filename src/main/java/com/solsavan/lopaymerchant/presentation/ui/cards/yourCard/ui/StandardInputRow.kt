package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import com.solsavan.core.base.UIRowOption
import com.sybevex.core.ui.composables.inputs.StandardInputConstraintLayout1
import com.sybevex.core.ui.composables.inputs.StandardInputConstraintLayout2
import com.sybevex.core.ui.composables.inputs.StandardInputData

/**
 * StandardInput for callers that hand in their composer: modifier, the input's own modifier, whether an actionable
 * row's options are open and what opens or closes them, the row. An actionable row is the inlined ConstraintLayout
 * whose content is [StandardInputConstraintLayout2]: its header and value, a tap opening its dropdown options.
 */
object StandardInputRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun standardInput(
        modifier: Modifier?, inputModifier: Any?, expanded: Boolean, onExpandedChange: Any?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            if (UIRowOption.IsActionable in data.uiRowOptions) {
                val density = LocalDensity.current
                val measurer = remember { v_2(density) }
                val scope = remember { o_2() }
                val remeasure = remember { mutableStateOf(false) }
                val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
                val row = StandardInputConstraintLayout2(
                    scope, 0, onHelpersChanged, inputModifier as Modifier? ?: Modifier, data,
                    onExpandedChange as ((Boolean) -> Unit)? ?: {}, expanded,
                )
                val rowComposer = currentComposer
                ConstraintLayoutHost({ row(rowComposer, 0) }, (modifier ?: Modifier).semantics { StandardInputConstraintLayout1(measurer)(this) }, policy)
            } else StandardInput(modifier ?: Modifier, data)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The same row under the name the card-order items call it by. */
object StandardInputRows {
    @JvmStatic
    fun StandardInputRow(
        modifier: Modifier?, focusRequester: Any?, isError: Boolean, trailing: Any?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = StandardInputRow.standardInput(modifier, focusRequester, isError, trailing, data, composer, changed, defaults)
}

/** The same row under the name the account-setup items call it by. */
object InputComposables {
    @JvmStatic
    fun StandardInput(
        modifier: Modifier?, focusRequester: Any?, isError: Boolean, trailing: Any?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = StandardInputRow.standardInput(modifier, focusRequester, isError, trailing, data, composer, changed, defaults)
}
