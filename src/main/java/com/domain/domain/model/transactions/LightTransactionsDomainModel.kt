/*
 * One page of light transactions with its page size and a count.
 */
package com.domain.domain.model.transactions

data class LightTransactionsDomainModel(
    val pageSize: Int,
    val count: Int,
    val transactions: List<TransactionLightDomainModel>
)
