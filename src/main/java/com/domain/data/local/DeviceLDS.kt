/*
 * Stores and reads device, user, merchant and attribution preferences through an injected
 * DeviceDataStore. Reads take the store's context, build a flow from it with d0_2.x, wrap it in
 * KindedFlow or k_2 with an index, and cast the first emitted value to the expected type. Models
 * kept as JSON text are turned back into objects with Gson, several after a JSONObject round trip.
 * Most writes are launched on the injected dispatcher in a fresh CoroutineScope and return at
 * once, while a few wait with runBlocking. List-valued entries such as used readers, fee
 * breakdowns, home screen models, rewards cards and analytic events are updated by reading the
 * current list, merging it in memory and writing the whole list back.
 */
package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.domain.domain.model.DeviceUpdateData
import com.domain.domain.model.UserLoginStatus
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.screen.HomeScreenModel
import com.domain.domain.model.user.UserDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.KindedFlow
import com.solsavan.core.enums.Announcements
import com.solsavan.core.enums.HomeTileType
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.booleanOrTrue
import com.solsavan.core.utils.extensions.isWpcOrStrm
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.orFalse
import com.solsavan.core.utils.extensions.orTrue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * deviceDataStore is the only storage this class touches, and dispatcher only chooses where the
 * launched writes run. No read result is kept in a field.
 */
