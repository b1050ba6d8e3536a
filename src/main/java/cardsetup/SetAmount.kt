/*
 * Screen state carrying a new amount as a price domain model.
 */
package cardsetup

import app.ui.action.BaseScreenState
import com.domain.domain.model.common.PriceDomainModel

data class SetAmount(val amount: PriceDomainModel) : BaseScreenState()
