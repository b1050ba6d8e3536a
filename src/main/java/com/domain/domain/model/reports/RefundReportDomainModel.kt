/*
 * Holds a refund summary: how many refunds there were, their total amount, and the refund
 * transactions themselves; the count is stored separately, not derived from the list.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel

data class RefundReportDomainModel(
    val numberOfRefunds : Int,
    val totalAmount     : PriceDomainModel,
    val refunds         : List<TransactionDomainModel>
)
