package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density

/** The platform composition locals the app's composed code reads. */
object Y_2 {
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager

    @JvmField
    val n: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
