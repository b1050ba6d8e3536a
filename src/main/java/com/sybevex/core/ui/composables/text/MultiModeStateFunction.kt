/*
 * Serves as one reusable callback whose mode picks the type it casts its argument to and how it
 * reads or writes the shared state. Modes 0 and 1 draw content only while state holds true, mode 2
 * answers a swipe, and any other mode stores a position. A mismatched argument, or non-Boolean
 * state in modes 0 and 1, throws ClassCastException.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates

class MultiModeStateFunction
    (private val state: MutableState<Any>, private val mode: Int) : Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        return when (mode) {
            0 -> {
                val modifier = argument as ContentDrawScope
                if (state.value as Boolean) modifier.drawContent()
                Unit
            }

            1 -> {
                val modifier = argument as ContentDrawScope
                if (state.value as Boolean) modifier.drawContent()
                Unit
            }

            // Only an end-to-start swipe sets state to true and is accepted; any other value is
            // rejected and leaves state alone.
            2 -> {
                val it = argument as SwipeToDismissBoxValue
                if (it == SwipeToDismissBoxValue.EndToStart) {
                    state.value = true
                    true
                } else false


            }

            else -> {
                val it = argument as LayoutCoordinates
                // Stores where the layout's local origin sits in root coordinates, as an Offset.
                val offset = it.localToRoot(Offset.Zero)
                state.value = offset
                Unit
            }
        }
    }
}
