/*
 * UI event carrying a barcode as a raw String, unvalidated here.
 */
package app.variants

import event.UiEvent

data class UpdateVariantBarcode(val barcode: String) : UiEvent()
