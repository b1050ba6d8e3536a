package com.domain.mapper.cashAdvance

import com.domain.data.dto.cashAdvance.PrePopulatedDetailsDTO
import com.domain.data.dto.cashAdvance.SolvoTroDTO
import com.domain.domain.model.cashAdvance.PrePopulatedDetailsDomainModel
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.others.mapToDomainModel

/**
 * The DTO's phoneNumber, companiesHouseNo and externalAccount land in telephone, companyNumber and
 * bank.
 */
fun PrePopulatedDetailsDTO.asDomainModel(): PrePopulatedDetailsDomainModel {
    return PrePopulatedDetailsDomainModel(
        name = name,
        telephone = phoneNumber,
        website = website,
        companyNumber = companiesHouseNo,
        address = address.mapToDomainModel(),
        businessType = businessType,
        bank = externalAccount.mapToDomainModel(),
        businessCategory = businessCategory,
        additionalRequiredProperties = additionalRequiredProperties,
        solvoTroList = createSolvoTroList(personsWithSignificantControl)
    )
}

/**
 * Keeps input order. Unlike createOffersList, the list must be non-null, and an empty list maps to
 * an empty list.
 */
fun createSolvoTroList(significantPersons: List<SolvoTroDTO>): List<SolvoTroDomainModel> {
    return significantPersons.map { returnSolvoTro ->
        returnSolvoTro.asDomainModel()
    }
}
