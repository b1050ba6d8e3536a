package com.domain.data.local

import com.solsavan.core.data.DeviceDataStore
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.screen.HomeScreenModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DeviceLDS(private val deviceDataStore: DeviceDataStore) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private suspend fun persistFeesBreakdown(feeBreakdown: FeesBreakdownDomainModel?) {

        val feesBreakdown = deviceDataStore.getSavedFeeBreakdown()?.toDomainModel()

        // Every stored fee with the same productName is replaced in place, so the list keeps its
        // order and length.
        feeBreakdown?.let {feeToBeStored->
            val currentListOfFees = feesBreakdown?.toMutableList()
            feesBreakdown?.forEachIndexed { index, fee ->
                if (fee.productName == feeToBeStored.productName){
                    currentListOfFees?.set(index,feeToBeStored)
                }
            }

            currentListOfFees?.let { listOfBreakDowns->
                deviceDataStore.saveFeeBreakdown(Gson().toJson(listOfBreakDowns))
            }
            // A missing or empty stored list ends up holding only this one fee.
            if (currentListOfFees.isNullOrEmpty()){
                deviceDataStore.saveFeeBreakdown(Gson().toJson(listOf(feeToBeStored)))
            }
        }
    }

    private suspend fun persistHomeScreenModel(homeScreenModel: HomeScreenModel?) {

        val existingHomeScreenModel = deviceDataStore.getSavedHomeScreenModel()?.toDomainModel()


        homeScreenModel?.let { homeScreenModelToBeStored->
            val currentListOfHomeScreens = existingHomeScreenModel?.toMutableList()
            // Home screen models are matched by merchantId, and each match is overwritten in its
            // original position.
            existingHomeScreenModel?.forEachIndexed { index, existingModel ->
                if (existingModel.merchantId == homeScreenModelToBeStored.merchantId){
                    currentListOfHomeScreens?.set(index,homeScreenModelToBeStored)
                }

            }

            currentListOfHomeScreens?.let { listOfHomeScreenModels->
                deviceDataStore.saveHomeScreenModel(Gson().toJson(listOfHomeScreenModels))
            }
            // With nothing stored yet, a one-element list is saved instead.
            if (currentListOfHomeScreens.isNullOrEmpty()){
                deviceDataStore.saveHomeScreenModel(Gson().toJson(listOf(homeScreenModelToBeStored)))
            }
        }


    }


    /**
     * Each setter returns immediately, and the write runs later on the IO dispatcher.
     */
    fun saveDefaultHomeTab(defaultHomeTab: String?) {
        CoroutineScope(dispatcher).launch {
            // A null tab is stored as an empty string.
            deviceDataStore.saveDefaultHomeTab(defaultHomeTab ?: "")
        }
    }

    fun saveDeviceId(deviceId: String?) {
        CoroutineScope(dispatcher).launch {
            // A null id is stored as an empty string.
            deviceDataStore.saveDeviceId(deviceId ?: "")
        }
    }

    fun saveDiscoveryMethod(method: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveDiscoveryMethod(method)
        }
    }

    fun saveFeeBreakdown(model: FeesBreakdownDomainModel) {
        CoroutineScope(dispatcher).launch {
            persistFeesBreakdown(model)
        }
    }

    fun saveHomeAnnouncements(announcements: List<String>) {
        // Unlike the other setters, this blocks the caller until the announcements are written.
        runBlocking {
            deviceDataStore.saveHomeAnnouncements(Gson().toJson(announcements))
        }
    }

    fun saveHomeCardSequence(sequence: List<String>) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveHomeCardSequence(Gson().toJson(sequence))
        }
    }

    fun saveHomeScreenModel(model: HomeScreenModel) {
        CoroutineScope(dispatcher).launch {
            persistHomeScreenModel(model)
        }

    }

    fun saveKYCTriggerSource(kycTriggerSource: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveKycTriggerSource(kycTriggerSource)
        }
    }

    fun saveLastReviewVersion(appVersion: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveLastReviewVersion(appVersion)
        }
    }

    fun saveMerchantConfig(merchantConfigDomainModel: MerchantConfigDomainModel) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveMerchantConfig(Gson().toJson(merchantConfigDomainModel))
        }
    }

    fun saveMerchantDetails(merchantModel: MerchantDomainModel) {
        CoroutineScope(dispatcher).launch {
            // Both writes run in order in one coroutine, so the id is saved before the full
            // merchant JSON.
            deviceDataStore.saveLastUsedMerchantId(merchantModel.id)
            deviceDataStore.saveLastUsedMerchant(Gson().toJson(merchantModel))
        }
    }

    fun saveMerchantId(merchantId: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveMerchantId(merchantId)
        }
    }

}
