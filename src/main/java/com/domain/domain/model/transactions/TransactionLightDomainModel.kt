/*
 * Carries a reduced view of a transaction that reuses its Target and Owner types. Its refund check
 * can use only the sign of the total.
 */
package com.domain.domain.model.transactions

import com.domain.domain.model.common.PriceDomainModel

data class TransactionLightDomainModel(
    val createdAt: String,
    val description: String,
    val id: String,
    val shortRef: String,
    val target: TransactionDomainModel.Target,
    val tenderType: TransactionDomainModel.Owner,
    val total: PriceDomainModel
)
