package tax.selection

import android.os.Bundle
import event.UiEvent

/**
 * Action [UiEvent] carrying a [selectedTaxBundle] as [Bundle]
 */
data class ParseBundleAction(val selectedTaxBundle: Bundle) : UiEvent() {
    /**
     * Prints the bundle through its own toString under the short name ParseBundle.
     */
    override fun toString(): String = "ParseBundle(selectedTaxBundle=$selectedTaxBundle)"
}
