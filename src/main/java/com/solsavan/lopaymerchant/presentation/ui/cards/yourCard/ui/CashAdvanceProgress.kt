/*
 * Lays out a cash advance's repayment card by building a ConstraintLayout by hand. The remembered
 * measurer, scope and remeasure flag feed one call that yields a measure policy and a helpers
 * callback, and the content and semantics read that same remembered state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressConstraintLayoutContent
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressConstraintLayoutSemantics
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData
import theme.LocalDimens

/**
 * A cash advance's repayment: its progress ring, its title, and its status on a pill coloured by whether it is on
 * track (an inlined ConstraintLayout whose content is CashAdvanceProgressConstraintLayoutContent).
 */
@Composable
fun CashAdvanceProgress(modifier: Modifier, data: CashAdvanceProgressData) {
    val spacing = LocalDimens.current
    val density = LocalDensity.current
    // The remember calls keep one instance across recompositions, built from the density of the
    // first composition; the content and semantics below must share it.
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    // Both halves come from one call: policy goes to the host and onHelpersChanged goes to the
    // content.
    val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = CashAdvanceProgressConstraintLayoutContent(scope, 0, onHelpersChanged, data, spacing)
    val composer = currentComposer
    // The content lambda captures the composer read above and runs with changed flags 0; the
    // semantics use the same remembered measurer.
    ConstraintLayoutHost({ content(composer, 0) }, modifier.semantics { CashAdvanceProgressConstraintLayoutSemantics(measurer)(this) }, policy)
}
