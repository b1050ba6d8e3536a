/*
 * Converts sticker-preparation DTOs into domain models field for field, passing the device amount
 * through the common mapper.
 */
package com.domain.mapper.stickers

import com.domain.data.dto.stickers.PrepareDeviceDTO
import com.domain.data.dto.stickers.PrepareStickerDTO
import com.domain.domain.model.stickers.PrepareDeviceDomainModel
import com.domain.domain.model.stickers.PrepareStickerDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * Only the amount is converted, by the common mapToDomainModel overload; every other field is
 * copied unchanged.
 */
fun PrepareDeviceDTO.mapToDomainModel() = PrepareDeviceDomainModel(
    amount = amount.mapToDomainModel(),
    hasStickyValue = hasStickyValue,
    id = id,
    merchantName = merchantName,
    name = name
)

/**
 * Nullable isTerminal, ownerId and url get defaults (false or an empty string), so the domain
 * model never receives null for those three.
 */
fun PrepareStickerDTO.mapToDomainModel() = PrepareStickerDomainModel(
    currentValueCurrency = currentValueCurrency,
    currentValueUnits = currentValueUnits,
    deviceId = deviceId,
    hasStickyValue = hasStickyValue,
    id = id,
    isMerchantDevice = isMerchantDevice,
    isTerminal = isTerminal ?: false,
    merchantId = merchantId,
    name = name,
    ownerId = ownerId ?: "",
    requiresOverrideConfirmation = requiresOverrideConfirmation,
    url = url ?: ""
)
