/*
 * Wraps a list of voucher models held in data.
 */
package com.domain.domain.model.offers

data class VouchersDomainModel(
    val data: List<VoucherDomainModel>
) {
}
