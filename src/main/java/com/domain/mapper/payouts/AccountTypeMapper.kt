/*
 * Maps the account-types payload into domain models. The wrapper mapper hands each item to the
 * per-item mapper, which converts the name through AccountType.find and the schedules through a
 * local helper. Price fields go through the common price mapper, which is imported under an alias.
 */
package com.domain.mapper.payouts

import com.domain.data.dto.payouts.AccountTypeDTO
import com.domain.data.dto.payouts.AccountTypesDTO
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.payouts.AccountTypeDomainModel
import com.domain.domain.model.payouts.AccountTypesDomainModel
import com.domain.mapper.common.mapToDomainModel as mapPriceToDomainModel

/**
 * Wraps the mapped list and keeps the DTO order, so an empty list stays empty.
 */
fun AccountTypesDTO.mapToDomainModel(): AccountTypesDomainModel {
    return AccountTypesDomainModel(
        createAccountTypesList(accountTypes)
    )
}

/**
 * The percentage fee is passed through unchanged, while the fixed fee becomes a price model.
 */
fun AccountTypeDTO.mapToDomainModel(): AccountTypeDomainModel {
    return AccountTypeDomainModel(
        active = active,
        accountType = AccountType.find(name),
        schedules = createSchedulesList(schedules),
        additionalBaseFeePercent = additionalBaseFeePercent,
        additionalBaseFeeFixed = additionalBaseFeeFixed.mapPriceToDomainModel(),
        processingFees = processingFees.mapToDomainModel()
    )
}

private fun createAccountTypesList(accountTypes: List<AccountTypeDTO>) = accountTypes.map {
    it.mapToDomainModel()
}

/**
 * This helper is private to this file, so it does not clash with the schedule-list helper of the
 * same name in PayoutScheduleMappers.kt. Each schedule's threshold and fixed fee are converted to
 * prices.
 */
private fun createSchedulesList(schedules: List<AccountTypeDTO.Schedule>) = schedules.map {
    AccountTypeDomainModel.Schedule(
        type = it.type,
        active = it.active,
        weeklyAnchor = it.weeklyAnchor,
        additionalBaseFeePercentage = it.additionalBaseFeePercentage,
        autoPayoutThreshold = it.autoPayoutThreshold.mapPriceToDomainModel(),
        additionalBaseFeeFixed = it.additionalBaseFeeFixed.mapPriceToDomainModel()
    )
}
