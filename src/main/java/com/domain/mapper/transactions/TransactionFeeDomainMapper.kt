/*
 * Maps a transaction fee DTO to its domain model, keeping the total and mapping each line item
 * through the per-fee mapper.
 */
package com.domain.mapper.transactions

import com.solsavan.core.enums.FeeType
import com.domain.data.dto.transactions.TransactionFeeDTO
import com.domain.domain.model.transactions.TransactionFeeDomainModel
import com.domain.mapper.common.mapToDomainModel

internal fun TransactionFeeDTO.mapToDomainModel(): TransactionFeeDomainModel {
    return TransactionFeeDomainModel(
        total = total.mapToDomainModel(),
        lineItems = createFeeList(lineItems),
    )
}

/**
 * The fee type matches a FeeType entry name case-insensitively. For example, "Processing" matches
 * an entry named PROCESSING, and an unmatched string gives a null type.
 */
internal fun TransactionFeeDTO.Fee.mapToDomainModel(): TransactionFeeDomainModel.Fee {
    return TransactionFeeDomainModel.Fee(
        type = FeeType.entries.firstOrNull { it.name.lowercase() == type.lowercase() },
        value = value.mapToDomainModel(),
    )
}

internal fun createFeeList(fees: List<TransactionFeeDTO.Fee>): List<TransactionFeeDomainModel.Fee> {
    return fees.map { it.mapToDomainModel() }
}
