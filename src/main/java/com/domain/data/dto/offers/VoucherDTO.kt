/*
 * Holds one voucher as plain data; only expiresAt and archivedAt may be null.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class VoucherDTO(
    val id: String,
    val brand: String,
    val imageUrl: String,
    val expiresAt: String?,
    val amount: PriceDTO,
    val voucherUrl: String,
    val archivedAt: String?
)
