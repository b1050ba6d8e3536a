/*
 * One line of a purchase breakdown: a named item, its quantity and its price.
 */
package com.domain.domain.model.offers

import com.domain.domain.model.common.PriceDomainModel

data class PurchaseDetailItemDomainModel(
    val name: String,
    val quantity: Int,
    val amount: PriceDomainModel
)
