/*
 * Immutable record describing a sticker: its current value as a currency string plus Int units,
 * linked device, merchant and owner ids, a URL, and flags.
 */
package com.domain.domain.model.stickers

data class PrepareStickerDomainModel(
    val currentValueCurrency: String,
    val currentValueUnits: Int,
    val deviceId: String,
    val hasStickyValue: Boolean,
    val id: String,
    val isMerchantDevice: Boolean,
    val isTerminal: Boolean,
    val merchantId: String,
    val name: String,
    val ownerId: String,
    val requiresOverrideConfirmation: Boolean,
    val url: String
)
