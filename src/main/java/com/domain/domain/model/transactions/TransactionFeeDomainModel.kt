/*
 * Holds a transaction's fee total alongside its line items. A line item's fee type may be null.
 */
package com.domain.domain.model.transactions

import com.solsavan.core.enums.FeeType
import com.domain.domain.model.common.PriceDomainModel

data class TransactionFeeDomainModel(
    val total: PriceDomainModel,
    val lineItems: List<Fee>
) {
    data class Fee(
        val type: FeeType?,
        val value: PriceDomainModel
    )
}
