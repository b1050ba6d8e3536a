/*
 * Holds the state behind the merchant profile dropdown and the inactivity lock timer.
 * refreshProfileOptions picks a menu from connectivity, admin status, role, passcode settings and
 * the stored PIN secret, then writes it to optionsFlow and restarts network watching.
 * collectProfileOptions forwards each list to the shared dropdown store. The flags isInBackground
 * and isPaymentActive, along with the merchant config, decide whether startLockTimerIfAllowed,
 * collectNetworkStatus and updateConfig start the timer.
 */
package com.solsavan.lopaymerchant.services

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.rounded.SettingsSuggest
import app.holder.AuthAction
import app.icons.manageIcon
import app.shop.core.AppHelper
import theme.lightOnError
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.network.monitor.NetworkMonitor
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProfileService(
    val context: Context,
    val userService: UserService,
    val teamsService: MemberPermissionsService,
    val networkMonitor: NetworkMonitor,
    val dispatcher: CoroutineDispatcher,
    val localisationService: LocalisationService,
) {
    var activity: Activity? = null

    /** While true, the lock timer is not started. */
    var isInBackground = false

    /**
     * Null until updateConfig builds it, so every start and cancel call made before then does
     * nothing.
     */
    var lockTimer: PasscodeLockTimer? = null

    /**
     * Holds the one running collection of connectivity changes; collectNetworkStatus cancels it
     * before starting another, so repeated refreshes do not stack collectors.
     */
    var networkJob: Job? = null

    val optionsFlow = MutableStateFlow<List<DropdownOptionsItem>>(emptyList())

    var merchant: MerchantDomainModel? = null
    /**
     * When null, startLockTimerIfAllowed treats the timeout-while-open setting as on and still
     * restarts the timer.
     */
    var merchantConfig: MerchantConfigDomainModel? = null

    /**
     * Empty means no PIN is stored; the fallback branch of refreshProfileOptions offers ShowPin
     * and SetupLock only when this is non-empty.
     */
    var pinSecret: String = ""

    var isFirstLoad = true

    /** While a payment runs, the lock timer is not started either. */
    var isPaymentActive = false


    fun startLockTimerIfAllowed() {
        // Device lock is read from storage, so a screen that is already locked does not restart
        // the countdown.
        val isAppBackgroundedOrLocked =
            isInBackground || isPaymentActive || userService.deviceStorage.isDeviceLocked()

        if (isAppBackgroundedOrLocked) return
        // Comparing with false means true, a missing config and a missing lock-screen setting all
        // restart the timer; only an explicit false skips it.
        if (merchantConfig?.lockScreen?.timeoutWhilstAppOpen != false) {
            restartLockTimer()
        }
    }

    fun restartLockTimer() {
        // Cancelling first means the countdown is begun afresh rather than start being called on a
        // running timer.
        cancelLockTimer()
        lockTimer?.start()
    }

    /** Stops the inactivity timer as a payment starts and ends; the next touch starts it as [startLockTimerIfAllowed] allows. */
    fun reset() = cancelLockTimer()

    fun refresh() = refreshProfileOptions()

    fun cancelLockTimer() {
        lockTimer?.cancel()
    }

    fun refreshProfileOptions() {

        // Read once, so the menu reflects connectivity at call time; later connectivity changes
        // reach only the timer, through collectNetworkStatus.
        val isConnected = networkMonitor.isConnected()

        // Branches are tried in order and the first match wins: offline beats every role, and both
        // PinOnly checks come before the passcode branch.
        val options = when {

            // Offline, only LockScreen is offered, whatever the role or security settings.
            !isConnected -> {
                listOf(
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionLockScreen,
                        optionTag = "LockScreen",
                        imageVector = AuthAction.lockScreenIcon(),
                        optionTint = lightOnError,
                    )
                )
            }

            // An admin with the PinOnly role gets ShowPin, Manage and LockScreen; a non-admin with
            // that role, in the next branch, gets the same without Manage.
            teamsService.isAdmin() && merchant?.permissions?.role == TeamMemberType.PinOnly -> {
                listOf(
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionShowPin,
                        optionTag = "ShowPin",
                        imageVector = AppHelper.lockResetIcon,
                    ),
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionManage,
                        optionTag = "Manage",
                        imageVector = manageIcon(),
                    ),
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionLockScreen,
                        optionTag = "LockScreen",
                        imageVector = AuthAction.lockScreenIcon(),
                        optionTint = lightOnError,
                    )
                )
            }

            !teamsService.isAdmin() && merchant?.permissions?.role == TeamMemberType.PinOnly -> {
                listOf(
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionShowPin,
                        optionTag = "ShowPin",
                        imageVector = AppHelper.lockResetIcon,
                    ),
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionLockScreen,
                        optionTag = "LockScreen",
                        imageVector = AuthAction.lockScreenIcon(),
                        optionTint = lightOnError,
                    )
                )
            }

            //passcode
            teamsService.isAdmin() && merchant?.security != null -> {
                //Checks if the passcode is enabled
                val isEnabled = merchant?.security?.passcodeEnabled == true
                // Security is non-null here, so the let yields a Boolean. Example: smsEnabled true
                // makes the inner test false, so this is true; smsEnabled false with
                // signedInWithOAuth null makes it false unless smsPreviouslyEnabled is true.
                val onlyConfigured =
                    merchant?.security?.smsPreviouslyEnabled == true ||
                            merchant?.security?.let { it.smsEnabled == false && it.signedInWithOAuth == null } == false

                // Example: passcode off and SMS on puts SetupPasscode first; passcode on always
                // gives AppSecurity and adds LockScreen.
                val isPasscodeOptionPriority = !isEnabled && onlyConfigured
                // listOfNotNull drops the LockScreen slot when the passcode is off, leaving two
                // items.
                listOfNotNull<DropdownOptionsItem>(
                    when {
                        isPasscodeOptionPriority -> DropdownOptionsItem(
                            optionTitle = localisationService.appSecuritySetupPasscodeScreenTitle,
                            optionTag = "SetupPasscode",
                            imageVector = Icons.Outlined.Lock,
                        )

                        else -> {
                            DropdownOptionsItem(
                                optionTitle = localisationService.appSecurityTitle,
                                optionTag = "AppSecurity",
                                imageVector = Icons.Outlined.Lock
                            )
                        }
                    },
                    DropdownOptionsItem(
                        optionTitle = localisationService.pinOptionManage,
                        optionTag = "Manage",
                        imageVector = manageIcon(),
                    ),
                    if (isEnabled) {
                        DropdownOptionsItem(
                            optionTitle = localisationService.pinOptionLockScreen,
                            optionTag = "LockScreen",
                            imageVector = AuthAction.lockScreenIcon(),
                            optionTint = lightOnError,
                        )
                    } else {
                        null
                    }
                )
            }

            //otherwise the options depend on whether a PIN secret is stored
            else -> {
                // Reached by any connected user without the PinOnly role who is either not an
                // admin or has no security settings.
                val isPinStored = pinSecret.isNotEmpty()

                // Example: a non-admin with no PIN gets an empty setupMenu, so the final list
                // holds only SetupPin.
                val setupMenu = listOfNotNull<DropdownOptionsItem>(
                    if (isPinStored) {
                        DropdownOptionsItem(
                            optionTitle = localisationService.pinOptionShowPin,
                            optionTag = "ShowPin",
                            imageVector = AppHelper.lockResetIcon,
                        )
                    } else {
                        null
                    },
                    if (teamsService.isAdmin()) {
                        DropdownOptionsItem(
                            optionTitle = localisationService.pinOptionManage,
                            optionTag = "Manage",
                            imageVector = manageIcon(),
                        )
                    } else {
                        null
                    }
                )

                // LockScreen is offered here only once a PIN exists; without one, SetupPin is
                // appended instead.
                when {
                    isPinStored -> {
                        setupMenu + listOf(
                            DropdownOptionsItem(
                                optionTitle = localisationService.pinOptionSetupLock,
                                optionTag = "SetupLock",
                                imageVector = Icons.Rounded.SettingsSuggest,
                            ),
                            DropdownOptionsItem(
                                optionTitle = localisationService.pinOptionLockScreen,
                                optionTag = "LockScreen",
                                imageVector = AuthAction.lockScreenIcon(),
                                optionTint = lightOnError,
                            )
                        )
                    }

                    else -> setupMenu + listOf(
                        DropdownOptionsItem(
                            optionTitle = localisationService.pinOptionSetupCode,
                            optionTag = "SetupPin",
                            imageVector = AppHelper.lockResetIcon,
                        )
                    )
                }
            }
        }

        // The list is written from a launched coroutine, so optionsFlow may still hold the
        // previous list when this method returns; a list equal to the current one is not delivered
        // again to collectors.
        CoroutineScope(dispatcher).launch {
            optionsFlow.value = options
        }
        // Each refresh restarts connectivity collection, which cancels the previous job first.
        collectNetworkStatus()
    }


    /**
     * Runs emissions, network collection and config updates on the main thread, unlike the
     * injected dispatcher used by refreshProfileOptions.
     */
    private val scope = CoroutineScope(Dispatchers.Main)


    /*
    * Used to collect options whenever they're mutated.
    * */
    suspend fun collectProfileOptions(): Nothing = optionsFlow.collect {
        // Suspends for as long as the caller's coroutine runs, since a StateFlow never completes;
        // it first forwards the current list, even when empty.
        DropdownOptionsStore.shared.mapItemsToStore(it)
    }
    
    /**
     * Sets the list as given, without recomputing it or restarting network collection as
     * refreshProfileOptions does.
     */
    fun updateProfileOptions(options: List<DropdownOptionsItem>) {
        scope.launch {
            optionsFlow.emit(options)
        }
    }

    fun collectNetworkStatus() {
        networkJob?.cancel()
        networkJob = scope.launch {
            networkMonitor.connected
                .collect {
                    when (it) {
                        false -> {
                            // Losing connection starts the timer unless the app is backgrounded or
                            // a payment runs; unlike startLockTimerIfAllowed, this ignores device
                            // lock and the timeout-while-open setting.
                            if (!isInBackground && !isPaymentActive) lockTimer?.start()
                        }
                        true -> {
                            // Regaining connection stops the countdown; it stays stopped until a
                            // later start call.
                            lockTimer?.cancel()
                        }
                    }
                }
        }
    }

    fun updateConfig(config: MerchantConfigDomainModel) {
        scope.launch {
            lockTimer?.cancel()
            // The timeout is multiplied by 1000 before the timer gets it, so a timeout of 30 gives
            // 30000.
            lockTimer = PasscodeLockTimer(this@ProfileService, (config.lockScreen.timeout * 1000).toLong())
            // With timeout-while-open on, the new timer starts at once in the foreground unless a
            // payment runs, and stays stopped while backgrounded.
            when (config.lockScreen.timeoutWhilstAppOpen) {
                true -> if (!isInBackground && !isPaymentActive) restartLockTimer()
                // The background timer that onPause started is replaced, so the new one runs instead.
                else -> if (isInBackground) restartLockTimer()
            }
        }
    }
}
