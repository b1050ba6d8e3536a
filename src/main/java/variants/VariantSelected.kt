/*
 * Screen state for a selected variant, paired with a quantity.
 */
package variants

import app.ui.action.BaseScreenState
import com.domain.domain.model.pos.VariantDomainModel

data class VariantSelected(val quantity: Int, val variant: VariantDomainModel) : BaseScreenState()
