/*
 * Holds one MerchantActivityType value as a BaseScreenState subtype, without conversion.
 */
package app.state

import app.ui.action.BaseScreenState
import com.domain.domain.model.activities.MerchantActivityType

data class DelayedTypeFilter(val type: MerchantActivityType) : BaseScreenState()
