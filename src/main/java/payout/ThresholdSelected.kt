/*
 * Action carrying the chosen amount as a PriceDomainModel.
 */
package payout

import app.login.ActionBase
import com.domain.domain.model.common.PriceDomainModel

data class ThresholdSelected(val amount: PriceDomainModel) : ActionBase()
