package tax.selection

import event.UiEvent
import com.domain.domain.model.common.TaxDomainModel

/**
 * Action [UiEvent] to update the option of a [selectedTax]
 */
data class UpdateTaxOptionAction(val selectedTax: TaxDomainModel) : UiEvent() {
    /**
     * Uses the short name UpdateTaxOption and prints the tax through its own toString.
     */
    override fun toString(): String = "UpdateTaxOption(selectedTax=$selectedTax)"
}
