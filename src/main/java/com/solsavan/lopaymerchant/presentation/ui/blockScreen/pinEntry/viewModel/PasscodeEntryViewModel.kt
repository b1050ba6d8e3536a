/*
 * Drives a five-digit passcode screen. Keypad events arrive through onEvent, which builds the
 * typed code in observable Compose state. Once five digits are present, the code is either
 * validated or used to log in. Server calls go through use cases whose results are handled by a
 * PasscodeEntryCollector tagged with a number. Offline login compares an MD5 hash of the code with
 * the one kept in device storage. onUserLoaded finishes a login by restoring the saved merchant,
 * its token and currency, and loading merchant configuration; if that merchant is not available,
 * it logs out.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.md5Hash
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.ProfileParam
import com.domain.data.params.UserParams
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.LoginWithPinUseCase
import com.domain.domain.useCase.ValidatePasscodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.velvelix.base.CollectionAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import passcode.BackEvent
import passcode.BackNavigation
import passcode.BiometricEvent
import passcode.BiometricNavigation
import passcode.Clear
import passcode.EnterNum
import passcode.LogoutEvent
import passcode.NoAction
import passcode.NoNavigation
import passcode.PasscodeEntryState
import passcode.PasscodeEventSubmit
import passcode.ResumeEvent
import passcode.SetBundle
import passcode.SubmitNavigation

@HiltViewModel
class PasscodeEntryViewModel @Inject constructor(
    val userService: UserService,
    val teamsService: MemberPermissionsService,
    private val sessionService: SessionService,
    private val profileService: ProfileService,
    private val supportService: IntercomSupportService,
    private val getUserUseCase: GetUserUseCase,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val loginWithPinUseCase: LoginWithPinUseCase,
    val localisationService: LocalisationService,
    private val authenticationService: AuthenticationService,
    private val validatePasscodeUseCase: ValidatePasscodeUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<PasscodeEntryState, CollectionAction>() {

    override fun initialState() = Companion.initialState()

    /**
     * Keeps NoAction and NoNavigation from the initial state and switches only the base state to
     * loading.
     */
    override fun loadingState() = Companion.initialState().copy(
        baseState = Companion.initialState().baseState.loading(),
    )

    /**
     * Replaces the base state with one built from NoError and explicit false and true flags,
     * leaving action and navigation at their initial values.
     */
    override fun idleState() = Companion.initialState().copy(
        baseState = BaseState(NoError, false, true),
    )

    /**
     * Text for the remaining attempts, filled only after a wrong offline passcode.
     */
    val attemptsMessage = mutableStateOf("")
    /**
     * The digits typed so far; Clear empties them and EnterNum extends or trims them.
     */
    val passcode = mutableStateOf("")
    /**
     * Set to false after a wrong offline passcode; nothing in this class sets it back to true.
     */
    val keypadEnabled = mutableStateOf(true)

    val isBiometricAvailable = authenticationService.isBiometricAvailable()
    /**
     * Decremented once per wrong offline passcode, so the first miss turns 5 into 4 and the
     * attempts message shows 4.
     */
    var numberOfTries = 5
    var arguments = Bundle.EMPTY
    /**
     * Defaults to true, so until a SetBundle event arrives, a full code is only validated and
     * never used to log in.
     */
    var isForEntry = true

    companion object {
        /**
         * Every emit below starts from this fresh value, so any earlier action or navigation is
         * dropped each time.
         */
        fun initialState(): PasscodeEntryState {
            return PasscodeEntryState(
                action = NoAction,
                navigation = NoNavigation,
                baseState = BaseState(),
            )
        }
    }

    fun getPasscode(): String {
        return passcode.value
    }

    private suspend fun loginWithPasscode() {
        // The collector's second argument selects which result it handles
        loginWithPinUseCase.invoke(
            request = ProfileParam.PinParam(
                merchantID = merchantServices.getMerchantId(),
                pin = getPasscode(),
            ),
            options = DispatcherProvider.scope,
            collector = PasscodeEntryCollector(this, 3)
        )
    }

    fun onEvent(event: CollectionAction) {
        when (event) {
            // Submit only emits the navigation action; it does not send the typed code anywhere.
            PasscodeEventSubmit -> {
                emitState(
                    initialState().copy(action = SubmitNavigation),
                )
            }
            is Clear -> {
                passcode.value = ""
            }
            is EnterNum -> {
                // Key presses are ignored while a request is loading, so the code cannot change in
                // the middle of a request.
                if (currentState.baseState.loading) return

                // A non-empty num is appended and an empty one acts as backspace: "12" plus "3"
                // gives "123", while backspace on "123" gives "12" and on "1" gives "".
                if (event.num.length > 0) {
                    passcode.value = getPasscode() + event.num
                } else {
                    if (getPasscode().length > 1) {
                        passcode.value = getPasscode().dropLast(1)
                    } else {
                        passcode.value = ""
                    }
                }

                // Only a length of exactly five starts a request; a sixth digit makes the length 6
                // and nothing fires.
                if (getPasscode().length == 5) {
                    // In entry mode the code is only validated, and the return skips the login
                    // path.
                    if (isForEntry) {
                        triggerActionWithLoading(dispatcher) {
                            validatePasscodeUseCase.invoke(
                                request = ProfileParam.PinParam(
                                    merchantID = merchantServices.getMerchantId(),
                                    pin = getPasscode(),
                                ),
                                options = DispatcherProvider.scope,
                                collector = PasscodeEntryCollector(this, 5)
                            )
                        }
                        return
                    }

                    // Chooses between server login and the offline hash check according to
                    // isNetworkAvailable.
                    fun loginAction() {
                        if (isNetworkAvailable()) {
                            triggerActionWithLoading(dispatcher) {
                                loginWithPasscode()
                            }
                        } else {
                            // offline login
                            triggerActionWithLoading(dispatcher, bypassNetworkCheck = true) {
                                // A matching hash loads the stored user through GetUserUseCase,
                                // passing the current network status along.
                                if (userService.deviceStorage.userPasscode == getPasscode().md5Hash()) {
                                    triggerActionWithLoading(dispatcher, bypassNetworkCheck = true) {
                                        getUserUseCase.execute(
                                            request = UserParams.GetUser(isNetworkAvailable()),
                                            options = DispatcherProvider.scope,
                                        ).collect(PasscodeEntryCollector(this, 2))
                                    }
                                } else {
                                    // On a mismatch the code is cleared, the counter drops and the
                                    // "{{number}}" placeholder is replaced, for example with "4"
                                    // after the first miss. The keypad is then disabled and the
                                    // initial state is emitted, which ends loading.
                                    onEvent(Clear)
                                    numberOfTries--

                                    attemptsMessage.value = localisationService.attemptsRemainingTitle.replaceAllPairs(
                                        "{{number}}" to numberOfTries.toString(),
                                    )

                                    keypadEnabled.value = false
                                    emitState(initialState())
                                }
                            }
                        }
                    }

                    loginAction()
                }
            }
            BackEvent -> {
                emitState(
                    initialState().copy(action = BackNavigation),
                )
            }
            LogoutEvent -> {
                triggerActionWithLoading(dispatcher) {
                    // Logging out first and then collecting userStateFlow lets the collector react
                    // to the user state that follows the logout.
                    sessionService.logout()
                    sessionService.userStateFlow.collect(
                        PasscodeEntryCollector(this@PasscodeEntryViewModel, 4)
                    )
                }
            }
            is SetBundle -> {
                // Stored here for later events; isForEntry decides what the fifth digit triggers.
                arguments = event.bundle
                isForEntry = event.isForEntry
            }
            BiometricEvent -> {
                // The navigation action is emitted before collection starts, and biometricState is
                // then collected with no loading indicator and regardless of network.
                emitState(
                    initialState().copy(action = BiometricNavigation),
                )

                triggerActionWithoutLoading(dispatcher, bypassNetworkCheck = true) {
                    authenticationService.biometricState.collect(
                        PasscodeEntryCollector(this, 0)
                    )
                }
            }
            ResumeEvent -> {
                // Whether the lock timer actually starts is left to ProfileService.
                profileService.startLockTimerIfAllowed()
            }
        }
    }

    fun onUserLoaded(userResponseDomainModel: UserResponseDomainModel) {
        // The current user is set and the device unlocked before any merchant is chosen.
        merchantServices.setCurrentUser(userResponseDomainModel, false)
        userService.deviceStorage.setDeviceLocked(false)

        var lastMerchantId = userService.deviceStorage.getLastMerchantId()
        // With no saved merchant, the user's first merchant is used: a saved "" with merchants [A,
        // B] selects A.
        if (lastMerchantId.isBlank() && userResponseDomainModel.user.merchants.isNotEmpty()) {
            lastMerchantId = userResponseDomainModel.user.merchants.first().id
        }
        // Ensure that the last merchant saved is available for the logged in user
        if (merchantServices.containsMerchant(lastMerchantId)) {
            merchantServices.selectMerchant(lastMerchantId)
            // The access token is saved only when the response carries auth data.
            userResponseDomainModel.auth?.run {
                userService.saveAuthToken(accessToken)
            }

            userService.deviceStorage.saveMerchantId(
                lastMerchantId
            )
            // The currency comes from the merchant whose id matches lastMerchantId, with the first
            // merchant as a fallback.
            userService.deviceStorage.saveCurrency(
                (userResponseDomainModel.user.merchants.firstOrNull { it.id == lastMerchantId }
                    ?: userResponseDomainModel.user.merchants[0]).currencyCode
            )

            userService.deviceStorage.setLoggedIn(true)
            supportService.login(lastMerchantId, userResponseDomainModel.user)


            // Configuration is loaded with no loading indicator and without the network check, and
            // the network status is passed to the use case.
            triggerActionWithoutLoading(dispatcher, bypassNetworkCheck = true) {
                getMerchantConfigUseCase.invoke(
                    request = ConfigParams.MerchantConfigParam(
                        merchantId = merchantServices.getMerchantId(),
                        isNetworkAvailable(),
                    ),
                    options = DispatcherProvider.scope,
                    collector = PasscodeEntryCollector(this, 1)
                )
            }
            return
        } else {
            // The last merchant is not available for this user, so log out
            triggerActionWithLoading(dispatcher) {
                // Same logout-then-collect sequence as LogoutEvent.
                sessionService.logout()
                sessionService.userStateFlow.collect(PasscodeEntryCollector(this, 4))
            }
            return
        }
    }
}
