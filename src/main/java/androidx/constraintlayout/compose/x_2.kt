package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The app's own class in this package: attaches a ConstraintLayout's measurer to its semantics
 * node, where tooling and tests read it under [MeasurerKey].
 */
object x_2 {
    val MeasurerKey = SemanticsPropertyKey<v_2?>("ConstraintLayoutMeasurer")

    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: v_2?) {
        receiver[MeasurerKey] = measurer
    }
}
