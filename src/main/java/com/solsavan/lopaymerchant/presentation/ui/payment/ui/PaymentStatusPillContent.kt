/*
 * Draws a payment status pill in one of two ways, chosen by the argument order at construction.
 * Variant 0 hands a padded modifier and the pill data to PaymentStatusPillComposable, and the
 * other variant lays the pill out on its background colour itself. invoke takes its second
 * argument as the Composer and its third as an integer flag set, and it calls only composer.R()
 * when the bit test passes and D() is true. In the layout variant a measurer, a scope and a
 * Boolean state are taken from the composer or made once, then passed to l_2.d for a measure
 * policy and a callback. Those go, together with pillState and spacing, to s.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.s
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.v_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.PaymentStatusPillComposable
import com.sybevex.core.ui.composables.payment.PaymentStatusData
import com.sybevex.core.ui.composables.payment.PaymentStatusPillConstraintLayout1
import com.sybevex.core.ui.composables.payment.PaymentStatusPillConstraintLayout2
import app.theme.Spacing

/**
 * Because the primary constructor is private, variant can only be 0 or 1, set by the two secondary
 * constructors.
 */
class PaymentStatusPillContent private constructor(
    val variant: Int,
    val spacing: Spacing,
    val pillState: PaymentStatusData,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Data first selects variant 1, the constraint layout, and spacing first selects variant 0.
     * Both store the same values in the same properties.
     */
    constructor(pillData: PaymentStatusData, dimensions: Spacing) : this(1, dimensions, pillData)
    constructor(spacing: Spacing, pillData: PaymentStatusData) : this(0, spacing, pillData)

    /**
     * obj2 and obj3 are cast without checks, so passing anything other than a Composer and a
     * Number throws ClassCastException.
     */
    override fun invoke(obj1: Any, obj2: Any, obj3: Any) {
        when (variant) {
            0 -> {
                val composer = obj2 as Composer
                // The test needs bit 16 set and bit 1 clear. Flags 16 or 18 give 16 and pass if
                // D() is true, while 17 or 0 fall through and draw the pill.
                if (((obj3 as Number).toInt() and 17) == 16 && (composer as Composer).D()) {
                    composer.R()
                } else {
                    // spacing.padding goes in the second of four float slots with mask 13, and the
                    // other slots stay 0.0f.
                    PaymentStatusPillComposable(
                        androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, spacing.padding, 0.0f, 0.0f, 13),
                        pillState,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                val composer = obj2 as Composer
                if (((obj3 as Number).toInt() and 17) == 16 && (composer as Composer).D()) {
                    composer.R()
                } else {
                    // The nesting order is background colour with I_2.a innermost, then
                    // spacing.padding, then p0_2.e with 1.0f.
                    val modifier: Modifier = p0_2.e(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.d_2.f(Modifier, pillState.backgroundColor, I_2.a),
                            spacing.padding,
                        ),
                        1.0f,
                    )
                    val composerImpl = composer as Composer
                    // Remembered measurer, constraint scope and helper-changed flag
                    val cachedMeasurer = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    // Each cached value is compared by identity with the sentinel Composer.Empty. A new
                    // measurer or scope is built only when the sentinel comes back.
                    val measurerValue = if (cachedMeasurer === empty) d0_2.f(composerImpl) else cachedMeasurer
                    composerImpl.p(false)
                    val measurer = measurerValue as v_2
                    composerImpl.Y(-3687241)
                    val cachedScope = composerImpl.M()
                    val scopeValue = if (cachedScope === empty) d0_2.e(composerImpl) else cachedScope
                    composerImpl.p(false)
                    val scope = scopeValue as androidx.constraintlayout.compose.o_2
                    composerImpl.Y(-3687241)
                    var remembered = composerImpl.M()
                    // Unlike the measurer and scope, a newly made flag is handed to h0 before use,
                    // and it starts as false.
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.v_2.I(false)
                        composerImpl.h0(remembered)
                    }
                    composerImpl.p(false)
                    // The scope, flag and measurer are combined here. The first component must be
                    // a MeasurePolicy and the second a no-argument function, or the casts throw.
                    val state = l_2.d(scope, remembered as MutableState<Boolean>, measurer, composerImpl)
                    val measurePolicy = state.component1() as MeasurePolicy
                    val onHelpersChanged = state.component2() as Function0<*>
                    // The measurer reaches both l_2.d and the semantics block, and the scope
                    // reaches both l_2.d and the content keyed -819894182, so all of them see the
                    // same remembered objects.
                    s.a(
                        androidx.compose.ui.semantics.l_2.a(modifier, false, PaymentStatusPillConstraintLayout1(measurer)),
                        androidx.compose.runtime.internal.b.b(
                            -819894182,
                            composerImpl,
                            PaymentStatusPillConstraintLayout2(scope, 0, onHelpersChanged, pillState, spacing),
                        ),
                        measurePolicy,
                        composerImpl,
                        48,
                        0,
                    )
                    composerImpl.p(false)
                }
            }
        }
    }
}
