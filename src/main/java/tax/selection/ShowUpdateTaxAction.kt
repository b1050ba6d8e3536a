package tax.selection

import com.domain.domain.model.common.TaxDomainModel
import actions.ActionBase

/**
 * Action [ActionBase] to show the tax update for a specific [tax]
 */
data class ShowUpdateTaxAction(val tax: TaxDomainModel?) : ActionBase() {
    /**
     * When no tax is given, the output reads "tax=null".
     */
    override fun toString(): String = "ShowUpdateTax(tax=$tax)"
}
