/*
 * Groups payouts, activities, sales, light transactions and card authorizations into one value,
 * each kept as its own typed list with no merging or ordering applied here.
 */
package com.domain.domain.model.transactions

import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.cards.CardAuthorizationDomainModel
import com.domain.domain.model.payouts.PayoutDomainModel
import com.domain.domain.model.sale.MerchantSaleItemDomainModel

data class HistoryDomainModel(
    val payouts: List<PayoutDomainModel>,
    val activities: List<ActivityDomainModel>,
    val sales: List<MerchantSaleItemDomainModel>,
    val transactions: List<TransactionLightDomainModel>,
    val authorizations: List<CardAuthorizationDomainModel>
)
