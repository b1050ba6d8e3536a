@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The scope a row's children are placed in, as composed code reads it (o0_2.a). */
object o0_2 {
    val a: o0_2 get() = this

    /** The child's share of the row by weight; fill makes it take all of that share. */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(RowScopeInstance) { modifier.weight(weight, fill) }
}
