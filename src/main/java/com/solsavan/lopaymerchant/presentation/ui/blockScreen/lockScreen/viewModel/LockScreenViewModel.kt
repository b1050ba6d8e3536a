/*
 * Drives a lock screen: a received bundle leads either to the biometric prompt or to the PIN
 * screen, and the model also handles logout, PIN requests, resume and lock-timer events. Every
 * emitted state is built from defaultState(), so setting an action or a navigation resets the
 * other fields to their defaults. Biometric success arrives through
 * authenticationService.biometricState and navigates home with the stored bundle. The
 * biometricPrompted flag links the BiometricPrompted and RetryAuthentication events with Resumed:
 * once the flag is set, each resume reruns checkBiometrics. The lock timer is cancelled when the
 * model is created and restarted on StartLockTimer.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel

import actions.ActionBase
import app.navigation.LockScreenState
import lockscreen.ToHome
import app.navigation.NoAction.INSTANCE as NoAction
import app.navigation.NoNavigation.INSTANCE as NoNavigation
import app.navigation.ShowAuthentication.INSTANCE as ShowAuthentication
import app.navigation.ToIntro.INSTANCE as ToIntro
import app.navigation.ToPinScreen.INSTANCE as ToPinScreen
import lockscreen.SetBundle
import lockscreen.LogoutRequest
import lockscreen.PinRequested
import lockscreen.Resumed
import lockscreen.RetryAuthentication
import lockscreen.BiometricPrompted
import lockscreen.StartLockTimer
import app.dispatch.InitCallback
import app.error.NoError
import app.analytics.events.Logout
import android.os.Bundle
import com.solsavan.core.base.BaseState
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.FailedResult
import com.solsavan.lopaymerchant.services.LogoutLocallyEvent
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class LockScreenViewModel @Inject constructor(
    val sessionService: SessionService,
    val profileService: ProfileService,
    val analyticsService: AnalyticsService,
    val authenticationService: AuthenticationService,
    val dispatcher: CoroutineDispatcher
): BaseViewModel<LockScreenState, ActionBase>() {
    companion object {
        fun defaultState() = LockScreenState(
            NoAction,
            NoNavigation,
            BaseState()
        )
    }

    /**
     * Set by BiometricPrompted or RetryAuthentication, and nothing here sets it back to false;
     * while it is true, each Resumed event reruns checkBiometrics.
     */
    var biometricPrompted = false
    /**
     * Stays empty until SetBundle arrives; checkBiometrics reads the bypass flag from it and
     * passes it on to ToHome.
     */
    var bundle = Bundle.EMPTY

    init {
        // Creating the lock screen stops any running lock timer; a StartLockTimer event can start
        // it again.
        profileService.cancelLockTimer()
    }

    override fun initialState(): LockScreenState {
        return defaultState()
    }

    override fun loadingState(): LockScreenState {
        return defaultState().copy(
            state = BaseState.loading()
        )
    }

    override fun idleState(): LockScreenState {
        return defaultState().copy(
            state = BaseState(
                error = NoError,
                loading = false,
                isOffline = true
            )
        )
    }

    fun onEvent(event: ActionBase) {
        when(event) {
            is SetBundle -> {
                bundle = event.bundle
                checkBiometrics()
            }
            LogoutRequest -> {
                triggerActionWithLoading(
                    dispatcher,
                    bypassNetworkCheck = false
                ) {
                    sessionService.logout()
                    // The collector keeps running for each later userStateFlow emission:
                    // LogoutLocallyEvent records the Logout analytics event and goes to the intro
                    // screen, FailedResult turns into a failure state, and any other event is
                    // ignored.
                    sessionService.userStateFlow.collect { event ->
                        when (event) {
                            LogoutLocallyEvent -> {
                                analyticsService.trackMixpanelEvent(Logout)
                                sendEffect(
                                    ToIntro
                                )
                            }
                            is FailedResult -> {
                                emitClearingState(
                                    defaultState().copy(
                                        state = BaseState.failure(event.error)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            PinRequested -> sendEffect(
                ToPinScreen
            )
            Resumed -> {
                if (biometricPrompted) {
                    checkBiometrics()
                }
            }
            BiometricPrompted -> biometricPrompted = true
            RetryAuthentication -> {
                // The prompt was due while the screen wasn't resumed: the action is cleared and
                // the next resume runs the check again.
                biometricPrompted = true
                emitState(defaultState())
            }
            StartLockTimer -> profileService.startLockTimerIfAllowed()
        }
    }

    fun checkBiometrics() {
        // The bundle can ask to skip the biometric prompt and go straight to the PIN screen
        if (authenticationService.isBiometricAvailable()
            && !bundle.getBoolean("BYPASS_BIOMETRICS", false)
        ) {
            // ShowAuthentication is emitted before the collector starts, so the prompt appears
            // while the model waits for a biometric result.
            emitState(
                defaultState().copy(
                    action = ShowAuthentication
                )
            )
            triggerActionWithoutLoading(
                dispatcher,
                bypassNetworkCheck = false
            ) {
                // The collector stays active, so any later PasscodeEvent navigates home with the
                // bundle property as it is at that moment, not as it was when the check started.
                authenticationService.biometricState.collect { event ->
                    when (event) {
                        is PasscodeEvent -> {
                            sendEffect(
                                ToHome(
                                    bundle
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // This path is taken when biometrics are unavailable or when the bundle sets
            // BYPASS_BIOMETRICS to true.
            sendEffect(
                ToPinScreen
            )
        }
    }

    fun sendEffect(
        effect: InitCallback
    ) {
        // Navigation travels as state: the effect goes into a fresh default state, so any pending
        // action such as ShowAuthentication reverts to NoAction.
        emitState(
            defaultState().copy(
                navigation = effect
            )
        )
    }
}
