/*
 * Keeps the signed-in user, their merchant list, the selected merchant and the merchant config in
 * memory, and saves changes through the device data store. The getters for the user, merchant,
 * merchant id and config read from that store on first use when the lateinit fields are not yet
 * set. setCurrentUser and updateAndSetMerchant rewrite merchantList in place and save the user,
 * and selecting a merchant hands it to observers through merchantStateFlow. Saving a config writes
 * it to storage and the profile service, and can start a cash advance fetch when the config has
 * the EligibleForCashAdvance capability. Many members at the end are other names for these same
 * calls.
 */
package com.solsavan.lopaymerchant.services

import app.analytics.events.MixpanelEventTracker
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.getNestedValue
import com.solsavan.core.utils.extensions.jsonToMap
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.replaceWhere
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.domain.model.merchant.MerchantRestrictedFeature
import com.domain.domain.model.merchant.onBoardingUrl
import com.domain.domain.model.user.UserDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.mapper.config.containsCapability
import com.google.gson.Gson
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

class MerchantServices(
    private val userService: DeviceDataStore,
    val profileService: ProfileService,
    private val dispatcher: CoroutineDispatcher,
    private val mixPanelAnalytics: MixpanelEventTracker,
    private val cashAdvanceService: CashAdvanceService,
    private val localisationService: LocalisationService,
) {
    /**
     * Lateinit: reading it before it is set throws UninitializedPropertyAccessException. The
     * JvmName keeps the property getter from clashing on the JVM with the getCurrentUser()
     * function below, and the same applies to the other renamed getters.
     */
    @get:JvmName("currentUserValue") lateinit var currentUser: UserDomainModel
    @get:JvmName("currentMerchantValue") lateinit var currentMerchant: MerchantDomainModel
    /**
     * Set only by setMerchantConfig, or loaded from storage on the first getMerchantConfig call.
     */
    private lateinit var merchantConfigDomainModel: MerchantConfigDomainModel
    /**
     * Its contents are replaced in place rather than the reference, so orgs and any other holder
     * of this list see each update.
     */
    val merchantList = arrayListOf<MerchantDomainModel>()

    /**
     * Starts as null, and deleteMerchant sets it back to null when the selected merchant is
     * removed.
     */
    internal val _merchantStateFlow: MutableStateFlow<MerchantDomainModel?> = MutableStateFlow(null)
    val merchantStateFlow: StateFlow<MerchantDomainModel?> = _merchantStateFlow

    fun hasMerchantConfig(): Boolean {
        return this::merchantConfigDomainModel.isInitialized
    }

    fun getMerchantConfig(): MerchantConfigDomainModel {
        // If storage also has no config, the field stays unset and the return below throws, so
        // callers check hasMerchantConfig first, as the cash advance methods do.
        if (!this::merchantConfigDomainModel.isInitialized) {
            userService.getMerchantConfig()?.let { merchantConfig ->
                merchantConfigDomainModel = merchantConfig
            }
        }

        return this.merchantConfigDomainModel
    }

    /**
     * The catch handles the uninitialised currentUser. The stored user then becomes currentUser,
     * and "" is returned when there is no stored user or its id is null.
     */
    fun getUserId(): String = try {
        currentUser.id
    } catch (e: Exception) {
        userService.getStoredUser()?.let { user ->
            currentUser = user
            if (user.id != null) {
                return user.id
            }
        }

        ""
    }

    /**
     * Only observers of the flow see null here. currentMerchant keeps its value, so
     * getCurrentMerchant still returns the deleted merchant.
     */
    fun deleteMerchant(merchantId: String) {
        merchantList.removeIf { it.id == merchantId }

        if (merchantId == getMerchantId()) {
            // runBlocking lets this non-suspending method call emit. A MutableStateFlow emit does
            // not suspend, so the block returns at once.
            runBlocking {
                _merchantStateFlow.emit(null)
            }
        }
    }

    /** A popup the merchant has seen is not shown again. */
    fun markSeen(popup: MerchantPopup) = removePopup(popup)

    /**
     * Drops every popup equal to the given one, leaves a null popups list null, then saves through
     * updateAndSetMerchant.
     */
    fun removePopup(popup: MerchantPopup) {
        updateAndSetMerchant(
            getCurrentMerchant().copy(
                popups = getCurrentMerchant().popups?.mapNotNull { if (it == popup) null else it },
            ),
        )
    }

    /**
     * Works like getUserId but uses the last used merchant. It sets currentMerchant without
     * calling emitMerchant, unlike getCurrentMerchant.
     */
    fun getMerchantId(): String = try {
        currentMerchant.id
    } catch (e: Exception) {
        userService.getLastUsedMerchant()?.let { merchant ->
            currentMerchant = merchant
            merchant.id?.let {
                return merchant.id
            }
        }

        ""
    }

    /** The same id as [getMerchantId], under the names its other callers read. */
    val merchantId: String
        @JvmName("merchantIdValue") get() = getMerchantId()

    fun merchantId(): String = getMerchantId()

    /**
     * If nothing is stored, the return still reads the unset field and throws. getCurrencyCode,
     * getOnBoardingUrl, isUsMerchant and getIsUkMerchant catch this and return their defaults.
     */
    fun getCurrentMerchant(): MerchantDomainModel {
        if (!hasCurrentMerchant()) {
            userService.getLastUsedMerchant()?.let { merchant ->
                currentMerchant = merchant
                emitMerchant()
            }
        }

        return currentMerchant
    }

    /**
     * Falls back to "GBP" when no merchant can be loaded, so usesDollar is then false.
     */
    fun getCurrencyCode(): String = try {
        getCurrentMerchant().currencyCode
    } catch (e: Exception) {
        "GBP"
    }

    /**
     * Builds the query from the merchant id, the user region and the auth token held by the device
     * data store.
     */
    fun getReportingUrl(): String =
        "https://portal.payments-app.example/dashboard/reporting?merchantId=${getMerchantId()}&region=${userService.getUserRegion()}&accessToken=${userService.getAuthToken()}"

    fun containsMerchant(merchantId: String): Boolean =
        merchantList.any { it.id == merchantId }

    fun getOnBoardingUrl(): String =
        try {
            getCurrentMerchant().onBoardingUrl.url
        } catch (e: Exception) {
            "https://www.payments-app.example"
        }

    val onBoardingUrl: String
        @JvmName("onBoardingUrlValue") get() = getOnBoardingUrl()

    /** Whether a small (M2) reader has been used here: its serial carries STRM, as the devices list reads it. */
    fun hasSmallCardReader(): Boolean = userService.deviceStorage.usedDevices.any { it.contains("STRM") }

    /**
     * False when no merchant can be loaded.
     */
    fun isUsMerchant(): Boolean =
        try {
            getCurrentMerchant().country == "US"
        } catch (e: Exception) {
            false
        }

    /**
     * If there is no stored user either, the final return throws
     * UninitializedPropertyAccessException.
     */
    fun getCurrentUser(): UserDomainModel {
        if (this::currentUser.isInitialized) {
            return currentUser
        }

        userService.getStoredUser()?.let { user ->
            currentUser = user
        }

        return currentUser
    }

    /**
     * Registers merchant_id as a Mixpanel super property before the async emit, so later events
     * already carry the id. Each call launches emitMerchantState in a new scope on the injected
     * dispatcher and does not wait for it.
     */
    fun emitMerchant() {
        if (!hasCurrentMerchant()) {
            return
        }
        val merchantProperties = JSONObject()
        merchantProperties.put("merchant_id", currentMerchant.id)
        mixPanelAnalytics.mixpanel.registerSuperProperties(merchantProperties)

        CoroutineScope(dispatcher).launch {
            emitMerchantState()
        }
    }

    fun hasCurrentMerchant() = this::currentMerchant.isInitialized

    /**
     * An unknown id falls back to the first merchant in the list, for example id "b" with list [a,
     * c] selects a. With an empty list, it puts currentMerchant in the list without emitting, and
     * that throws if no merchant was ever set. Both paths then save currentMerchant.
     */
    fun selectMerchant(merchantId: String) {
        if (merchantList.isNotEmpty()) {
            merchantList.firstOrNull { it.id == merchantId }?.let { merchant ->
                currentMerchant = merchant
            } ?: kotlin.run {
                currentMerchant = merchantList.first()
            }

            emitMerchant()
        } else {
            merchantList.replaceListContents(listOf(currentMerchant))
        }
        userService.saveMerchantDetails(currentMerchant)
    }

    /**
     * The user's merchants replace the list. With updateCurrentMerchant, the first merchant
     * becomes the selected one, and when its id matches the current merchant the in-memory
     * available balance is kept instead of the balance in the user response.
     */
    fun setCurrentUser(user: UserResponseDomainModel, updateCurrentMerchant: Boolean) {
        currentUser = user.user

        merchantList.replaceListContents(user.user.merchants)
        logDebugMessage("Updating user - setCurrentUser")
        userService.saveUserDetails(currentUser)

        if (updateCurrentMerchant && merchantList.isNotEmpty()) {
            var updatedMerchant = merchantList.first()

            if (this::currentMerchant.isInitialized && currentMerchant.id == updatedMerchant.id) {
                updatedMerchant =
                    updatedMerchant.copy(availableBalance = currentMerchant.availableBalance)
            }

            currentMerchant = updatedMerchant
            emitMerchant()
        }
    }

    /**
     * Order: the field, storage, the profile service, then an optional cash advance fetch. Passing
     * null to updateCashAdvance means fetch, and its hasMerchantConfig check passes because the
     * field is already set.
     */
    fun setMerchantConfig(
        config: MerchantConfigDomainModel,
        updateCashAdvance: Boolean,
    ) {
        this.merchantConfigDomainModel = config
        userService.saveMerchantConfig(config)
        profileService.updateConfig(config)

        if (updateCashAdvance) {
            updateCashAdvance(null)
        }
    }

    /**
     * Synchronized, so concurrent updates on one instance run one at a time over merchantList and
     * currentUser.
     */
    @Synchronized
    fun updateAndSetMerchant(newMerchantData: MerchantDomainModel) {
        // A zero available balance in the update counts as missing. For example, units 0 keeps that
        // merchant's in-memory balance, while units 250 replaces it.
        val newMerchantBalance = if (newMerchantData.availableBalance.available.units == 0) {
            if (newMerchantData.id == getMerchantId()) getCurrentMerchant().availableBalance
            else merchantList.find { it.id == newMerchantData.id }?.availableBalance ?: newMerchantData.availableBalance
        } else {
            newMerchantData.availableBalance
        }

        // copy passes every field back through the constructor, whose non-null parameter checks
        // throw NullPointerException when a field holds null. The update is then used as received,
        // without the balance merge.
        val localMerchantDomainModel = try {
            newMerchantData.copy(availableBalance = newMerchantBalance)
        } catch (t: NullPointerException) {
            // leave the onboarding status as a breadcrumb and report the failure
            val breadcrumb = Breadcrumb()
            breadcrumb.message = "OnBoarding Status: " + newMerchantData.onboarding
            Sentry.getCurrentHub().addBreadcrumb(breadcrumb)
            Sentry.captureException(t)

            newMerchantData
        }

        // The base list is merchantList, or else the current user's merchants, or else a list
        // holding only this merchant. replaceWhere is given the updated model and a match on its
        // id.
        val newMerchantList = if (merchantList.isNotEmpty()) {
            merchantList.replaceWhere(newValue = localMerchantDomainModel) {
                it.id == localMerchantDomainModel.id
            }
        } else if (this::currentUser.isInitialized && currentUser.merchants.isNotEmpty()) {
            currentUser.merchants.replaceWhere(newValue = localMerchantDomainModel) {
                it.id == localMerchantDomainModel.id
            }
        } else {
            listOf(localMerchantDomainModel)
        }

        merchantList.replaceListContents(newMerchantList)

        // For the selected merchant, selectMerchant picks the refreshed entry from the new list,
        // so currentMerchant gets the new data, is emitted and is saved.
        if (localMerchantDomainModel.id.equals(getMerchantId())) {
            selectMerchant(localMerchantDomainModel.id)
        }

        // currentUser must already be set here, or this line throws. The saved user carries the
        // updated merchant list.
        currentUser = currentUser.copy(merchants = merchantList)
        logDebugMessage("Updating user - updateAndSetMerchant")
        userService.saveUserDetails(currentUser)
    }

    /**
     * Returns null when the feature is not in the merchant's restricted list or no localised
     * alerts exist. Otherwise the alerts are turned to JSON with Gson, then to a map, and read at
     * [feature.key, "title"] and [feature.key, "body"].
     */
    fun getRestrictedFeatureMessage(feature: MerchantRestrictedFeature): Pair<String, String>? {
        return if (getCurrentMerchant().kycStatus.restrictedFeatures.contains(feature)) {
            localisationService.blockedFeatureAlerts?.let { localizedContent ->

                val gson = Gson()
                var jsonString = gson.toJson(localizedContent)

                val jsonObject = JSONObject(jsonString)

                val convertedMap = jsonObject.jsonToMap()

                Pair(
                    convertedMap.getNestedValue(listOf(feature.key, "title")).toString(),
                    convertedMap.getNestedValue(listOf(feature.key, "body")).toString()
                )
            }
        } else {
            null;
        }
    }

    /**
     * Does nothing without a config that has EligibleForCashAdvance. A given advance is stored on
     * the service directly, while null starts a fetch on the service's own dispatcher for the
     * merchant id read before launch.
     */
    fun updateCashAdvance(cashAdvance: AdvanceResponseDomainModel?) {
        if (this.hasMerchantConfig() && this.getMerchantConfig()
                .containsCapability(Capability.EligibleForCashAdvance)
        ) {
            val merchantId = this.getMerchantId()
            cashAdvance?.let {
                cashAdvanceService.cashAdvanceModel = it
            } ?: run {
                CoroutineScope(cashAdvanceService.dispatcher).launch {
                    cashAdvanceService.fetchCashAdvance(merchantId)
                }
            }
        }
    }

    /**
     * Returns null without the capability, even if the service holds an advance.
     */
    fun getCashAdvance(): AdvanceResponseDomainModel? {
        if (this.hasMerchantConfig() && this.getMerchantConfig()
                .containsCapability(Capability.EligibleForCashAdvance)
        ) {
            return cashAdvanceService.cashAdvanceModel
        }

        return null
    }

    /** The selected merchant of [getCurrentMerchant], under the names its other callers read. */
    val merchant: MerchantDomainModel
        @JvmName("merchantValue") get() = getCurrentMerchant()

    fun getMerchant(): MerchantDomainModel = getCurrentMerchant()

    fun currentMerchantId(): String = getMerchantId()

    /** The user's merchants (organisations) and the flows of the selected one. */
    val orgs: List<MerchantDomainModel>
        get() = merchantList

    val merchantStateFlowView: StateFlow<MerchantDomainModel?>
        get() = merchantStateFlow

    val merchantStatus: StateFlow<MerchantDomainModel?>
        get() = merchantStateFlow

    fun hasMerchant(merchantId: String): Boolean = containsMerchant(merchantId)

    val merchantConfig: MerchantConfigDomainModel
        @JvmName("merchantConfigValue") get() = getMerchantConfig()

    /**
     * saveMerchantConfig, updateMerchantConfig and updateConfig all call setMerchantConfig, and
     * only updateMerchantConfig defaults updateCashAdvance to false.
     */
    fun saveMerchantConfig(config: MerchantConfigDomainModel, updateCashAdvance: Boolean) =
        setMerchantConfig(config, updateCashAdvance)

    fun updateMerchantConfig(config: MerchantConfigDomainModel, updateCashAdvance: Boolean = false) =
        setMerchantConfig(config, updateCashAdvance)

    fun updateConfig(config: MerchantConfigDomainModel, updateCashAdvance: Boolean) =
        setMerchantConfig(config, updateCashAdvance)

    fun saveMerchant(merchant: MerchantDomainModel) = updateAndSetMerchant(merchant)

    fun updateMerchant(merchant: MerchantDomainModel) = updateAndSetMerchant(merchant)

    fun saveUser(user: UserResponseDomainModel, updateCurrentMerchant: Boolean) =
        setCurrentUser(user, updateCurrentMerchant)

    fun updateUser(user: UserResponseDomainModel, updateCurrentMerchant: Boolean) =
        setCurrentUser(user, updateCurrentMerchant)

    /** The currency code of [getCurrencyCode], under the names its other callers read. */
    val currencyCode: String
        @JvmName("currencyCodeValue") get() = getCurrencyCode()

    fun currencyCode(): String = getCurrencyCode()

    val currencyCode2: String
        @JvmName("currencyCode2Value") get() = getCurrencyCode()

    fun getCurrencyCode2(): String = getCurrencyCode()

    fun getCurrency(): String = getCurrencyCode()

    /**
     * True only for "USD".
     */
    fun usesDollar(): Boolean = getCurrencyCode() == "USD"

    val isUsMerchant: Boolean
        @JvmName("isUsMerchantValue") get() = isUsMerchant()

    /**
     * False when no merchant can be loaded.
     */
    fun getIsUkMerchant(): Boolean =
        try {
            getCurrentMerchant().country == "GB"
        } catch (e: Exception) {
            false
        }

    /** Whether the config grants the ordered-accessories capability, as HasOrderedDefaultReader marks the reader. */
    fun hasOrderedAccessories(): Boolean =
        hasMerchantConfig() && getMerchantConfig().capabilities.contains("hasOrderedAccessories")

    fun hasAccessory(): Boolean = hasOrderedAccessories()

    /** The advance of [getCashAdvance], under the names its other callers read and write. */
    val cashAdvance: AdvanceResponseDomainModel?
        @JvmName("cashAdvanceValue") get() = getCashAdvance()

    /**
     * Both setters call updateCashAdvance, so a given advance is dropped when the config lacks the
     * capability.
     */
    fun setCashAdvance(cashAdvance: AdvanceResponseDomainModel?) = updateCashAdvance(cashAdvance)

    fun setCashAdvanceDetails(cashAdvance: AdvanceResponseDomainModel?) = updateCashAdvance(cashAdvance)
}