class DeviceLDS @Inject constructor(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher,
){

    /**
     * Private and read only by status. A null result reaches status, which treats it like false.
     */
    private val isLoggedIn: Boolean?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            // KindedFlow and k_2 number their entries separately: index 24 here yields a Boolean,
            // while k_2 with 24 in getReaderUpdateData yields a String. When moving a read, keep
            // the wrapper and the index together.
            KindedFlow(flow, 24).first() as Boolean?
        }
    /**
     * Like the other launched clears, this can return before the entry is removed, so a read made
     * right after may still see the old value.
     */
    fun clearAttributionDeeplinkUrl() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearAttributionDeeplinkUrl() }
    }

    fun clearAttributionId() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearAttributionId() }
    }

    fun clearCreativeId() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearCreativeId() }
    }

    /**
     * Unlike the attribution and UTM clears, this waits, so the caller continues only after
     * clearTwoFactorToken has returned.
     */
    fun clearTwoFactorToken() {
        runBlocking { deviceDataStore.clearTwoFactorToken() }
    }
    fun clearUtmCampaign() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearUtmCampaign() }
    }

    fun clearUtmMedium() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearUtmMedium() }
    }

    fun clearUtmSource() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearUtmSource() }
    }
    /**
     * The reader list is read, edited and written back inside the launched coroutine, so a
     * usedDevices read made right after this call may still include readerSerial.
     */
    fun forgetDevice(readerSerial: String) {
        CoroutineScope(dispatcher).launch {
            // Remove from used devices
            val currentDevices = usedDevices.toMutableList()
            // remove drops only the first equal entry and does nothing when readerSerial is
            // absent. The list comes from usedDevices already sorted, so the JSON saved here stays
            // sorted. Example: ["A","B","C"] without "B" saves ["A","C"].
            currentDevices.remove(readerSerial)
            val gson = Gson()
            val devicesJson = gson.toJson(currentDevices)
            deviceDataStore.saveUsedReaders(devicesJson)

            // If this was the active reader, clear selection
            if (terminalSerial == readerSerial) {
                // The active serial is overwritten with an empty string rather than removed, so
                // terminalSerial then returns "" instead of null.
                saveTerminalSerial("")
            }
        }
    }
    /**
     * The time is kept as text and parsed here, and a missing or non-numeric value gives 0.
     * Example: "12345" returns 12345L, and "abc" returns 0L.
     */
    fun getAnnouncementRemovalTime(): Long {
        return runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 4).first() as String?)?.toLongOrNull() ?: 0L
        }
    }
    /**
     * Private and used only by status, where a null id turns a true login flag into
     * UserLoginStatus.None.
     */
    private val userId: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 25).first() as String?
        }
    /**
     * Returns the stored text unchanged, or null when the flow yields no String.
     */
    fun getAppInstallDate(): String? {
        return runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 23).first() as String?
        }
    }


    // Each value is read once from the device data store; the number passed with the flow selects the stored entry.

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
     * The only public read that suspends instead of blocking, so it must be called from a
     * coroutine or another suspend function.
     */
    suspend fun getCurrencyCode(): String? {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        return KindedFlow(flow, 27).first() as String?
    }

    /**
     * A missing value becomes 0, so callers cannot tell "never stored" from a stored 0.
     */
    val daysSincePayoutBanner: Int
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 12).first() as Int?) ?: 0
        }

    val cashAdvanceModel: AdvanceResponseDomainModel?
        get() {
            // Only a string accepted by matchesPattern(null) is decoded, and anything else makes
            // the getter return null.
            val cashAdvanceResponse = runBlocking {
                val context = deviceDataStore.context
                val flow = d0_2.x(context, context, "applicationContext")
                KindedFlow(flow, 15).first() as String?
            }
            val jsonObject: JSONObject?
            val gson: Gson
            if (cashAdvanceResponse.matchesPattern(null)) {
                // The text is parsed into a JSONObject and serialized again before Gson maps it.
                // JSON that is not an object makes the JSONObject constructor throw, and nothing
                // here catches it.
                jsonObject = JSONObject(cashAdvanceResponse!!)
                val jsonString = jsonObject.toString()
                gson = Gson()
                val cashAdvanceModel = gson.fromJson(jsonString, AdvanceResponseDomainModel::class.java)
                return cashAdvanceModel
            }
            return null
        }

    /**
     * A missing id becomes an empty string, the same value saveDeviceId stores for a null id, so
     * the two cases look alike to callers.
     */
    val deviceId: String
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 14).first() as String?) ?: ""
        }

    val feeBreakdown: FeesBreakdownDomainModel?
        get() {
            // Decoded as one FeesBreakdownDomainModel object in the same way as cashAdvanceModel:
            // the matchesPattern(null) check first, then a JSONObject round trip, then Gson.
            val feesBreakdownResponse = runBlocking {
                val context = deviceDataStore.context
                val flow = d0_2.x(context, context, "applicationContext")
                KindedFlow(flow, 18).first() as String?
            }
            val jsonObject: JSONObject?
            val gson: Gson
            if (feesBreakdownResponse.matchesPattern(null)) {
                jsonObject = JSONObject(feesBreakdownResponse!!)
                val jsonString = jsonObject.toString()
                gson = Gson()
                val feesBreakdownDomainModel = gson.fromJson(jsonString, FeesBreakdownDomainModel::class.java)
                return feesBreakdownDomainModel
            }
            return null
        }

    /**
     * A missing tab becomes an empty string, matching what saveDefaultHomeTab stores for a null
     * tab.
     */
    val defaultHomeTab: String
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 25).first() as String?) ?: ""
        }

    /**
     * Returned as nullable with no default, so a missing value reaches the caller as null rather
     * than false.
     */
    val cardOrderingSkipped: Boolean?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 21).first() as Boolean?
        }

    /**
     * booleanOrFalse turns a missing flag into a plain Boolean, so unlike cardOrderingSkipped, no
     * null reaches the caller.
     */
    val handleFirstPayment: Boolean
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 29).first() as Boolean?).booleanOrFalse()
        }

    /**
     * Reads through deviceDataStore.getAuthToken() directly instead of through a flow, and maps
     * null to an empty string.
     */
    val authToken: String
        get() = deviceDataStore.getAuthToken().orEmpty()


    /**
     * Malformed JSON makes Gson throw, and it is not caught here. The text is expected to be a
     * JSON array of strings, the format saveHomeAnnouncements writes.
     */
    fun getHomeAnnouncements() : List<Announcements> = runBlocking {
        var data: List<String> = emptyList()
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val json = KindedFlow(flow, 2).first() as String?
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            data = Gson().fromJson(json, type)
        }
        // One entry is produced per known stored key, in stored order, duplicates included; a null
        // or empty stored string gives an empty list.
        data.mapNotNull {Announcements.fromKey(it)}
    }

    /**
     * Keys are decoded in their stored order and mapped to tiles, and keys for which
     * HomeTileType.fromKey returns null are dropped. Example: ["a","x","b"], where fromKey knows
     * only a and b, gives the tiles for a and b in that order.
     */
    fun getHomeCardSequence() : List<HomeTileType> = runBlocking {
        var sequence: List<String> = emptyList()
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val json = k_2(flow, 27).first() as String?
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            sequence = Gson().fromJson(json, type)
        }
        sequence.mapNotNull {
            HomeTileType.fromKey(it)
        }
    }

    /**
     * Returns null unless the stored string passes matchesPattern(null). Otherwise the string is
     * decoded as one HomeScreenModel object after a JSONObject round trip.
     */
    fun getHomeScreenModel() : HomeScreenModel? = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val jsonString = KindedFlow(flow, 16).first() as String?
        if(!jsonString.matchesPattern(null)) return@runBlocking null
        Gson().fromJson(JSONObject(jsonString).toString(), HomeScreenModel::class.java)
    }

    /**
     * A missing method gives an empty string rather than null.
     */
    fun getLastDiscoveryMethod() :String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 26).first() as String?) ?: ""
    }

    /**
     * orEmpty turns a missing id into "".
     */
    fun getLastMerchantId() :String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (KindedFlow(flow, 26).first() as String?).orEmpty()
    }

    /**
     * A missing version gives "", so a comparison against a real version string never matches it.
     */
    fun getLastReviewVersion() :String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 7).first() as String?).orEmpty()
    }

    /**
     * An unset option reaches SmartSelectionOptions.fromKey as an empty string, so the result then
     * depends entirely on fromKey.
     */
    fun getLastSmartOption() : SmartSelectionOptions = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 19).first() as String?).orEmpty().let {
            SmartSelectionOptions.fromKey(it)
        }
    }

    /**
     * Returned as stored, with null when the flow yields no String.
     */
    fun getInstallReferrer() : String? = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        KindedFlow(flow, 19).first() as String?
    }

    /**
     * Null or empty text gives null. Other text goes through JSONObject, which throws on text that
     * is not a JSON object.
     */
    fun getLastUsedMerchant() : MerchantDomainModel? = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        val json = k_2(flow, 2).first() as String?
        if (json.isNullOrEmpty()) return@runBlocking null
        Gson().fromJson(JSONObject(json).toString(), MerchantDomainModel::class.java)
    }

    /**
     * A missing source gives "".
     */
    fun getKYCTriggerSource() : String = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 28).first() as String?).orEmpty()
    }


    /**
     * Also read by saveRewardsCards to merge new cards. Text that fails matchesPattern(null) gives
     * an empty list, and other text is decoded by Gson as a list of cards.
     */
    fun getRewardsCards(): List<CardDomainModel> = runBlocking {
        val context = deviceDataStore.context
        (KindedFlow(d0_2.x(context, context, "applicationContext"), 13).first() as String?).let {
            return@let if (it.matchesPattern(null)) {
                val type = object : TypeToken<List<CardDomainModel>>() {}.type
                Gson().fromJson<List<CardDomainModel>>(it, type)!!
            } else emptyList()
        }
    }

    /**
     * Null and empty text both give null. Other text is round-tripped through JSONObject and
     * decoded by Gson, so JSON that is not an object throws.
     */
    fun getMerchantConfig(): MerchantConfigDomainModel? {
        return runBlocking {
            val context = deviceDataStore.context
            (k_2(d0_2.x(context, context, "applicationContext"), 14).first() as String?)
                ?.let {
                    if (it.isEmpty()) null
                    else
                        Gson().fromJson(
                            JSONObject(it).toString(),
                            MerchantConfigDomainModel::class.java
                        )
                }
        }
    }

    /**
     * Decoded the same way as getMerchantConfig: null or empty gives null, otherwise JSONObject
     * then Gson.
     */
    fun getMerchantSaleModel(): MerchantSaleDomainModel? {
        return runBlocking {
            val context = deviceDataStore.context
            (k_2(d0_2.x(context, context, "applicationContext"), 16).first() as String?)
                ?.let {
                    if (it.isEmpty()) null
                    else Gson().fromJson(
                        JSONObject(it).toString(),
                        MerchantSaleDomainModel::class.java
                    )
                }
        }
    }

    /**
     * Returns "" when nothing is stored, the same text saveSaleAssociatedMerchant stores for a
     * null id.
     */
    fun getSaleAssociatedMerchant(): String = runBlocking {
        val context = deviceDataStore.context
        (k_2(d0_2.x(context, context, "applicationContext"), 17).first() as String?)
            .orEmpty()
    }

    /**
     * Returns "" when nothing is stored, the same text saveMerchantSaleId stores for a null id, so
     * the two cases look alike.
     */
    fun getMerchantSaleId(): String = runBlocking {
        val context = deviceDataStore.context
        (k_2(d0_2.x(context, context, "applicationContext"), 15).first() as String?)
            .orEmpty()
    }

    /**
     * Used by setNonceAnalyticEvent to skip duplicates. Text that fails matchesPattern(null) gives
     * an empty list.
     */
    fun getNonceAnalyticEvents(): List<String> = runBlocking {
        val context = deviceDataStore.context
        (KindedFlow(d0_2.x(context, context, "applicationContext"), 22).first() as String?)
            .let {
                return@let if (it.matchesPattern(null)) {
                    val type = object : TypeToken<List<String>>() {}.type
                    Gson().fromJson<List<String>>(it, type)!!
                } else emptyList()
            }
    }

    /**
     * Returned as nullable with no default.
     */
    fun getReferralId(): String? = runBlocking {
        val context = deviceDataStore.context
        k_2(d0_2.x(context, context, "applicationContext"), 6).first() as String?
    }

    /**
     * Returned as a nullable Int with no default, so a missing value reaches the caller as null.
     */
    fun getPaidInstantlyCtaDate(): Int? = runBlocking {
        val context = deviceDataStore.context
        KindedFlow(d0_2.x(context, context, "applicationContext"), 20).first() as Int?
    }

    /**
     * booleanOrFalse turns a missing flag into a plain Boolean.
     */
    fun getPaymentMethodsCompleted(): Boolean = runBlocking {
        val context = deviceDataStore.context
        (KindedFlow(d0_2.x(context, context, "applicationContext"), 11).first() as Boolean?)
            .booleanOrFalse()
    }

    /**
     * Apart from the literal "null" handled below, text that is not a JSON object makes the
     * JSONObject constructor throw.
     */
    fun getReaderUpdateData(): DeviceUpdateData? {
        return runBlocking {
            val context = deviceDataStore.context
            (k_2(d0_2.x(context, context, "applicationContext"), 24).first() as String?)
                .let {
                    // A stored literal "null" counts as no data
                    return@let if (it.isNullOrEmpty() || it == "null") null
                    else Gson().fromJson(
                        JSONObject(it).toString(),
                        DeviceUpdateData::class.java
                    )

                }
        }
    }

    /**
     * Every getter except userRegion blocks its calling thread with runBlocking until the first stored
     * value arrives. Nothing is cached, so each access reads the store again.
     */
    // Smart Selection Options
    @Suppress("UNCHECKED_CAST")
    val smartSelectionOptions: Set<String>?
        get() = runBlocking {
            // The cast to Set<String>? is unchecked because of generic erasure: the elements are
            // not inspected, so a set holding other types would fail only where an element is
            // used.
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            k_2(flow, 20).first() as Set<String>?
        }

    // Status
    val status: UserLoginStatus
        get() = if (isLoggedIn == true) {
            // Resolved with up to two separate blocking reads. Examples: flag true and id "u1"
            // gives LoggedIn, and flag true with no id gives None. Flag false or null gives
            // LoginRequired without reading the id.
            if (userId == null) UserLoginStatus.None else UserLoginStatus.LoggedIn
        } else {
            UserLoginStatus.LoginRequired
        }

    // Stored User
    val storedUser: UserDomainModel?
        get() = runBlocking {
            // Null when no String comes from the flow and null for empty text. Otherwise the JSON
            // is decoded through a JSONObject round trip into a UserDomainModel.
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 4).first() as String?)?.let { jsonString ->
                if (jsonString.isNotEmpty())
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
            // forgetDevice writes "" to clear the active reader, so both null and "" can mean that
            // no reader is selected.
            k_2(flow, 1).first() as String?
        }

    // Uncaught Exception Class
    val uncaughtExceptionClass: String
        get() = runBlocking {
            // A missing class name gives "".
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 1).first() as String?) ?: ""
        }

    // Uncaught Exception Handled
    val uncaughtExceptionHandled: Boolean
        get() = runBlocking {
            // A missing flag goes through booleanOrFalse.
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 0).first() as Boolean?).booleanOrFalse()
        }

    // Used Devices
    val usedDevices: List<String>
        get() = runBlocking {
            // Null or empty text leaves the list empty, and otherwise Gson decodes a list of
            // strings.
            var readersList = listOf<String>()

            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (k_2(flow, 5).first() as String?)?.let { jsonString ->
                if (jsonString.isNotEmpty()) {
                    val typeToken = object : TypeToken<List<String>>() {}.type
                    readersList = Gson().fromJson(jsonString, typeToken)
                }
            }

            // Sorted in natural String order, so the result does not depend on save order.
            // Example: stored ["R2","R10","A1"] returns ["A1","R10","R2"], since comparison is by
            // character, not by number.
            readersList.sortedBy { it }
        }

    // User Passcode
    val userPasscode: String?
        get() = runBlocking {
            // Returns the stored text unchanged, and nothing here hashes or checks it.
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
            // Each of the three UTM values has its own save and clear method and is read
            // separately.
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


    // Each flag is read from the data store's flow, mapped by the given index, and its first value taken.
    fun requiresOTP() = runBlocking {
        // booleanOrTrue is applied to a missing value, unlike isUpsellPresented and
        // isDeviceLocked, which use booleanOrFalse.
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 9).first() as Boolean?).booleanOrTrue()
    }

    fun isUpsellPresented() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 13).first() as Boolean?).booleanOrFalse()
    }

    /**
     * Also uses booleanOrTrue for a missing value.
     */
    fun isSmartSelectionEnabled() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 21).first() as Boolean?).booleanOrTrue()
    }

    /**
     * booleanOrFalse is applied to a missing value.
     */
    fun isDeviceLocked() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        (k_2(flow, 10).first() as Boolean?).booleanOrFalse()
    }

    fun logout() {
        // Waits for deviceDataStore.clear() to return before logout returns, so a read made
        // afterwards runs after the clear. Writes already launched on the dispatcher are not
        // awaited and may finish after it.
        runBlocking { deviceDataStore.clear() }
    }

    /**
     * Takes the time as text. getAnnouncementRemovalTime parses text with toLongOrNull, so a value
     * that is not a whole number reads back as 0.
     */
    fun saveAnnouncementRemovalTime(time: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveAnnouncementRemovalTime(time)
        }
    }

    fun saveAttributionDeeplinkUrl(deeplinkUrl: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveAttributionDeeplinkUrl(deeplinkUrl)
        }
    }

    fun saveAttributionId(id: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveAttributionId(id)
        }
    }

    /**
     * Blocks until saveAuthToken returns, unlike most saves here, so code that reads the token
     * next does not run ahead of the write.
     */
    fun saveAuthToken(authToken: String) {
        runBlocking { deviceDataStore.saveAuthToken(authToken) }
    }

    fun saveCashAdvanceModel(model: AdvanceResponseDomainModel) {
        CoroutineScope(dispatcher).launch {
            // Serialized to JSON text by Gson before storing, and the launch lets the call return
            // before the write is done.
            deviceDataStore.saveCashAdvanceModel(Gson().toJson(model))
        }
    }

    fun saveCreativeId(creativeId: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveCreativeId(creativeId)
        }
    }

    fun saveCurrency(code: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveCurrency(code)
        }
    }




    /**
     * Merges one fee into the stored list by productName. Examples: stored [A,B] with new B' saves
     * [A,B']; stored [A] with new C saves [A,C]; no stored list saves [C] through the final
     * branch. A null argument writes nothing.
     */
    private suspend fun persistFeesBreakdown(feeBreakdown: FeesBreakdownDomainModel?) {

        val feesBreakdown = deviceDataStore.getSavedFeeBreakdown()?.toDomainModel()

        // Every stored fee with the same productName is replaced in place, so the list keeps its
        // order; a fee with a new productName is appended.
        feeBreakdown?.let {feeToBeStored->
            val currentListOfFees = feesBreakdown?.toMutableList()
            feesBreakdown?.forEachIndexed { index, fee ->
                if (fee.productName == feeToBeStored.productName){
                    currentListOfFees?.set(index,feeToBeStored)
                }
            }
            // none is also true for an empty stored list, so an empty list gets the new fee
            // appended here and then saved as a one-item list.
            if (feesBreakdown?.none { it.productName == feeToBeStored.productName } == true) currentListOfFees?.add(feeToBeStored)

            currentListOfFees?.let { listOfBreakDowns->
                deviceDataStore.saveFeeBreakdown(Gson().toJson(listOfBreakDowns))
            }
            // Reached with a null stored list: currentListOfFees is null, the save above is
            // skipped, and a one-item list is written instead.
            if (currentListOfFees.isNullOrEmpty()){
                deviceDataStore.saveFeeBreakdown(Gson().toJson(listOf(feeToBeStored)))
            }
        }
    }

    /**
     * Same merge as persistFeesBreakdown but keyed by merchantId. A model for a known merchant
     * replaces the stored entry in place, a new merchant is appended, and with nothing stored a
     * one-item list is written.
     */
    private suspend fun persistHomeScreenModel(homeScreenModel: HomeScreenModel?) {

        val existingHomeScreenModel = deviceDataStore.getSavedHomeScreenModel()?.toDomainModel()


        homeScreenModel?.let { homeScreenModelToBeStored->
            val currentListOfHomeScreens = existingHomeScreenModel?.toMutableList()
            existingHomeScreenModel?.forEachIndexed { index, existingModel ->
                if (existingModel.merchantId == homeScreenModelToBeStored.merchantId){
                    currentListOfHomeScreens?.set(index,homeScreenModelToBeStored)
                }

            }
            if (existingHomeScreenModel?.none { it.merchantId == homeScreenModelToBeStored.merchantId } == true) currentListOfHomeScreens?.add(homeScreenModelToBeStored)

            currentListOfHomeScreens?.let { listOfHomeScreenModels->
                deviceDataStore.saveHomeScreenModel(Gson().toJson(listOfHomeScreenModels))
            }
            if (currentListOfHomeScreens.isNullOrEmpty()){
                deviceDataStore.saveHomeScreenModel(Gson().toJson(listOf(homeScreenModelToBeStored)))
            }
        }


    }


    /**
     * A null tab is stored as an empty string.
     */
    fun saveDefaultHomeTab(defaultHomeTab: String?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveDefaultHomeTab(defaultHomeTab ?: "")
        }
    }

    /**
     * A null id is stored as an empty string.
     */
    fun saveDeviceId(deviceId: String?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveDeviceId(deviceId ?: "")
        }
    }

    fun saveDiscoveryMethod(method: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveDiscoveryMethod(method)
        }
    }

    /**
     * Hands the model to persistFeesBreakdown, which merges it into the stored list instead of
     * overwriting the list.
     */
    fun saveFeeBreakdown(model: FeesBreakdownDomainModel) {
        CoroutineScope(dispatcher).launch {
            persistFeesBreakdown(model)
        }
    }

    /**
     * Blocks while the list is saved as a JSON array of strings, the format getHomeAnnouncements
     * decodes with its TypeToken.
     */
    fun saveHomeAnnouncements(announcements: List<String>) {
        runBlocking {
            deviceDataStore.saveHomeAnnouncements(Gson().toJson(announcements))
        }
    }

    /**
     * Launched, unlike saveHomeAnnouncements, and saved as a JSON array of keys.
     */
    fun saveHomeCardSequence(sequence: List<String>) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveHomeCardSequence(Gson().toJson(sequence))
        }
    }

    /**
     * The model is merged by merchantId into the stored list in persistHomeScreenModel rather than
     * replacing it.
     */
    fun saveHomeScreenModel(model: HomeScreenModel) {
        CoroutineScope(dispatcher).launch {
            persistHomeScreenModel(model)
        }

    }

    fun saveKYCTriggerSource(kycTriggerSource: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveKYCTriggerSource(kycTriggerSource)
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

    /**
     * Both saves run in one coroutine, so the merchant id is written before the full merchant
     * JSON.
     */
    fun saveMerchantDetails(merchantModel: MerchantDomainModel) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveLastUsedMerchantId(merchantModel.id)
            deviceDataStore.saveLastUsedMerchant(Gson().toJson(merchantModel))
        }
    }

    fun saveMerchantId(merchantId: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveMerchantId(merchantId)
        }
    }




    fun saveMerchantSaleId(saleId: String?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveMerchantSaleId(saleId.orEmpty())
        }
    }

    /**
     * Gson writes a null model as the text null.
     */
    fun saveMerchantSaleModel(merchantSaleDomainModel: MerchantSaleDomainModel?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveMerchantSale(Gson().toJson(merchantSaleDomainModel))
        }
    }

    fun saveReferralId(referralId: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveReferralId(referralId)
        }

    }

    /**
     * Appends only cards whose server_token is not yet in the list, keeping existing cards and
     * their order. The find also sees cards added earlier in this loop. Example: stored [t1] with
     * new [t1', t2, t2'] saves [t1, t2].
     */
    fun saveRewardsCards(cards: List<CardDomainModel>) {
        CoroutineScope(dispatcher).launch {
            val deviceRewardsCards = getRewardsCards().toMutableList()
            cards.forEach { cardDomainModel ->
                if ((deviceRewardsCards.find { it.server_token == cardDomainModel.server_token }) == null) {
                    deviceRewardsCards.add(
                        cardDomainModel
                    )

                }
            }
            deviceDataStore.saveRewardsCards(Gson().toJson(deviceRewardsCards))
        }
    }

    fun saveSaleAssociatedMerchant(merchantId: String?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveSaleAssociatedMerchant(merchantId.orEmpty())
        }
    }

    /**
     * Blocks until saveShowBalance returns.
     */
    fun saveShowBalance(show: Boolean) {
        runBlocking { deviceDataStore.saveShowBalance(show) }
    }

    /**
     * An empty serial is what forgetDevice passes here to clear the selection.
     */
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

    /**
     * Gson writes a null updateData as the text null, the same literal getReaderUpdateData treats
     * as no data.
     */
    fun saveUpdateData(updateData: DeviceUpdateData?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveReaderUpdateData(Gson().toJson(updateData))
        }
    }

    /**
     * Blocks while the list is read and written, and a serial already present leaves the stored
     * list untouched.
     */
    fun saveUsedDevice(deviceID: String) {
        runBlocking {
            val usedDevices = this@DeviceLDS.usedDevices
            if (usedDevices.isEmpty()) {
                // With no stored devices, the serial is saved as a one-item list.
                deviceDataStore.saveUsedReaders(Gson().toJson(listOf(deviceID)))
            } else {
                if (!usedDevices.contains(deviceID)) {
                    // Keep the sorted list when every stored device passes the check, otherwise drop the ones that fail it
                    val devices = if (usedDevices.all { deviceID -> deviceID.isWpcOrStrm() }) {
                        usedDevices.sortedBy { it }
                    } else {
                        usedDevices.filter { it.isWpcOrStrm() }
                    }.toMutableList()

                    // The new serial is appended after the sorted or filtered list, so the saved
                    // order need not be sorted, but usedDevices sorts on every read. Example:
                    // stored ["B","A"], both passing isWpcOrStrm, plus "C" saves ["A","B","C"]; if
                    // "A" fails the check, ["B","C"] is saved.
                    devices.add(deviceID)
                    deviceDataStore.saveUsedReaders(Gson().toJson(devices))
                }
            }
        }

    }

    /**
     * Blocks until the user JSON is saved.
     */
    fun saveUserDetails(userDomainModel: UserDomainModel) {
        runBlocking {
            deviceDataStore.saveUserModel(Gson().toJson(userDomainModel))
        }
    }



    // Setters that pass device values to the data store. Most run on the class's dispatcher;
    // the device lock state and the user region are written blocking.
    public fun setDeviceLocked(deviceLocked: Boolean) {
        runBlocking {
            deviceDataStore.setDeviceLocked(deviceLocked)
        }
    }

    /**
     * The region may be null and is passed through unchanged.
     */
    public fun saveUserRegion(region: String?) {
        runBlocking {
            deviceDataStore.saveUserRegion(region)
        }
    }

    public fun setAppInstallDate(date: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setAppInstallDate(date)
        }
    }

    public fun setHandleFirstPayment(handleFirstPayment: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setHandleFirstPayment(handleFirstPayment)
        }
    }

    public fun setAutoPrint(shouldAutoPrint: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setAutoPrint(shouldAutoPrint)
        }
    }

    public fun setDaysSincePayoutBanner(daysSincePayoutBanner: Int) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setDaysSincePayoutBanner(daysSincePayoutBanner)
        }
    }

    public fun setCardOrderingSkipped(skipped: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setCardOrderingSkipped(skipped)
        }
    }

    public fun saveUserPasscode(hashedPasscode: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUserPasscode(hashedPasscode)
        }
    }

    public fun saveUtmSource(utmSource: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUtmSource(utmSource)
        }
    }

    public fun saveUtmMedium(utmMedium: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUtmMedium(utmMedium)
        }
    }

    public fun saveUtmCampaign(utmCampaign: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUtmCampaign(utmCampaign)
        }
    }


    fun setPaymentMethodsCompleted(paymentMethodsCompleted: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setPaymentMethodsCompleted(paymentMethodsCompleted)
        }
    }

    /**
     * Blocks until setLoggedIn returns, so code that next reads status runs after the write.
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        runBlocking {
            deviceDataStore.setLoggedIn(isLoggedIn)
        }
    }

    fun setTapToPaySupport(supportsTapToPay: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setTapToPaySupport(supportsTapToPay)
        }
    }

    fun setTapToPayTermsSeen(tapToPayTermsSeen: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setTapToPayTermsSeen(tapToPayTermsSeen)
        }
    }

    fun setSmartSelectionAbility(isEnabled: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setSmartSelectionAbility(isEnabled)
        }
    }

    /**
     * A null day clears the stored value instead of writing one.
     */
    fun setPaidInstantlyCtaDateSeen(paidInstantlyCtaSeen: Int?) {
        CoroutineScope(dispatcher).launch {
            if (paidInstantlyCtaSeen != null) {
                deviceDataStore.setPaidInstantlyCtaDateSeen(paidInstantlyCtaSeen)
            } else {
                deviceDataStore.clearPaidInstantlyCtaDateSeen()
            }
        }
    }

    /**
     * The whole set is passed in one call, and nothing here merges it with a set stored earlier.
     */
    fun setSmartSelectionOptions(preferencesSet: Set<String>) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setSmartSelectionOptions(preferencesSet)
        }
    }

    fun setInstallReferrer(installReferrer: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setInstallReferrer(installReferrer)
        }
    }

    fun setLastSmartOption(lastSmartOption: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setLastSmartOption(lastSmartOption)
        }
    }

    fun setRequiresOTP(requiresOtp: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setRequiresOtp(requiresOtp)
        }
    }

    /**
     * Adds an event name once. Examples: nothing stored with "e1" saves ["e1"]; stored ["e1"] with
     * "e1" writes nothing; stored ["e1"] with "e2" saves ["e1","e2"]. The current list comes from
     * a blocking read inside the launched coroutine.
     */
    fun setNonceAnalyticEvent(event: String) {
        CoroutineScope(dispatcher).launch {
            val analyticEvents = getNonceAnalyticEvents()
            if (analyticEvents.isEmpty()) {
                val json = Gson().toJson(listOf(event))
                deviceDataStore.setNonceAnalyticEvents(json)
            } else {
                if (analyticEvents.contains(event).not()) {
                    val mutable = analyticEvents.toMutableList()
                    mutable.add(event)
                    val json = Gson().toJson(mutable)
                    deviceDataStore.setNonceAnalyticEvents(json)
                }
            }
        }
    }


    // Local data source for device preferences: the setters push values to the data store on a
    // background scope, and the blocking getters read them back.

    fun setUseBiometrics(useBiometrics: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUseBiometrics(useBiometrics)
        }
    }

    /**
     * orTrue is applied to a missing value, unlike shouldAutoPrint, which applies orFalse.
     */
    fun useBiometrics(): Boolean {
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            // k_2 maps the preferences flow to a single stored value, chosen by the number
            (k_2(preferences, 12).first() as Boolean?).orTrue()
        }
    }

    fun setUpsellPresented(presented: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUpsellPresented(presented)
        }
    }

    fun setUncaughtExceptionClass(uncaughtExceptionClass: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUncaughtExceptionClass(uncaughtExceptionClass)
        }
    }

    fun setUncaughtExceptionHandled(uncaughtExceptionHandled: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUncaughtExceptionHandled(uncaughtExceptionHandled)
        }
    }

    /**
     * orFalse is applied to a missing value.
     */
    fun shouldAutoPrint(): Boolean {
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            (k_2(preferences, 18).first() as Boolean?).orFalse()
        }
    }

    /**
     * orTrue is applied to a missing value, as in useBiometrics and supportsTapToPay.
     */
    fun shouldShowBalance(): Boolean {
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            (k_2(preferences, 23).first() as Boolean?).orTrue()
        }
    }

    /**
     * Returns the raw nullable flag with no default, so null reaches the caller when the flow
     * yields no Boolean.
     */
    fun tapToPayTermsSeen(): Boolean? {
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            k_2(preferences, 3).first() as Boolean?
        }
    }

    /**
     * orTrue is applied to a missing value.
     */
    fun supportsTapToPay(): Boolean {
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            (k_2(preferences, 8).first() as Boolean?).orTrue()
        }
    }
}
