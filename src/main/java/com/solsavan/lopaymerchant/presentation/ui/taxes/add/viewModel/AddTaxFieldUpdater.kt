/*
 * Callback for the add-tax text fields. Mode 0 writes the input to the view model's tax name and
 * any other mode writes it to the tax rate. Both paths then send the same refresh event.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel

import app.taxes.presentation.RefreshEvent as TaxFieldUpdatedEvent

class AddTaxFieldUpdater(val viewModel: AddTaxViewModel, val mode: Int) :
    Function2<String, String, Unit> {
    /**
     * The second string argument is never read.
     */
    override fun invoke(string: String, unused: String) {
        when (this.mode) {
            0 -> {
                this.viewModel.taxName = string
                this.viewModel.handleEvent(TaxFieldUpdatedEvent)
            }
            else -> {
                this.viewModel.taxRate = string
                this.viewModel.handleEvent(TaxFieldUpdatedEvent)
            }
        }
    }
}
