/*
 * Receipt printing states: none, printer available or unavailable, success, or a printer error
 * with its text.
 */
package com.solsavan.core.enums

sealed class ReceiptPrintingStatus {
	data object None: ReceiptPrintingStatus()
	data object Success: ReceiptPrintingStatus()
	data object UnAvailable: ReceiptPrintingStatus()
	data object Available: ReceiptPrintingStatus()
	data class PrinterError(val error: String): ReceiptPrintingStatus()
}
