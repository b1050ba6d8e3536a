/*
 * Emits currentMerchant, copies it into profileService, overwrites pinSecret only when the PIN is
 * non-null, then refreshes profile options.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun MerchantServices.emitMerchantState() {
    _merchantStateFlow.emit(currentMerchant)
    profileService.merchant = currentMerchant
    currentMerchant.permissions.pinCode?.let { profileService.pinSecret = it }
    profileService.refreshProfileOptions()
}
