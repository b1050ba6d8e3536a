package variants

import event.UiEvent

/** Which of the barcode and SKU rows the product lets the variant form offer. */
data class VariantScanOptions(val allowBarcode: Boolean, val allowSku: Boolean) : UiEvent()
