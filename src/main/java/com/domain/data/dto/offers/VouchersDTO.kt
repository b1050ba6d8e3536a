/*
 * Wraps a list of VoucherDTO items under a single data field.
 */
package com.domain.data.dto.offers

data class VouchersDTO(
    val data: List<VoucherDTO>,
)
