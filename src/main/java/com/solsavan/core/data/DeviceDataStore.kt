/*
 * Stores device and session values (auth and two-factor tokens, attribution parameters,
 * string-encoded models, UI flags and counters) as separate entries in the preferences DataStore
 * reached through context.dataStore. Every write method runs its own edit transaction on a single
 * key. A caller that changes several keys therefore gets several separate disk writes, not one
 * atomic update. The four getters read a single snapshot synchronously by blocking the calling
 * thread, while deviceStorage gives this instance and the IO dispatcher to DeviceLDS for its typed
 * reads. All writers, readers and removers share the key objects declared once in the companion
 * object.
 */
package com.solsavan.core.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Keeps no in-memory copy of any value; every method goes to the store on each call, so a read
 * made after a completed save sees the saved value.
 */
class DeviceDataStore(context: Context) {

    /**
     * Only the application context is kept, so holding this object for the life of the process
     * does not keep an Activity or other short-lived context alive.
     */
    val context: Context = context.applicationContext

    /** The typed reads over this store, as the screens read them (the last reviewed version, ...). */
    val deviceStorage: com.domain.data.local.DeviceLDS get() = com.domain.data.local.DeviceLDS(this, kotlinx.coroutines.Dispatchers.IO)

    /**
     * The quoted strings are the names under which values are persisted on disk. Renaming one
     * leaves previously saved data under the old name, and reads with the new key return null.
     * Each name is bound to the single value type of its key builder.
     */
    companion object {
        val authToken = stringPreferencesKey("key_auth")
        val utmSource = stringPreferencesKey("UTM_SOURCE")
        val utmMedium = stringPreferencesKey("UTM_MEDIUM")
        // The entry is named "key_id" but is written by saveMerchantId; no method in this class
        // reads it back.
        val userId = stringPreferencesKey("key_id")
        val regionKey = stringPreferencesKey("key_region")
        val creativeId = stringPreferencesKey("CREATIVE_ID")
        val utmCampaign = stringPreferencesKey("UTM_CAMPAIGN")
        val deviceId = stringPreferencesKey("key_device_id")
        val loggedIn = booleanPreferencesKey("key_logged_in")
        val userModel = stringPreferencesKey("key_user_model")
        val attributionId = stringPreferencesKey("ATTRIBUTION_ID")
        val currency = stringPreferencesKey("key_currency")
        val autoPrint = booleanPreferencesKey("key_auto_print")
        val referralId = stringPreferencesKey("key_referral_id")
        val usedReaders = stringPreferencesKey("key_used_readers")
        val showBalance = booleanPreferencesKey("key_show_balance")
        val supportsTop = booleanPreferencesKey("key_supports_top")
        val requiresOtp = booleanPreferencesKey("key_requires_otp")
        // lastMerchant holds the id written by saveLastUsedMerchantId, while lastMerchantModel
        // below holds the string written by saveLastUsedMerchant; the two are stored and updated
        // independently.
        val lastMerchant = stringPreferencesKey("key_last_merchant")
        val homeScreenModel = stringPreferencesKey("HOME_SCREEN_MODEL")
        val userPasscode = stringPreferencesKey("KEY_USER_PASSCODE")
        val deviceLocked = booleanPreferencesKey("key_device_locked")
        val homeCardSequence = stringPreferencesKey("home_card_sequence")
        val kycTriggerSource = stringPreferencesKey("KYC_TRIGGER_SOURCE")
        val homeAnnouncements = stringPreferencesKey("HOME_ANNOUNCEMENTS")
        val cashAdvanceModel = stringPreferencesKey("CASH_ADVANCE_MODEL")
        val useBiometrics = booleanPreferencesKey("key_use_biometrics")
        val feeBreakdownModel = stringPreferencesKey("FEE_BREAKDOWN_MODEL")
        val appInstallDate = stringPreferencesKey("KEY_APP_INSTALL_DATE")
        val twoFactorToken = stringPreferencesKey("key_two_factor_token")
        val defaultHomeTab = stringPreferencesKey("key_default_home_tab")
        val merchantSaleId = stringPreferencesKey("key_merchant_sale_id")
        val installReferrer = stringPreferencesKey("KEY_INSTALL_REFERRER")
        val handleFirstPayment = booleanPreferencesKey("HANDLE_FIRST_PAYMENT")
        val lastSmartOption = stringPreferencesKey("key_last_smart_option")
        val lastDiscoveryMethod = stringPreferencesKey("last_discovery_method")
        // Int key; setPaidInstantlyCtaDateSeen stores whatever Int it is given, and
        // clearPaidInstantlyCtaDateSeen removes the entry.
        val paidInstantlyCtaSeen = intPreferencesKey("PAID_INSTANTLY_CTA_SEEN")
        val cardOrderingSkipped = booleanPreferencesKey("SKIPPED_CARD_ORDERING")
        val tapToPaySeen = booleanPreferencesKey("has_tap_to_pay_been_seen")
        // Holds epoch milliseconds as a decimal string, written only by saveBackgroundTime; a
        // reader must parse it back to a Long.
        val goBackgroundTime = stringPreferencesKey("key_go_background_time")
        val readerUpdateData = stringPreferencesKey("key_reader_update_data")
        val rewardsCards = stringPreferencesKey("MERCHANT_REWARDS_CARDS")
        val lastReviewVersion = stringPreferencesKey("key_last_review_version")
        val lastMerchantModel = stringPreferencesKey("key_last_merchant_model")
        val merchantSaleModel = stringPreferencesKey("key_merchant_sale_model")
        val daysSincePayoutBanner = intPreferencesKey("DAYS_SINCE_PAYOUT_BANNER")
        val lastTerminalSerial = stringPreferencesKey("key_last_terminal_serial")
        val lastMerchantConfig = stringPreferencesKey("key_last_merchant_config")
        val uncaughtExceptionClass = stringPreferencesKey("UNCAUGHT_EXCEPTION_CLASS")
        val attributionDeeplinkUrl = stringPreferencesKey("ATTRIBUTION_DEEPLINK_URL")
        val announcementRemovalTime = stringPreferencesKey("ANNOUNCEMENT_REMOVAL_TIME")
        val nonceAnalyticEvents = stringPreferencesKey("KEY_NONCE_ANALYTIC_EVENTS")
        val uncaughtExceptionHandled = booleanPreferencesKey("UNCAUGHT_EXCEPTION_HANDLED")
        val allPaymentMethodsCompleted = booleanPreferencesKey("ALL_PAYMENT_METHODS_COMPLETED")
        val saleAssociatedMerchant = stringPreferencesKey("key_sale_associated_merchant")
        // String-set key, so duplicate options passed to setSmartSelectionOptions collapse to one
        // entry.
        val smartSelectionOptions = stringSetPreferencesKey("key_smart_selection_options")
        val smartSelectionEnabled = booleanPreferencesKey("key_smart_selection_enabled")
        val accessoryUpsellPresented = booleanPreferencesKey("key_accessory_upsell_presented")
    }

//region Save
    suspend fun saveAuthToken(value: String) { context.dataStore.edit { it[authToken] = value } }
    /**
     * Writes to the userId key ("key_id"). edit suspends until the change has been written, so
     * after it returns the value is visible to every later read.
     */
    suspend fun saveMerchantId(value: String) { context.dataStore.edit { it[userId] = value } }
    suspend fun saveUserModel(value: String) { context.dataStore.edit { it[userModel] = value } }
    suspend fun saveUserPasscode(value: String) { context.dataStore.edit { it[userPasscode] = value } }
    /**
     * A null value removes the entry instead of storing one, so a later getUserRegion returns null
     * just as it does when no region was ever saved.
     */
    suspend fun saveUserRegion(value: String?) { context.dataStore.edit { if (value == null) it.remove(regionKey) else it[regionKey] = value } }
    suspend fun saveCurrency(value: String) { context.dataStore.edit { it[currency] = value } }
    suspend fun saveDeviceId(value: String) { context.dataStore.edit { it[deviceId] = value } }
    suspend fun saveReferralId(value: String) { context.dataStore.edit { it[referralId] = value } }
    /**
     * Stores the whole merchant string under lastMerchantModel; saveLastUsedMerchantId on the next
     * line writes the separate lastMerchant key.
     */
    suspend fun saveLastUsedMerchant(value: String) { context.dataStore.edit { it[lastMerchantModel] = value } }
    suspend fun saveLastUsedMerchantId(value: String) { context.dataStore.edit { it[lastMerchant] = value } }
    suspend fun saveHomeScreenModel(value: String) { context.dataStore.edit { it[homeScreenModel] = value } }
    suspend fun saveHomeCardSequence(value: String) { context.dataStore.edit { it[homeCardSequence] = value } }
    suspend fun saveKYCTriggerSource(value: String) { context.dataStore.edit { it[kycTriggerSource] = value } }
    suspend fun saveUtmSource(value: String) { context.dataStore.edit { it[utmSource] = value } }
    suspend fun saveUtmMedium(value: String) { context.dataStore.edit { it[utmMedium] = value } }
    suspend fun saveCreativeId(value: String) { context.dataStore.edit { it[creativeId] = value } }
    suspend fun saveUtmCampaign(value: String) { context.dataStore.edit { it[utmCampaign] = value } }
    suspend fun saveHomeAnnouncements(value: String) { context.dataStore.edit { it[homeAnnouncements] = value } }
    suspend fun saveDiscoveryMethod(value: String) { context.dataStore.edit { it[lastDiscoveryMethod] = value } }
    suspend fun saveAttributionId(value: String) { context.dataStore.edit { it[attributionId] = value } }
    suspend fun saveTwoFactorToken(value: String) { context.dataStore.edit { it[twoFactorToken] = value } }
    suspend fun saveSaleAssociatedMerchant(value: String) { context.dataStore.edit { it[saleAssociatedMerchant] = value } }
    suspend fun saveReaderUpdateData(value: String) { context.dataStore.edit { it[readerUpdateData] = value } }
    suspend fun saveRewardsCards(value: String) { context.dataStore.edit { it[rewardsCards] = value } }
    suspend fun saveLastReviewVersion(value: String) { context.dataStore.edit { it[lastReviewVersion] = value } }
    suspend fun saveMerchantSale(value: String) { context.dataStore.edit { it[merchantSaleModel] = value } }
    suspend fun saveMerchantSaleId(value: String) { context.dataStore.edit { it[merchantSaleId] = value } }
    suspend fun saveCashAdvanceModel(value: String) { context.dataStore.edit { it[cashAdvanceModel] = value } }
    suspend fun saveSerial(value: String) { context.dataStore.edit { it[lastTerminalSerial] = value } }
    suspend fun saveMerchantConfig(value: String) { context.dataStore.edit { it[lastMerchantConfig] = value } }
    /**
     * Takes no argument and stamps the current wall-clock time in milliseconds, converted to a
     * string, at the moment the edit block runs.
     */
    suspend fun saveBackgroundTime() { context.dataStore.edit { it[goBackgroundTime] = System.currentTimeMillis().toString() } }
    suspend fun saveAttributionDeeplinkUrl(value: String) { context.dataStore.edit { it[attributionDeeplinkUrl] = value } }
    suspend fun saveAnnouncementRemovalTime(value: String) { context.dataStore.edit { it[announcementRemovalTime] = value } }
    suspend fun saveFeeBreakdown(value: String) { context.dataStore.edit { it[feeBreakdownModel] = value } }
    suspend fun saveUsedReaders(value: String) { context.dataStore.edit { it[usedReaders] = value } }
    /**
     * Boolean flag; an entry that was never saved reads as null, not false, so readers have to
     * pick their own default.
     */
    suspend fun saveShowBalance(value: Boolean) { context.dataStore.edit { it[showBalance] = value } }
    suspend fun saveDefaultHomeTab(value: String) { context.dataStore.edit { it[defaultHomeTab] = value } }
//endregion

//region Fetch
    fun getAuthToken() = runBlocking { context.dataStore.data.map { it[authToken] }.first() }
    /**
     * runBlocking holds the calling thread until the store emits its first snapshot, and first()
     * then ends collection. The result is a String? that is null when the region is missing or was
     * removed by saveUserRegion(null).
     */
    fun getUserRegion() = runBlocking { context.dataStore.data.map { it[regionKey] }.first() }
    /**
     * Returns whatever string setAppInstallDate last wrote, or null before the first write and
     * after clear(); the format is entirely up to the caller of that setter.
     */
    fun getAppInstallDate() = runBlocking { context.dataStore.data.map { it[appInstallDate] }.first() }
    /**
     * Same blocking read as the other getters; it returns null once clearTwoFactorToken has run.
     */
    fun getTwoFactorToken() = runBlocking { context.dataStore.data.map { it[twoFactorToken] }.first() }
//endregion

//region Setters
    suspend fun setPaidInstantlyCtaDateSeen(date: Int) { context.dataStore.edit { it[paidInstantlyCtaSeen] = date } }
    /**
     * Stores the count exactly as given, with no check for negative values.
     */
    suspend fun setDaysSincePayoutBanner(count: Int) { context.dataStore.edit { it[daysSincePayoutBanner] = count } }
    suspend fun setAutoPrint(value: Boolean) { context.dataStore.edit { it[autoPrint] = value } }
    suspend fun setRequiresOtp(value: Boolean) { context.dataStore.edit { it[requiresOtp] = value } }
    suspend fun setPaymentMethodsCompleted(value: Boolean) { context.dataStore.edit { it[allPaymentMethodsCompleted] = value } }
    suspend fun setLoggedIn(value: Boolean) { context.dataStore.edit { it[loggedIn] = value } }
    /**
     * Writes the key named "key_supports_top" as it is spelled, so any reader has to use this same
     * key object rather than a name rebuilt by hand.
     */
    suspend fun setTapToPaySupport(value: Boolean) { context.dataStore.edit { it[supportsTop] = value } }
    suspend fun setCardOrderingSkipped(value: Boolean) { context.dataStore.edit { it[cardOrderingSkipped] = value } }
    suspend fun setTapToPayTermsSeen(value: Boolean) { context.dataStore.edit { it[tapToPaySeen] = value } }
    suspend fun setUncaughtExceptionClass(value: String) { context.dataStore.edit { it[uncaughtExceptionClass] = value } }
    suspend fun setUncaughtExceptionHandled(value: Boolean) { context.dataStore.edit { it[uncaughtExceptionHandled] = value } }
    /**
     * The set replaces any previously stored set completely; it is not merged with it, and an
     * empty set is stored as an empty entry, not removed.
     */
    suspend fun setSmartSelectionOptions(options: Set<String>) { context.dataStore.edit { it[smartSelectionOptions] = options } }
    suspend fun setSmartSelectionAbility(value: Boolean) { context.dataStore.edit { it[smartSelectionEnabled] = value } }
    /**
     * Each boolean setter like this one writes only its own key, so flags that belong together
     * still change in separate transactions.
     */
    suspend fun setDeviceLocked(value: Boolean) { context.dataStore.edit { it[deviceLocked] = value } }
    suspend fun setUpsellPresented(value: Boolean) { context.dataStore.edit { it[accessoryUpsellPresented] = value } }
    suspend fun setUseBiometrics(value: Boolean) { context.dataStore.edit { it[useBiometrics] = value } }
    suspend fun setInstallReferrer(value: String) { context.dataStore.edit { it[installReferrer] = value } }
    suspend fun setLastSmartOption(value: String) { context.dataStore.edit { it[lastSmartOption] = value } }
    suspend fun setNonceAnalyticEvents(value: String) { context.dataStore.edit { it[nonceAnalyticEvents] = value } }
//endregion

