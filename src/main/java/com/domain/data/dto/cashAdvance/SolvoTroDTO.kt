/*
 * Holds one person's type, name, email, address and optional ownership share.
 */
package com.domain.data.dto.cashAdvance

import com.domain.data.dto.common.AddressDTO
import com.domain.domain.model.common.PercentageModel

/**
 * Only phoneNumber, dateOfBirth and ownershipPercentage accept null; dateOfBirth stays an unparsed
 * String.
 */
data class SolvoTroDTO(
    val type: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String?,
    val address: AddressDTO,
    val dateOfBirth: String?,
    val ownershipPercentage: PercentageModel?
)
