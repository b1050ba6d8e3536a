@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.core.widgets.Optimizer

/**
 * The app's own class in this package: the links a constrain block makes. [mask] is the
 * defaults mask of the library's linkTo: bit 2 set means no margin was given.
 */
object l_2 {
    /** Links a top or bottom edge to [anchor]. */
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, margin(margin, mask))
    }

    /** Links a start or end edge to [anchor]. */
    @JvmStatic
    fun c(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, margin(margin, mask))
    }

    /** Links a top or bottom edge to [anchor], the margin given in dp (the theme's spacings). */
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, mask: Int) =
        b(anchorable, anchor, margin.value, mask)

    /** Links a start or end edge to [anchor], the margin given in dp (the theme's spacings). */
    @JvmStatic
    fun c(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, mask: Int) =
        c(anchorable, anchor, margin.value, mask)

    /** Links top and bottom to [top] and [bottom] with their margins, placed at [bias] between them. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(scope: ConstrainScope, top: ConstraintLayoutBaseScope.HorizontalAnchor, bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
          topMargin: Dp, bottomMargin: Dp, bias: Float, mask: Int) = scope.linkTo(top, bottom, topMargin, bottomMargin, bias = bias)

    private fun margin(margin: Float, mask: Int): Dp = if (mask and 2 != 0) Dp(0f) else Dp(margin)

    /**
     * The measure policy of an inlined ConstraintLayout over [scope], and the callback its content
     * runs when the helpers changed: that flips [remeasureRequester], which the policy reads, so
     * the layout measures again with its constraints marked dirty.
     */
    @JvmStatic
    fun d(scope: o_2, remeasureRequester: MutableState<Boolean>, measurer: v_2, composer: Composer): Pair<MeasurePolicy, () -> Unit> {
        var constraintSet = composer.rememberedValue()
        if (constraintSet === Composer.Empty) {
            constraintSet = ConstraintSetForInlineDsl(scope.scope)
            composer.updateRememberedValue(constraintSet)
        }
        constraintSet as ConstraintSetForInlineDsl
        var policy = composer.rememberedValue()
        if (policy === Composer.Empty) {
            val measurePolicy = MeasurePolicy { measurables, constraints ->
                val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
                remeasureRequester.value
                layout(size.width, size.height) {
                    with(measurer) { performLayout(measurables) }
                }
            }
            val onHelpersChanged = {
                remeasureRequester.value = !remeasureRequester.value
                constraintSet.knownDirty = true
            }
            policy = measurePolicy to onHelpersChanged
            composer.updateRememberedValue(policy)
        }
        @Suppress("UNCHECKED_CAST")
        return policy as Pair<MeasurePolicy, () -> Unit>
    }
}

/**
 * The layout an inlined ConstraintLayout's content runs in, as the library's own: a MultiMeasureLayout, since the solver
 * may measure a child more than once (the compiled callers' `s.a`).
 */
@Suppress("DEPRECATION")
@Composable
fun ConstraintLayoutHost(content: @Composable () -> Unit, modifier: Modifier, measurePolicy: MeasurePolicy) =
    androidx.compose.ui.layout.MultiMeasureLayout(modifier, content, measurePolicy)
