/*
 * Action carrying the chosen tip amount, which may be null.
 */
package app.tipping

import app.login.ActionBase
import com.domain.domain.model.common.PriceDomainModel

data class TipSelected(val tipAmount: PriceDomainModel?) : ActionBase()
