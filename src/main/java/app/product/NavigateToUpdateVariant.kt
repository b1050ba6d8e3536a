/*
 * Navigation action that carries a variant plus two flags for allowing the SKU and the barcode.
 */
package app.product

import app.action.NavigationAction
import com.domain.domain.model.pos.VariantDomainModel

data class NavigateToUpdateVariant(
    val variant: VariantDomainModel,
    val allowSKU: Boolean,
    val allowBarcode: Boolean
) : NavigationAction()
