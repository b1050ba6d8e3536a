/*
 * Carries one price value as a BaseScreenState subtype.
 */
package app.amount

import app.ui.action.BaseScreenState
import com.domain.domain.model.common.PriceDomainModel

data class AmountSelected(
    val amount: PriceDomainModel) : BaseScreenState()
