package tax.selection

import actions.ActionBase

/**
 * Action [ActionBase] to dismiss with [selectedTax] as result
 */
data class DismissWithResultAction(
    val selectedTax: ArrayList<String>,
    val isTemporary : Boolean
) : ActionBase() {
    /**
     * Built from the same two properties the generated equals compares, so equal actions hash
     * alike.
     */
    override fun hashCode(): Int = isTemporary.hashCode() * 31 + selectedTax.hashCode()

    override fun toString(): String = "DismissWithResult(isTemporary=$isTemporary, selectedTax=$selectedTax)"
}
