/*
 * Holds one page of recent transactions along with its page size and count.
 */
package com.domain.domain.model.transactions

data class RecentTransactionsDomainModel(
    val pageSize: Int,
    val count: Int,
    val transactions: List<TransactionDomainModel>
)
