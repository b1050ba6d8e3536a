/*
 * Draws a card item as the body of a BoxScope composable through the same constraint-layout
 * sequence as the confidence row. The difference is that the caller supplies the modifier, and the
 * content receives icon and background resource ids, an enabled flag, spacing, a title, its text
 * style and a subtitle. There are no click callbacks. Three remembered values come from the
 * composer's slots in a fixed order, l_2.d turns them into a measure policy and helper callback,
 * and s.a receives these with the semantics modifier and the wrapped content.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.*
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

/**
 * Every constructor argument is stored unchanged. The modifier is used as given, without the width
 * or background steps that the confidence row adds.
 */
class CardItemContent(
    val modifier: androidx.compose.ui.Modifier,
    val iconRes: Int,
    val backgroundRes: Int,
    val enabled: Boolean,
    val spacing: Spacing,
    val title: String,
    val textStyle: TextStyle,
    val subtitle: String
) : (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer?, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.layout.BoxScope,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // The skip check is the same as the confidence row's: changed = 16 may skip when
        // composer.D() is true, while changed = 17 never does.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.R()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Inlined ConstraintLayout: remembered measurer, layout scope and remeasure flag
            val measurerSlot = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
            val empty: Any = androidx.compose.runtime.Composer.Empty
            // An empty slot (Composer.Empty) gets a fresh value from d0_2.f, and any stored value
            // is reused as is. The three reads must happen in this order on every pass.
            val measurerValue = if (measurerSlot === empty) d0_2.f(composerImpl) else measurerSlot
            composerImpl.p(false)
            val measurer = measurerValue as androidx.constraintlayout.compose.v_2
            composerImpl.Y(-3687241)
            val scopeSlot = composerImpl.M()
            val scopeValue = if (scopeSlot === empty) d0_2.e(composerImpl) else scopeSlot
            composerImpl.p(false)
            val layoutScope = scopeValue as androidx.constraintlayout.compose.o_2
            composerImpl.Y(-3687241)
            // The third slot holds the Boolean state required by l_2.d; when it is empty, the new
            // v_2.I(false) value is written back through h0.
            var remeasureRequested = composerImpl.M()
            if (remeasureRequested === empty) {
                remeasureRequested = androidx.compose.runtime.v_2.I(false)
                composerImpl.h0(remeasureRequested)
            }
            composerImpl.p(false)
            val pair = androidx.constraintlayout.compose.l_2.d(
                layoutScope,
                remeasureRequested as MutableState<Boolean>,
                measurer,
                composerImpl
            )
            val measurePolicy = pair.component1()
            val onHelpersChanged = pair.component2()
            // The semantics properties object wraps the same measurer instance given to l_2.d, so
            // both refer to one object.
            val semanticsProperties =
                `CardItemComposableKt$CardItemComposable$2$invoke$$inlined$ConstraintLayout$1`(measurer)
            val semanticsModifier = androidx.compose.ui.semantics.l_2.a(modifier, false, semanticsProperties)
            // Key -819894182 and the trailing 48 and 0 match the confidence row. The content
            // lambda gets the layout scope, a 0, the helper callback and the seven display values
            // in constructor order apart from the modifier.
            androidx.compose.ui.layout.s.a(
                semanticsModifier,
                androidx.compose.runtime.internal.b.b(
                    -819894182,
                    composerImpl,
                    `CardItemComposableKt$CardItemComposable$2$invoke$$inlined$ConstraintLayout$2`(
                        layoutScope, 0, onHelpersChanged,
                        iconRes, backgroundRes, enabled, spacing, title, textStyle, subtitle
                    )
                ),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            composerImpl.p(false)
        }
    }
}
