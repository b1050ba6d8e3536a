/*
 * Copies a SolvoTroDTO's fields into SolvoTroDomainModel unchanged, except the address, which goes
 * through the AddressDTO mapper.
 */
package com.domain.mapper.cashAdvance

import com.domain.data.dto.cashAdvance.SolvoTroDTO
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.mapper.common.mapToDomainModel

fun SolvoTroDTO.asDomainModel(): SolvoTroDomainModel {
    return SolvoTroDomainModel(
        type = type,
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        dateOfBirth = dateOfBirth,
        address = address.mapToDomainModel(),
        ownershipPercentage = ownershipPercentage
    )
}
