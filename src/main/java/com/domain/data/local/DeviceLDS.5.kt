package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.KindedFlow
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.domain.domain.model.UserLoginStatus
import com.domain.domain.model.user.UserDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Every getter except userRegion blocks its calling thread with runBlocking until the first stored
 * value arrives. Nothing is cached, so each access reads the store again.
 */
class DeviceLDS(
    internal val deviceDataStore: DeviceDataStore
) {
    // Smart Selection Options
    @Suppress("UNCHECKED_CAST")
    val smartSelectionOptions: Set<String>?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            // This cast is unchecked, so element types are not verified here. A non-String element
            // fails only later, where it is used.
            k_2(flow, 20).first() as Set<String>?
        }

    // Status
    val status: UserLoginStatus
        get() = if (isLoggedIn == true) {
            // A logged-in flag without a user id yields None, not LoggedIn.
            if (userId == null) UserLoginStatus.None else UserLoginStatus.LoggedIn
        } else {
            // A false or null flag both mean LoginRequired.
            UserLoginStatus.LoginRequired
        }

    // Stored User
    val storedUser: UserDomainModel?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 4).first() as String?)?.let { jsonString ->
                if (jsonString.isNotEmpty())
                    // Going through JSONObject means the stored text must be a JSON object, and
                    // malformed text throws instead of returning null. Null or empty text gives
                    // null.
                    Gson().fromJson(
                        JSONObject(jsonString.toString()).toString(),
                        UserDomainModel::class.java
                    )
                else null
            }
        }

    // Terminal Serial
    val terminalSerial: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            // A stored value that is not a String throws ClassCastException rather than reading as
            // null.
            k_2(flow, 1).first() as String?
        }

    // Uncaught Exception Class
    val uncaughtExceptionClass: String
        get() = runBlocking {
            // A missing value reads as an empty string, never null.
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 1).first() as String?) ?: ""
        }

    // Uncaught Exception Handled
    val uncaughtExceptionHandled: Boolean
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 0).first() as Boolean?).booleanOrFalse()
        }

    // Used Devices
    val usedDevices: List<String>
        get() = runBlocking {
            // Stays empty when nothing is stored or the stored text is empty.
            var readersList = listOf<String>()

            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 5).first() as String?)?.let { jsonString ->
                if (jsonString.isNotEmpty()) {
                    val typeToken = object : TypeToken<List<String>>() {}.type
                    readersList = Gson().fromJson(jsonString, typeToken)
                }
            }

            // Natural string order, so ["b2", "a1"] becomes ["a1", "b2"].
            readersList.sortedBy { it }
        }

    // User Passcode
    val userPasscode: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 17).first() as String?
        }

    // User Region
    val userRegion: String?
        get() = deviceDataStore.getUserRegion()

    // UTM Campaign
    val utmCampaign: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 8).first() as String?
        }

    // UTM Medium
    val utmMedium: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 7).first() as String?
        }

    // UTM Source
    val utmSource: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 6).first() as String?
        }
}
