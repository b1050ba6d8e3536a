/*
 * Request parameters for smart selection: a flag to turn the feature on or off, one chosen option,
 * or a set of options to save.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import com.solsavan.core.enums.SmartSelectionOptions

sealed class SmartSelectionParams: Request2() {
    data class SmartAbilityParam (val isEnabled: Boolean) : SmartSelectionParams()
    data class SelectedOptionParam(val smartSelectionOption: SmartSelectionOptions) : SmartSelectionParams()
    /**
     * Held as a Set, so a repeated option is kept only once.
     */
    data class SavePreferencesParam(val selectedOptions: Set<SmartSelectionOptions>) : SmartSelectionParams()
}
