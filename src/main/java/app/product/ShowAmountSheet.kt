/*
 * Screen action for an amount sheet that holds a title, a currency code, a nested collection
 * action and a nullable initial price.
 */
package app.product

import app.action.ScreenAction
import app.velvelix.base.CollectionAction
import com.domain.domain.model.common.PriceDomainModel

data class ShowAmountSheet(
    val titleText: String,
    val currencyCode: String,
    val event: CollectionAction,
    val initialAmount: PriceDomainModel?,
) : ScreenAction()
