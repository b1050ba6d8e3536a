/*
 * Wraps the device's local storage so that services read and write session data through one
 * object: auth token, user, merchant, merchant config, region, sale and reader serials. Most
 * methods forward straight to the same DeviceLDS instance. The aliased getters all return that
 * instance, so a write through any of them is seen by the others.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.matchesPattern
import com.domain.data.local.DeviceLDS
import com.domain.domain.model.DeviceUpdateData
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.user.UserDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel

class DeviceDataStore(val deviceStorage: DeviceLDS) {
    /** The device preferences themselves, for the settings this store does not wrap. */
    val preferences get() = deviceStorage

    /** The device storage, under the names its other callers read. */
    @JvmName("deviceStorageOf")
    fun getDeviceStorage(): DeviceLDS = deviceStorage
    /**
     * These three properties and getDeviceStorage all return deviceStorage itself, not copies.
     */
    val userPreferences get() = deviceStorage
    val localRepository get() = deviceStorage
    val deviceLDS get() = deviceStorage

    fun saveKYCTriggerSource(method: String) = deviceStorage.saveKYCTriggerSource(method)
    fun saveAuthToken(token: String) {
        // The token is stored only when matchesPattern(null) returns true; otherwise the call does
        // nothing and the previous token stays.
        if (token.matchesPattern(null)) {
            deviceStorage.saveAuthToken(token)
        }
    }
    fun saveMerchantSaleId(id: String?) = deviceStorage.saveMerchantSaleId(id)
    fun saveMerchantSale(sale: MerchantSaleDomainModel?) = deviceStorage.saveMerchantSaleModel(sale)
    fun saveSaleAssociatedMerchant(merchantId: String?) = deviceStorage.saveSaleAssociatedMerchant(merchantId)
    fun saveUpdateData(data: DeviceUpdateData?) = deviceStorage.saveUpdateData(data)
    fun saveUserRegion(region: String?) = deviceStorage.saveUserRegion(region)
    fun saveUserDetails(user: UserDomainModel) = deviceStorage.saveUserDetails(user)
    fun saveMerchantDetails(merchant: MerchantDomainModel) = deviceStorage.saveMerchantDetails(merchant)
    fun saveMerchantConfig(config: MerchantConfigDomainModel) = deviceStorage.saveMerchantConfig(config)
    fun getStoredUser() = deviceStorage.storedUser
    fun getLastUsedMerchant() = deviceStorage.getLastUsedMerchant()
    fun getMerchantConfig() = deviceStorage.getMerchantConfig()
    fun getUserRegion() = deviceStorage.userRegion
    fun getAuthToken() = deviceStorage.authToken
    /**
     * Empty string, not null, when no user is stored.
     */
    val userId get() = deviceStorage.storedUser?.id.orEmpty()
    /**
     * Reads the last used merchant id from storage on each access.
     */
    val merchantId get() = deviceStorage.getLastMerchantId()

    /** Marks a reader's serial as used (enabled) or forgets it. */
    fun setItemEnabled(serial: String, enabled: Boolean) =
        if (enabled) deviceStorage.saveUsedDevice(serial) else deviceStorage.forgetDevice(serial)
}
