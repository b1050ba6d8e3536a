/*
 * Maps pre-populated business details from DTO to domain form. Most fields are copied unchanged.
 * The address and external account each go through a mapToDomainModel extension, and Kotlin
 * chooses between the two imported ones by receiver type. Persons with significant control go
 * through createSolvoTroList, which calls SolvoTroDTO.asDomainModel on each entry.
 */
package com.domain.mapper.cashAdvance

import com.domain.data.dto.cashAdvance.PrePopulatedDetailsDTO
import com.domain.data.dto.cashAdvance.SolvoTroDTO
import com.domain.domain.model.cashAdvance.PrePopulatedDetailsDomainModel
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.others.mapToDomainModel

fun PrePopulatedDetailsDTO.asDomainModel(): PrePopulatedDetailsDomainModel {
    return PrePopulatedDetailsDomainModel(
        name = name,
        phoneNumber = phoneNumber,
        website = website,
        companiesHouseNo = companiesHouseNo,
        address = address.mapToDomainModel(),
        businessType = businessType,
        externalAccount = externalAccount.mapToDomainModel(),
        businessCategory = businessCategory,
        additionalRequiredProperties = additionalRequiredProperties,
        personsWithSignificantControl = createSolvoTroList(personsWithSignificantControl)
    )
}

/**
 * Preserves list order and maps an empty list to an empty list; the parameter is non-null, so
 * there is no null case.
 */
fun createSolvoTroList(significantPersons: List<SolvoTroDTO>): List<SolvoTroDomainModel> {
    return significantPersons.map { returnSolvoTro ->
        returnSolvoTro.asDomainModel()
    }
}
