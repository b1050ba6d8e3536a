/*
 * AppHelper message that carries the transaction amount as one PriceDomainModel.
 */
package app.velvelix.base

import app.shop.core.AppHelper
import com.domain.domain.model.common.PriceDomainModel

data class ShowChargeOptions(val transactionAmount: PriceDomainModel) : AppHelper()
