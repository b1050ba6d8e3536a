/*
 * Builds the order card screen as a constraint layout on the surface colour. Its measurer, scope
 * and remeasure flag are remembered across recompositions and passed to l_2.d. The returned pair
 * supplies the layout's measure policy and the helper callback that OrderCardConstraintContent
 * gets, along with the state, view model and localisation. OrderCardContentKt.OrderCardContent
 * runs the same screen for callers with a raw composer; it takes the colours before the spacing
 * and swaps them for the call.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.inComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import app.actions5.OrderCardState
import app.theme.ColorScheme
import app.theme.Spacing
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel

/** The order card screen: a constraint layout on the surface whose content is OrderCardConstraintContent. */
@Composable
fun OrderCardComposable(
    state: OrderCardState,
    spacing: Spacing,
    colorScheme: ColorScheme,
    viewModel: OrderCardViewModel,
    modifier: Modifier = Modifier,
    isOnboarding: Boolean = false,
    localisationService: LocalisationService,
) {
    // Read during composition so that the measurer is built for the screen's density.
    val density = LocalDensity.current
    // Remembered without keys, so a later density change keeps the first measurer.
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (measurePolicy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    // Rebuilt on each recomposition with the current state, while the scope and measurer stay the
    // same objects.
    val content = OrderCardConstraintContent(scope, 0, onHelpersChanged, isOnboarding, localisationService, spacing, viewModel, state)
    // The semantics block exposes the measurer through ConstraintLayoutSemanticsLambda; the
    // surface colour fills the whole layout behind its content.
    ConstraintLayoutHost(
        content = { content(currentComposer, 0) },
        modifier = modifier.background(colorScheme.surface).semantics { ConstraintLayoutSemanticsLambda(measurer)(this) },
        measurePolicy = measurePolicy,
    )
}

/** [OrderCardComposable] in the compiler's form, as its restart lambda calls it: the colours, then the spacing. */
object OrderCardContentKt {
    /**
     * The caller's modifier and isOnboarding are always passed as given, whatever the defaults
     * bits hold.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrderCardContent(
        state: OrderCardState, colorScheme: ColorScheme, spacing: Spacing, viewModel: OrderCardViewModel, modifier: Modifier,
        isOnboarding: Boolean, localisationService: LocalisationService, composer: Composer, changed: Int, defaults: Int,
    ) = inComposer(composer) { OrderCardComposable(state, spacing, colorScheme, viewModel, modifier, isOnboarding, localisationService) }
}
