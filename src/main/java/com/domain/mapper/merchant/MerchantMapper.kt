/*
 * Builds merchant domain models from MerchantDTOs, either singly or as a list, and maps devices
 * and profiles item by item. Missing optional data is replaced by fixed defaults, so the
 * onboarding, permissions and balance objects are always constructed.
 */
package com.domain.mapper.merchant

import com.solsavan.core.utils.extensions.orEmpty
import com.solsavan.core.utils.extensions.orFalse
import com.solsavan.core.utils.extensions.orTrue
import com.domain.data.dto.merchant.MerchantDTO
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.mapper.config.createPermissionsList

private fun createDeviceList(devices: List<MerchantDTO.Device>) = ArrayList<MerchantDomainModel.Device>().also {
    it.addAll(devices.map { device -> device.mapToDomainModel() })
}

/**
 * Keeps input order, and an empty input gives an empty list.
 */
fun createMerchantsList(merchantDTOList: List<MerchantDTO>) = ArrayList<MerchantDomainModel>().also {
    merchantDTOList.forEach { merchantDto ->
        it.add(merchantDto.mapToDomainModel())
    }
}

private fun createProfilesList(profiles: List<MerchantDTO.Profile>) = ArrayList<MerchantDomainModel.Profile>().also {
    profiles.forEach { profile ->
        it.add(profile.mapToDomainModel())
    }
}

/**
 * A null accountType is passed to AccountType.find as an empty string. Missing onboarding data
 * gives percentage 100, showAccountSetup true and selectedBusinessType false. Missing permissions
 * give isFrozen false. Popup names that MerchantPopup.find turns into null are dropped, and a null
 * popup list stays null. availableBalance is not read from the DTO: it is built with a null first
 * argument and a price that carries only the merchant's currency code.
 */
fun MerchantDTO.mapToDomainModel() = MerchantDomainModel(
    id = id,
    name = name,
    country = country,
    phone = phone.orEmpty(),
    terminals = terminals.mapToDomainModel(),
    devices = createDeviceList(devices),
    security = security?.mapToDomainModel(),
    location = location.mapToDomainModel(),
    timezone = timezone,
    currencyCode = currencyCode,
    website = website.orEmpty(),
    kycStatus = kycStatus.mapToDomainModel(),
    logoUrl = logoUrl.orEmpty(),
    profiles = createProfilesList(profiles),
    payoutSchedule = payoutSchedule.mapToDomainModel(),
    accountType = AccountType.find(accountType ?: ""),
    onboarding = MerchantDomainModel.OnBoarding(
        percentage = onboarding?.percentage ?: 100,
        showAccountSetup = onboarding?.showAccountSetup.orTrue(),
        selectedBusinessType = onboarding?.selectedBusinessType.orFalse(),
        welcomeToRewardsSeenAt = onboarding?.welcomeToRewardsSeenAt,
        platformTipShown = onboarding?.platformTipShown,
        merchantTipShown = onboarding?.merchantTipShown,
    ),
    permissions = PermissionsDomainModel(
        pinCode = permissions?.pinCode,
        isFrozen = permissions?.isFrozen ?: false,
        role = TeamMemberType.find(permissions?.role),
        permissions = createPermissionsList(permissions?.permissions)
    ),
    popups = popups?.mapNotNull { popup -> MerchantPopup.find(popup) },
    availableBalance = MerchantBalanceDomainModel(
        null,
        PriceDomainModel(currencyCode)
    )
)
