@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sybevex.core.ui.composables.uiList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.core.base.isSpacingRow
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.others.Scrim
import com.sybevex.core.ui.composables.text.ConstrainBlock
import com.sybevex.core.ui.composables.text.ConstraintBlock
import theme.LocalAppColors
import theme.LocalCustomAppShapes
import app.theme.Spacing

/**
 * Content of the ConstraintLayout in StandardGhostItem.
 *
 * Places two placeholder blocks (32 and 24) and, when [isSpacingRow] holds for [data],
 * a [Scrim] below the second block.
 * When the layout helpers change while composing, [onHelpersChanged] is invoked.
 */
internal class StandardGhostItemContentLambda(
    private val constraintScope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val spacing: Spacing,
    private val data: StandardGhostItemData
) {

    /**
     * Constraint blocks are remembered with their inputs as keys, so they are rebuilt only when
     * spacing or an anchor reference changes.
     */
    @Composable
    operator fun invoke() {
        // Capture the helper count before layout execution to detect dynamic changes.
        val currentHelpersHashCode = constraintScope.helpersHashCode

        // Clears the helpers from the previous pass, so the hash compared at the end counts only
        // what this pass creates.
        constraintScope.reset()

        with(constraintScope) {
            // The divider reference is created on every pass, even when no Scrim is composed for
            // it.
            val (icon, line, divider) = createRefs()

            // First placeholder block.
            l_2.a(
                p0_2.p(Modifier, 32.dp)
                    .background(LocalAppColors.current.surface, LocalCustomAppShapes.current.medium)
                    .constrainAs(icon, remember(spacing) { UpsellConstraintBlock(spacing, 28) }),
                currentComposer, 0
            )

            // Second placeholder block, anchored relative to the first one.
            l_2.a(
                p0_2.g(Modifier, 24.dp)
                    .background(LocalAppColors.current.surface, LocalCustomAppShapes.current.small)
                    .constrainAs(line, remember(icon, spacing) { ConstrainBlock(icon, spacing, 6) }),
                currentComposer, 0
            )

            // Divider is added only for rows where isSpacingRow holds and is anchored below the
            // second block, never the first.
            if (isSpacingRow(data)) {
                Scrim(
                    Modifier.constrainAs(divider, remember(line) { ConstraintBlock(line, 11) }),
                    true
                )
            }
        }

        // Notify the layout only if the helpers were changed by the content.
        if (constraintScope.helpersHashCode != currentHelpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
