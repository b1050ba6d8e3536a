package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.KindedFlow
import com.solsavan.core.enums.Announcements
import com.solsavan.core.enums.HomeTileType
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.utils.extensions.matchesPattern
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.screen.HomeScreenModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Each getter blocks the calling thread with runBlocking until the first value of its flow
 * arrives, and then returns.
 */
class DeviceLDS(
    private val deviceDataStore: DeviceDataStore
) {
    fun getHomeAnnouncements() : List<Announcements> = runBlocking {
        var data: List<String> = emptyList()
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val json = KindedFlow(flow, 2).first() as String?
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            data = Gson().fromJson(json, type)
        }
        // One entry is produced per stored key, in stored order, duplicates included; a null or
        // empty stored string gives an empty list.
        data.map {Announcements.fromKey(it)}
    }

    fun getHomeCardSequence() : List<HomeTileType> = runBlocking {
        var sequence: List<String> = emptyList()
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val json = k_2(flow, 27).first() as String?
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            sequence = Gson().fromJson(json, type)
        }
        // Keys that HomeTileType.fromKey maps to null are dropped, so the result can be shorter
        // than the stored list.
        sequence.mapNotNull {
            HomeTileType.fromKey(it)
        }
    }

    fun getHomeScreenModel() : HomeScreenModel? = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val jsonString = KindedFlow(flow, 16).first() as String?
        if(!jsonString.matchesPattern(null)) return@runBlocking null
        // JSONObject throws JSONException if the string is not a JSON object, so a malformed value
        // fails here rather than returning null.
        Gson().fromJson(JSONObject(jsonString).toString(), HomeScreenModel::class.java)
    }

    fun getLastDiscoveryMethod() :String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 26).first() as String?) ?: ""
    }

    fun getLastMerchantId() :String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (KindedFlow(flow, 26).first() as String?).orEmpty()
    }

    fun getLastReviewVersion() :String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 7).first() as String?).orEmpty()
    }

    fun getLastSmartOption() : SmartSelectionOptions = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 19).first() as String?).orEmpty().let {
            SmartSelectionOptions.fromKey(it)
        }
    }

    fun getInstallReferrer() : String? = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        // Unlike the other string getters, this returns null when nothing is stored.
        KindedFlow(flow, 19).first() as String?
    }

    fun getLastUsedMerchant() : MerchantDomainModel? = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val json = k_2(flow, 2).first() as String?
        if (json.isNullOrEmpty()) return@runBlocking null
        Gson().fromJson(JSONObject(json).toString(), MerchantDomainModel::class.java)
    }

    fun getKYCTriggerSource() : String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 28).first() as String?).orEmpty()
    }

}
