/*
 * Composes one cart row with an optional variant name, the item title and a quantity controller,
 * each tied to a reference taken from the constraint scope. Invoking it reads scope.b, calls g,
 * builds the references and a packed chain, emits the content, and then calls onHelpersChanged
 * only when b differs from the value read at the start.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.o_2
import app.theme.ColorPalette
import app.theme.LocalColorScheme
import app.theme.LocalTypography
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock

class EditCartQuantityItemConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: EditCartQuantityItemData
) {
    @Composable
    operator fun invoke() {
        // Read before g and any content, so the check at the end catches helper changes made while
        // composing.
        val changed = scope.b
        scope.g()
        val refs = scope.d()
        val refScope = refs.b_2
        // The references are created in the order title, variant name, then the one the quantity
        // controller sits on; both text blocks are keyed on that last one.
        val itemTitle = refScope.c()
        val variantName = refScope.c()
        val barrier_1 = refScope.c()
        // The chain lists variantName before itemTitle and packs them together; it is built even
        // when no variant text is emitted.
        val text0 = scope.e(
            arrayOf(variantName, itemTitle),
            androidx.constraintlayout.compose.ChainStyle.Packed
        )
        scope.a(text0, AnalyticsEvents.chainConstraints)
        val variantName1 = data.variantName
        // A null or empty variant name emits no text, leaving only the title and the controller.
        if (variantName1 != null && variantName1.isNotEmpty()) {
            Text(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = variantName,
                        constrainBlock = remember(barrier_1) { KeypadConstraintBlock(barrier_1, 15) }
                    )
                },
                text = variantName1,
                color = ColorPalette.darkOnError,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.bodyLarge
            )
        }
        Text(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = itemTitle,
                    constrainBlock = remember(barrier_1) { KeypadConstraintBlock(barrier_1, 16) }
                )
            },
            text = data.itemTitle,
            color = LocalColorScheme.current.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodyLarge
        )
        QuantityControllerProxy(
            with(scope) {
                Modifier.constrainAs(ref = barrier_1, constrainBlock = AnalyticsEvents.constrainAsFrame)
            },
            data.quantity,
            data.onUpdateQuantity,
        )
        // Notify the layout when the helpers changed while composing the content
        if (scope.b != changed) {
            onHelpersChanged()
        }
    }
}
