/*
 * Value object carrying a PriceDomainModel amount as an ActionBase subtype.
 */
package app.dialogs

import app.login.ActionBase
import com.domain.domain.model.common.PriceDomainModel

data class AmountUpdated(val amount: PriceDomainModel) : ActionBase()
