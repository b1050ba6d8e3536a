/*
 * Builds a product tile by setting up a constraint layout by hand. It remembers the layout's
 * helper objects and gets a measure policy and a helpers-changed callback from them. It builds the
 * tile content from the product, its callbacks and the menu state, then hosts that content with
 * the policy.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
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
import com.domain.data.local.LocalisationService
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.pos.grid.ProductGridItemConstraintLayout1
import com.sybevex.core.ui.composables.pos.grid.ProductGridItemConstraintLayout2

/**
 * A product's grid tile: an inlined ConstraintLayout whose content is ProductGridItemConstraintLayout2. Its
 * remove-from-folder menu shows while [expanded]; without [onDismiss] / [onRemoveClick] the menu's taps do nothing.
 */
@Composable
fun ProductGridItemCard(
    modifier: Modifier?, localisationService: LocalisationService, product: ProductDomainModel, expanded: Boolean,
    onDismiss: (() -> Unit)?, onRemoveClick: ((ProductDomainModel) -> Unit)?, onClick: (ProductDomainModel) -> Unit,
) {
    // Density is used only when the measurer is first remembered, so later density changes do not
    // reach it.
    val density = LocalDensity.current
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    // A single call over the scope, the remeasure flag, the measurer and the composer yields both
    // the policy handed to the host and the callback passed into the content.
    val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = ProductGridItemConstraintLayout2(
        scope, 0, onHelpersChanged, product, onClick, localisationService, expanded, onDismiss ?: {}, onRemoveClick ?: {},
    )
    // The composer is captured here and given to the content, with changed 0, when the host runs
    // it. Semantics on the modifier apply ProductGridItemConstraintLayout1 built over the same
    // measurer.
    val composer = currentComposer
    ConstraintLayoutHost({ content(composer, 0) }, (modifier ?: Modifier).semantics { ProductGridItemConstraintLayout1(measurer)(this) }, policy)
}
