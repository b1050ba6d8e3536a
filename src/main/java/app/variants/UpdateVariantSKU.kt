/*
 * UI event carrying a SKU as a raw String, unchecked here.
 */
package app.variants

import event.UiEvent

data class UpdateVariantSKU(val sku: String) : UiEvent()
