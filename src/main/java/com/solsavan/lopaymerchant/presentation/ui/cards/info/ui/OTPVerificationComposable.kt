/*
 * Shows the one-time code entry inside a constraint layout, built through the current composer
 * group by group. Two text states, both seeded from data.initialText, go with the data into
 * OTPVerificationContent. That content lays itself out in the remembered constraint scope. The
 * measurer, scope and remeasure flag are each kept in their own replaceable group, so they survive
 * recomposition. They are then passed to l_2.d, whose returned pair gives the layout its policy
 * and gives the content its helper callback.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import androidx.datastore.preferences.protobuf.d0_2
import com.sybevex.core.ui.composables.verification.MeasurerSemantics
import com.sybevex.core.ui.composables.verification.OTPVerificationContent
import com.sybevex.core.ui.composables.verification.OTPVerificationData

/**
 * The code entry the verification sheets show: [OTPVerificationContent] (info row, code field and
 * buttons) in a ConstraintLayout, starting from the data's initial text.
 */
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun OTPVerificationComposable(modifier: Modifier = Modifier, data: OTPVerificationData) {
    // Remembered without keys, so a later data with a different initialText does not reset either
    // field value.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(data.initialText)) }
    val prevTextFieldValueState = remember { mutableStateOf(TextFieldValue(data.initialText)) }
    // Read once so that every manual group call below targets the composer this composable is
    // running in.
    val composer = currentComposer
    // Inlined ConstraintLayout: remembered measurer, layout scope and remeasure flag
    val measurerSlot = androidx.compose.material.a_2.g(composer, -270267587, -3687241)
    // Composer.Empty marks a slot never written, so a new measurer comes from d0_2.f only on that
    // first read; after that the stored one is reused.
    val measurer = (if (measurerSlot == Composer.Empty) d0_2.f(composer) else measurerSlot) as v_2
    // Each group must be closed before the next one opens; the scope and flag reads below follow
    // the same open, read, close order.
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-3687241)
    val scopeSlot = composer.rememberedValue()
    val constraintScope = (if (scopeSlot == Composer.Empty) d0_2.e(composer) else scopeSlot) as o_2
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-3687241)
    var remeasureState = composer.rememberedValue()
    // Only the first composition stores a fresh false flag; later passes get the same state object
    // back, so its value carries over.
    if (remeasureState == Composer.Empty) {
        remeasureState = mutableStateOf(false)
        composer.updateRememberedValue(remeasureState)
    }
    composer.endReplaceableGroup()
    val (measurePolicy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(
        constraintScope, remeasureState as MutableState<Boolean>, measurer, composer
    )
    androidx.compose.ui.layout.s.a(
        modifier.semantics(false) { MeasurerSemantics(measurer).invoke(this) },
        androidx.compose.runtime.internal.b.b(
            -819894182, composer,
            OTPVerificationContent(constraintScope, 0, onHelpersChanged, data, textFieldValueState, prevTextFieldValueState)
        ),
        measurePolicy, composer, 48, 0
    )
    // This function ends two more groups than it starts itself. When editing, keep these unmatched
    // ends in step with the groups the measurer-slot call leaves open.
    composer.endReplaceableGroup()
}
