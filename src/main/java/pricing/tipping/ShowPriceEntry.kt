/*
 * Navigation target carrying a title, a tag and a PriceDomainModel price.
 */
package pricing.tipping

import app.di.dispatchers.NavigationTarget

import com.domain.domain.model.common.PriceDomainModel

data class ShowPriceEntry(
    val title: String,
    val tag: String,
    val price: PriceDomainModel
): NavigationTarget()
