package tax.selection

import actions.ActionBase
import com.domain.domain.model.common.TaxDomainModel

/**
 * Action [ActionBase] to dismiss with the product [options] as result
 */
data class DismissWithProductResultAction(val options: ArrayList<TaxDomainModel>) : ActionBase() {
    /**
     * Prints every option through the list's own toString under the short name.
     */
    override fun toString(): String = "DismissWithProductResult(options=$options)"
}
