package tax.selection

import actions.ActionBase
import com.domain.domain.model.common.TaxDomainModel

/**
 * Action [ActionBase] to dismiss with [selectedTax] as result
 */
data class DismissWithResultAction(
    val selectedTax: List<TaxDomainModel>,
    val isTemporary : Boolean
) : ActionBase() {
    /**
     * Built from the same two properties the generated equals compares, so equal actions hash
     * alike.
     */
    override fun hashCode(): Int = isTemporary.hashCode() * 31 + selectedTax.hashCode()

    /** Whether the taxes apply to this transaction only, under the name the sheet reads. */
    val additionalInformation: Boolean get() = isTemporary

    override fun toString(): String = "DismissWithResult(isTemporary=$isTemporary, selectedTax=$selectedTax)"
}
