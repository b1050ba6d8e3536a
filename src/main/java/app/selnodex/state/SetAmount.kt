/*
 * Action holding a PriceDomainModel; equality follows that model's own equals.
 */
package app.selnodex.state

import app.login.ActionBase
import com.domain.domain.model.common.PriceDomainModel

data class SetAmount(val amount: PriceDomainModel) : ActionBase()
