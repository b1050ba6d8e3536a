/*
 * Screen state carrying a variant after a price has been added to it.
 */
package variants

import app.ui.action.BaseScreenState
import com.domain.domain.model.pos.VariantDomainModel

data class PriceAddedForVariant(val variant: VariantDomainModel) : BaseScreenState()
