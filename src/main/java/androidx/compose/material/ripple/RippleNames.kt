@file:Suppress("INVISIBLE_REFERENCE")

package androidx.compose.material.ripple

import android.view.ViewGroup
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.CoroutineScope

/** A ripple's alphas while dragged (a), focused (b), hovered (c) and pressed (d). */
class f_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/**
 * The highlight under a ripple: b() keeps the hover, focus and drag interactions that are on, and
 * [alpha] is the alpha of the latest one (0 when none is on). a: whether it is bounded.
 */
class p_2(@JvmField val a: Boolean, @JvmField val c: () -> f_2) {
    private val interactions = mutableListOf<Interaction>()
    var alpha by mutableFloatStateOf(0f)
        private set

    fun b(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        val alphas = c()
        alpha = when (interactions.lastOrNull()) {
            is HoverInteraction.Enter -> alphas.c
            is FocusInteraction.Focus -> alphas.b
            is DragInteraction.Start -> alphas.a
            else -> 0f
        }
    }
}

/** A ripple drawn for one indication: b is its highlight layer. */
abstract class j_2(@JvmField val b: p_2)

/**
 * The ripple of a view: presses draw on a host view of the container h in g, in colour e and
 * alphas f; c: bounded, k: its size (packed), l: its radius, m: redraws the indication, i: the
 * host view of the current press.
 */
internal class a_2(
    @JvmField val c: Boolean,
    @JvmField val e: State<x_2>,
    @JvmField val f: State<f_2>,
    @JvmField val g: ViewGroup,
    @JvmField val m: () -> Unit,
) : j_2(p_2(c) { f.value }) {
    @JvmField var h: RippleContainer? = null
    @JvmField val i = mutableStateOf<RippleHostView?>(null)
    @JvmField var k: Long = 0L
    @JvmField var l: Int = 0
}

/** Finds the ripple container among the view's children, or adds one. */
internal object o_2 {
    fun a(view: ViewGroup): RippleContainer {
        for (index in 0 until view.childCount) {
            val child = view.getChildAt(index)
            if (child is RippleContainer) return child
        }
        return RippleContainer(view.context).also { view.addView(it) }
    }
}

/**
 * A ripple modifier node: o: bounded, r: its alphas, s: its highlight layer once built. Presses go
 * to V0 once the node has a size (v); until then they wait in w.
 */
abstract class l_2(@JvmField val o: Boolean, @JvmField val r: () -> f_2) : Modifier.Node(), DrawModifierNode {
    @JvmField var s: p_2? = null
    @JvmField var v: Boolean = false
    @JvmField val w = PendingPresses()

    abstract fun V0(interaction: PressInteraction)

    /** Presses that came before the node had a size. */
    class PendingPresses {
        val presses = mutableListOf<PressInteraction>()
        fun b(interaction: PressInteraction) {
            presses.add(interaction)
        }
    }
}
