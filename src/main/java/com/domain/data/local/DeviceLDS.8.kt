package com.domain.data.local

import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.utils.extensions.isWpcOrStrm
import com.domain.domain.model.DeviceUpdateData
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.user.UserDomainModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DeviceLDS @Inject constructor(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher) {


    fun saveMerchantSaleId(saleId: String?) {
        // Fire-and-forget. The caller returns before the write finishes and cannot await it or
        // cancel it.
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveMerchantSaleId(saleId.orEmpty())
        }
    }

    fun saveMerchantSaleModel(merchantSaleDomainModel: MerchantSaleDomainModel?) {
        CoroutineScope(dispatcher).launch {
            // Gson writes a null model as the text "null".
            deviceDataStore.saveMerchantSale(Gson().toJson(merchantSaleDomainModel))
        }
    }

    fun saveReferralId(referralId: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveReferralId(referralId)
        }

    }

    /**
     * Merges with the stored cards by server_token. A card already stored keeps its stored copy,
     * and repeats within cards are dropped too, because the search also covers cards added in this
     * loop.
     */
    fun saveRewardsCards(cards: List<CardDomainModel>) {
        CoroutineScope(dispatcher).launch {
            val deviceRewardsCards = getRewardCards().toMutableList()
            cards.forEach { cardDomainModel ->
                if ((deviceRewardsCards.find { it.server_token == cardDomainModel.server_token }) == null) {
                    deviceRewardsCards.add(
                        cardDomainModel
                    )

                }
            }
            deviceDataStore.saveRewardCards(Gson().toJson(deviceRewardsCards))
        }
    }

    fun saveSaleAssociatedMerchant(merchantId: String?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveSaleAssociatedMerchant(merchantId.orEmpty())
        }
    }

    fun saveShowBalance(show: Boolean) {
        // Blocks the calling thread until the value is written.
        runBlocking { deviceDataStore.saveShowBalance(show) }
    }

    fun saveTerminalSerial(serial: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveSerial(serial)
        }

    }

    fun saveTwoFactorToken(token: String) {
        runBlocking {
            deviceDataStore.saveTwoFactorToken(token)
        }
    }

    fun saveUpdateData(updateData: DeviceUpdateData?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveReaderUpdateData(Gson().toJson(updateData))
        }
    }

    /**
     * If the id is already stored, nothing is written. Otherwise the new id is always appended
     * after the sort or filter, even when it fails isWpcOrStrm itself, so the saved list ends with
     * it. Example: stored [b, a], both passing, plus c gives [a, b, c].
     */
    fun saveUsedDevice(deviceID: String) {
        runBlocking {
            val usedDevices = this@DeviceLDS.usedDevices
            if (usedDevices.isEmpty()) {
                deviceDataStore.saveUsedReaders(Gson().toJson(listOf(deviceID)))
            } else {
                if (!usedDevices.contains(deviceID)) {
                    // Keep the sorted list when every stored device passes the check, otherwise drop the ones that fail it
                    val devices = if (usedDevices.all { deviceID -> deviceID.isWpcOrStrm() }) {
                        usedDevices.sortedBy { it }
                    } else {
                        usedDevices.filter { it.isWpcOrStrm() }
                    }.toMutableList()

                    devices.add(deviceID)
                    deviceDataStore.saveUsedReaders(Gson().toJson(devices))
                }
            }
        }

    }

    fun saveUserDetails(userDomainModel: UserDomainModel) {
        runBlocking {
            deviceDataStore.saveUserModel(Gson().toJson(userDomainModel))
        }
    }


}
