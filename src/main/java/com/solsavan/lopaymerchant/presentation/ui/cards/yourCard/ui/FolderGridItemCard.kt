/*
 * Draws a folder's grid tile by hosting a constraint layout inline, and offers a shimmering
 * placeholder tile for the loading grid. The measurer, scope and remeasure flag are remembered,
 * then handed to l_2.d for the measure policy and a helpers callback, and the content is built
 * from the scope and that callback, so these steps must keep their order.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import app.theme.AppLocals
import com.domain.domain.model.grid.FolderDomainModel
import com.sybevex.core.ui.composables.pos.grid.FolderGridItemConstraintLayout1
import com.sybevex.core.ui.composables.pos.grid.FolderGridItemConstraintLayout2
import com.sybevex.core.ui.extensions.shimmerEffect

/** A folder's grid tile: an inlined ConstraintLayout whose content is FolderGridItemConstraintLayout2. */
@Composable
fun FolderGridItemCard(modifier: Modifier?, folder: FolderDomainModel, onClick: (FolderDomainModel) -> Unit) {
    val density = LocalDensity.current
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    // Starts false; remember keeps this same state object across recompositions, so writes to it
    // persist.
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = FolderGridItemConstraintLayout2(scope, 0, onHelpersChanged, folder, AppLocals.LocalDimens.current, onClick)
    // Captured here because content is a plain (Composer, Int) function: the host lambda passes it
    // this composer and 0 as the changed bits.
    val composer = currentComposer
    // A null modifier falls back to the plain Modifier; the semantics block applies the
    // measurer-built function to the node's semantics receiver.
    ConstraintLayoutHost({ content(composer, 0) }, (modifier ?: Modifier).semantics { FolderGridItemConstraintLayout1(measurer)(this) }, policy)
}

/** The tile of a placeholder grid entry (the grid the shop shows while it loads): a loading block filling the tile. */
@Composable
fun LuxuryFoldOutCard(modifier: Modifier) = Box(modifier.fillMaxSize().shimmerEffect(true))