    suspend fun setAppInstallDate(value: String) { context.dataStore.edit { it[appInstallDate] = value } }

    /**
     * setAppInstallDate above writes the entry read by getAppInstallDate; it is the only method
     * here that sets it.
     */
    suspend fun setHandleFirstPayment(value: Boolean) { context.dataStore.edit { it[handleFirstPayment] = value } }
    /**
     * remove leaves the key absent, not zeroed, so readers see null until
     * setPaidInstantlyCtaDateSeen runs again. Removing a key that is already absent changes
     * nothing.
     */
    suspend fun clearPaidInstantlyCtaDateSeen() { context.dataStore.edit { it.remove(paidInstantlyCtaSeen) } }
    /**
     * After this call getTwoFactorToken returns null; saveTwoFactorToken writes the entry again.
     */
    suspend fun clearTwoFactorToken() { context.dataStore.edit { it.remove(twoFactorToken) } }
    suspend fun clearAttributionDeeplinkUrl() { context.dataStore.edit { it.remove(attributionDeeplinkUrl) } }
    /**
     * Each attribution value is cleared by its own call, so clearing all of them takes one
     * transaction per key.
     */
    suspend fun clearUtmCampaign() { context.dataStore.edit { it.remove(utmCampaign) } }
    suspend fun clearCreativeId() { context.dataStore.edit { it.remove(creativeId) } }
    suspend fun clearAttributionId() { context.dataStore.edit { it.remove(attributionId) } }
    suspend fun clearUtmMedium() { context.dataStore.edit { it.remove(utmMedium) } }
    /**
     * Removes only utmSource; the other attribution keys stay until their own clear methods run.
     */
    suspend fun clearUtmSource() { context.dataStore.edit { it.remove(utmSource) } }

    /**
     * Removes every entry in the store in one transaction, including the install date, install
     * referrer, device id, tokens and all flags. Afterwards every getter returns null until the
     * values are saved again.
     */
    suspend fun clear() { context.dataStore.edit { it.clear() } }
}
