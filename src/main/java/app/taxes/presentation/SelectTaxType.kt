/*
 * UiEvent carrying one optionTag string as its only value.
 */
package app.taxes.presentation

import events.UiEvent

data class SelectTaxType(val optionTag: String) :
    UiEvent() {
}
