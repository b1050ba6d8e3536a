/*
 * Holds one sticker entry parsed by Gson. Each property is bound to the JSON key in its
 * annotation. The nullable properties are the ones a reply may omit or send as null. Gson sets
 * properties by reflection, so a missing key behind a non-null property is not rejected while
 * parsing.
 */
package com.domain.data.dto.stickers

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class PrepareStickerDTO(
    @SerializedName("currentValue")
    val currentValue: PriceDTO?,
    @SerializedName("currentValueCurrency")
    val currentValueCurrency: String,
    @SerializedName("currentValueUnits")
    val currentValueUnits: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("hasStickyValue")
    val hasStickyValue: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("isMerchantDevice")
    val isMerchantDevice: Boolean,
    @SerializedName("isTerminal")
    val isTerminal: Boolean?,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("numberId")
    val numberId: Int,
    @SerializedName("ownerId")
    val ownerId: String?,
    @SerializedName("requiresOverrideConfirmation")
    val requiresOverrideConfirmation: Boolean,
    @SerializedName("terminalSerialNumber")
    val terminalSerialNumber: String?,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("url")
    val url: String?
)
