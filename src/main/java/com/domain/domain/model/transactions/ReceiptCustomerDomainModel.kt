/*
 * Holds receipt customer details as a list of entries, each pairing a CustomerDataType with its
 * text value.
 */
package com.domain.domain.model.transactions

import com.solsavan.core.enums.CustomerDataType

data class ReceiptCustomerDomainModel (
    val customer: List<CustomerData>,
) {
    data class CustomerData (
        val type: CustomerDataType,
        val value: String
    )

}
