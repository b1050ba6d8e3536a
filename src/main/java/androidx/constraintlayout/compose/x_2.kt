@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The app's own class in this package: attaches a ConstraintLayout's measurer to its semantics
 * node as the layout's design info provider.
 */
object x_2 {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: Measurer?) {
        receiver.designInfoProvider = measurer!!
    }
}
