/*
 * Lays out the payment methods screen in an inline constraint layout. The remembered measurer,
 * scope and remeasure flag go to l_2.d, which yields the measure policy and a helpers callback.
 * The content is built from the scope, that callback, the onboarding flag, the localisation
 * service, the view model and the state. The host then runs that content with the policy, and its
 * semantics come from the measurer.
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
import app.paymentmethods.PaymentMethodsState
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.ConstraintLayoutSemantics
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsConstraintContent
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel

/** The payment methods screen: a constraint layout whose content is PaymentMethodsConstraintContent. */
@Composable
fun PaymentMethodsContent(
    isOnboarding: Boolean,
    state: PaymentMethodsState,
    viewModel: PaymentMethodsViewModel,
    localisationService: LocalisationService,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Remember with no key builds the measurer once, from the density read on the first
    // composition.
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (measurePolicy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = PaymentMethodsConstraintContent(scope, 0, onHelpersChanged, isOnboarding, localisationService, viewModel, state)
    // The content lambda reads currentComposer when the host runs it, inside the host's own
    // composition, and passes 0 as its changed bits.
    ConstraintLayoutHost(
        content = { content(currentComposer, 0) },
        modifier = modifier.semantics { ConstraintLayoutSemantics(measurer)(this) },
        measurePolicy = measurePolicy,
    )
}
