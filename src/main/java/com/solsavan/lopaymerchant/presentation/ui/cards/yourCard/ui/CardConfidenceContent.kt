/*
 * Draws a highlighted-or-plain card row as the body of a BoxScope composable, laid out with a
 * constraint layout. The constructor captures four strings, two flags and two click callbacks.
 * Each invoke either takes the skip path or builds a full-width modifier, reads three remembered
 * values from the composer, and passes them to l_2.d. The pair returned there, together with every
 * captured property, feeds the generated ConstraintLayout content lambda, which is handed to
 * androidx.compose.ui.layout.s.a along with a semantics modifier built around the measurer.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.ColorPalette

/**
 * Implements the three-argument function type directly, so an instance can be passed wherever a
 * BoxScope content lambda taking a composer and change bits is expected. All properties are fixed
 * at construction and read on every invoke.
 */
class CardConfidenceContent(
    val highlighted: Boolean,
    val title: String,
    val subtitle: String,
    val description: String,
    val label: String,
    val showDivider: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit
) : (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer?, Int) -> Unit {

    override fun invoke(
        scope: androidx.compose.foundation.layout.BoxScope,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // Masking changed with 0x11 gives 16 only when bit 4 is set and bit 0 is clear: changed =
        // 16 can skip, while changed = 17 gives 17 and always rebuilds. Skipping also needs
        // composer.D() to return true, and then composer.R() runs instead of any content. A null
        // composer makes the cast fail.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.R()
        } else {
            // Fills the full width (fraction 1.0). The colour is ColorPalette.darkOnPrimary when
            // highlighted and x_2.f otherwise, with I_2.a as the third argument.
            val modifier = androidx.compose.foundation.d_2.f(
                p0_2.e(androidx.compose.ui.Modifier, 1.0f),
                if (highlighted) ColorPalette.darkOnPrimary else androidx.compose.ui.graphics.x_2.f,
                I_2.a
            )
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Inlined ConstraintLayout: remembered measurer, layout scope and remeasure flag
            val measurerSlot = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
            val empty: Any = androidx.compose.runtime.Composer.Empty
            // A slot equal to Composer.Empty means nothing is stored yet, so d0_2.f supplies the
            // value; otherwise the stored object is reused. The three slot reads must keep this
            // order on every composition, because slots are matched by position.
            val measurerValue = if (measurerSlot === empty) d0_2.f(composerImpl) else measurerSlot
            composerImpl.p(false)
            val measurer = measurerValue as androidx.constraintlayout.compose.v_2
            composerImpl.Y(-3687241)
            val scopeSlot = composerImpl.M()
            val scopeValue = if (scopeSlot === empty) d0_2.e(composerImpl) else scopeSlot
            composerImpl.p(false)
            val layoutScope = scopeValue as androidx.constraintlayout.compose.o_2
            composerImpl.Y(-3687241)
            var remeasureRequested = composerImpl.M()
            // A new value from v_2.I(false) is passed to h0, so later compositions read it from
            // the slot. The cast at the l_2.d call requires it to be a MutableState<Boolean>.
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
            // The first element of the pair is passed to s.a as the measure policy. The second
            // goes into the content lambda as onHelpersChanged.
            val measurePolicy = pair.component1()
            val onHelpersChanged = pair.component2()
            val semanticsModifier = androidx.compose.ui.semantics.l_2.a(
                modifier,
                false,
                `CardConfidenceComposableKt$CardConfidenceComposable$1$invoke$$inlined$ConstraintLayout$1`(measurer)
            )
            // The content lambda is wrapped by internal.b.b under key -819894182. It receives the
            // layout scope, a literal 0, the helper callback and all eight captured properties, so
            // any new property must be threaded through here and through that class's constructor.
            androidx.compose.ui.layout.s.a(
                semanticsModifier,
                androidx.compose.runtime.internal.b.b(
                    -819894182,
                    composerImpl,
                    `CardConfidenceComposableKt$CardConfidenceComposable$1$invoke$$inlined$ConstraintLayout$2`(
                        layoutScope, 0, onHelpersChanged,
                        title, subtitle, highlighted, description, label, showDivider, onClick, onLongClick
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
