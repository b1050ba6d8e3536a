@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Density

/**
 * The app's own class in this package: the measurer a ConstraintLayout remembers and attaches
 * to its semantics (see x_2.a); it is the library's Measurer.
 */
open class v_2(density: Density) : Measurer(density)
