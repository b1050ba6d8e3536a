@file:Suppress("INVISIBLE_REFERENCE")

package androidx.compose.foundation.interaction

import android.view.View
import androidx.activity.BackEventCompat
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

/** The hover that an exit ends. */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter

/** The press that a release or a cancel ends. */
val PressInteraction.Release.a: PressInteraction.Press get() = press
val PressInteraction.Cancel.a: PressInteraction.Press get() = press

/** A state's value, and setting it, as the collectors read them. */
fun State<*>.getValue(): Any? = value

@Suppress("UNCHECKED_CAST")
fun MutableState<*>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** Sets a float state. */
fun MutableFloatState.s(value: Float) {
    floatValue = value
}

/** The progress of a back gesture. */
fun BackEventCompat.a(): Float = progress

/** Hands a work spec's new constraints state to the listener. */
fun OnConstraintsStateChangedListener.a(workSpec: WorkSpec, state: ConstraintsState) =
    onConstraintsStateChanged(workSpec, state)

/** The ripple view of a container: a new host view added to it. */
internal fun RippleContainer.a(key: Any): RippleHostView =
    RippleHostView(context).also { addView(it) }

/** Draws a press ripple of this size, radius, colour and alpha on the host view. */
internal fun RippleHostView.b(
    interaction: PressInteraction.Press,
    bounded: Boolean,
    size: Long,
    radius: Int,
    color: Long,
    alpha: Float,
    onInvalidate: () -> Unit,
) = addRipple(interaction, bounded, Size(size), radius, Color(color.toULong()), alpha, onInvalidate)

/** Ends the ripple on the host view. */
internal fun RippleHostView.d() = removeRipple()
