/*
 * UI event carrying stock as a String, so nothing parses it as a number here.
 */
package app.variants

import event.UiEvent

data class UpdateVariantStock(val stock: String) : UiEvent()
