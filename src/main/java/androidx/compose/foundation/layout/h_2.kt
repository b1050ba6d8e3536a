package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** The app's own class in this package: the arrangements its rows and columns are measured with. */
object h_2 {
    /** Row children from the start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Row children spread to both ends. */
    @JvmField
    val b: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Row children spread to both ends, under the name the tipping options' row reads. */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Column children from the top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Children in the middle, across or down. */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Children [space] apart. */
    @JvmStatic
    fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
