/*
 * Draws one row of a reorderable collection list as a callable object. Each call turns the
 * dragging flag into two animated targets, an elevation of 16 dp or 0 dp and a colour of
 * colors.background or colors.surface, and passes both to ContentSurface. The surface takes its
 * shape from labelStyle.small and its content from an AccountTypeContentLambda built from the held
 * reorder state, collection, colours, callbacks and the number 6.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeContentLambda
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.sybevex.core.ui.composables.others.ContentSurface
import com.sybevex.core.ui.reorder.ReorderState
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.Spacing

class CollectionReorderItem(
    val colors: ColorScheme,
    val labelStyle: CustomShapes,
    val reorderState: ReorderState,
    val collection: CollectionDigestDomainModel,
    val callbacks: Spacing
) {

    // Only the dragging flag is used; the other two flags are ignored.
    @Composable
    operator fun invoke(scope: BoxScope, isDragging: Boolean, ignoredFirst: Boolean, ignoredSecond: Boolean) {
        // Animating rather than assigning lets the row ease up to 16 dp when a drag starts and
        // back down to 0 dp when it ends.
        val elevationAnim by animateDpAsState(
            targetValue = if (isDragging) 16.dp else 0.dp,
            label = ""
        )
        val colorAnim by animateColorAsState(
            targetValue = if (isDragging) colors.background else colors.surface
        )

        ContentSurface(
            elevation = elevationAnim,
            color = colorAnim,
            shape = labelStyle.small,
            content = AccountTypeContentLambda(
                reorderState,    collection,      colors,      callbacks,      6
            )
        )
    }
}
