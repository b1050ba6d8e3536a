package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.KindedFlow
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.matchesPattern
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

// Each value is read once from the device data store; the number passed with the flow selects the stored entry.
class DeviceLDS(private val deviceDataStore: DeviceDataStore) {

    /**
     * Blocks the calling thread until the data store emits, as every runBlocking getter here does,
     * so calling it on the main thread stalls the UI for that read.
     */
    val attributionDeeplinkUrl: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 10).first() as String?
        }

    val attributionId: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 5).first() as String?
        }

    val creativeId: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 9).first() as String?
        }

    /**
     * Suspends instead of blocking, unlike the getters, so callers must be inside a coroutine.
     */
    suspend fun getCurrencyCode(): String? {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        return KindedFlow(flow, 27).first() as String?
    }

    /**
     * Falls back to 0 when no value is stored.
     */
    val daysSincePayoutBanner: Int
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 12).first() as Int?) ?: 0
        }

    val cashAdvanceModel: AdvanceResponseDomainModel?
        get() {
            // A stored value of another type makes the nullable cast throw ClassCastException
            // instead of yielding null.
            val cashAdvanceResponse = runBlocking {
                val context = deviceDataStore.context
                val flow = d0_2.x(context, context, "applicationContext")
                KindedFlow(flow, 15).first() as String?
            }
            val jsonObject: JSONObject?
            val gson: Gson
            // Only text accepted by matchesPattern is parsed; anything else returns null without
            // touching JSON.
            if (cashAdvanceResponse.matchesPattern(null)) {
                // JSONObject throws JSONException on text that is not a JSON object;
                // re-serializing it gives Gson a normalized string.
                jsonObject = JSONObject(cashAdvanceResponse!!)
                val jsonString = jsonObject.toString()
                gson = Gson()
                val cashAdvanceModel = gson.fromJson(jsonString, AdvanceResponseDomainModel::class.java)
                return cashAdvanceModel
            }
            return null
        }

    /**
     * Falls back to an empty string, so callers never receive null.
     */
    val deviceId: String
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 14).first() as String?) ?: ""
        }

    val feeBreakdown: FeesBreakdownDomainModel?
        get() {
            val feesBreakdownResponse = runBlocking {
                val context = deviceDataStore.context
                val flow = d0_2.x(context, context, "applicationContext")
                KindedFlow(flow, 18).first() as String?
            }
            val jsonObject: JSONObject?
            val gson: Gson
            // Same parse path as cashAdvanceModel, using the fees entry.
            if (feesBreakdownResponse.matchesPattern(null)) {
                jsonObject = JSONObject(feesBreakdownResponse!!)
                val jsonString = jsonObject.toString()
                gson = Gson()
                val feesBreakdownDomainModel = gson.fromJson(jsonString, FeesBreakdownDomainModel::class.java)
                return feesBreakdownDomainModel
            }
            return null
        }

    val defaultHomeTab: String
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 25).first() as String?) ?: ""
        }

    val cardOrderingSkipped: Boolean?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 21).first() as Boolean?
        }

    /**
     * booleanOrFalse maps a missing value to false.
     */
    val handleFirstPayment: Boolean
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 29).first() as Boolean?).booleanOrFalse()
        }

    val authToken: String
        get() = deviceDataStore.getAuthToken()

}
