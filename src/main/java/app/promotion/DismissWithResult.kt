/*
 * An action that closes a sheet and carries the option picked in it. Two instances are equal
 * exactly when their selected options are equal, so they compare by value and not by identity.
 */
package app.promotion

import app.holder.AuthAction
import com.solsavan.core.enums.OptionsSheetSelectedOption

class DismissWithResult(val selectedOption: OptionsSheetSelectedOption) : AuthAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DismissWithResult) return false

        if (selectedOption != other.selectedOption) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the selected option, which keeps it consistent with equals.
        return selectedOption.hashCode()
    }

    override fun toString(): String {
        return "DismissWithResult(selectedOption=$selectedOption)"
    }
}
