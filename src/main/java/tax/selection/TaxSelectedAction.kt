/*
 * Event sent when a tax is chosen or unchosen, carrying the tax and its new selection flag.
 */
package tax.selection

import event.UiEvent
import com.domain.domain.model.common.TaxDomainModel

/**
 * Action [UiEvent]
 *
 * Dispatch when a tax is selected.
 */
data class TaxSelectedAction(
    val selectedTax: TaxDomainModel,
    val isTaxSelected: Boolean
) : UiEvent() {
    /**
     * Mixes in both properties, so equal events hash alike.
     */
    override fun hashCode(): Int = isTaxSelected.hashCode() * 31 + selectedTax.hashCode()

    override fun toString(): String = "TaxSelected(isTaxSelected=$isTaxSelected, selectedTax=$selectedTax)"
}
