/*
 * Keeps the state of the passcode setup screen and handles all its events in one dispatcher. The
 * two entries, their validity and match flags, and the screen texts are exposed as Compose mutable
 * state. Effects and navigation are sent as fresh state objects through emitState. ParseArgs reads
 * the screen's Bundle, picks sourceScreen and allows or blocks back; CancelSetup and ClosePressed
 * then route by that choice, so arguments should be parsed first. SubmitPasscode saves the
 * repeated entry for the current merchant through the set-passcode use case.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel

import app.analytics.events.ParamName
import app.analytics.events.SetupPasscodeCancelled
import app.analytics.events.SetupPasscodeStartedEvent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.logEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.state.SourceScreen
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.MerchantParams
import com.domain.data.params.ProfileParam
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.SetOwnerPasscodeUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.holder.AuthAction as SetupPasscodeEffect
import app.error.NoError
import app.login.ActionBase as SetupPasscodeEvents
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.shop.core.AppHelper as SetupPasscodeNavigation
import app.passcode.actions.AllowBack.INSTANCE as AllowBack
import passcode.BackPressed
import passcode.BackToAppSecurityPressed
import passcode.CancelSetup
import passcode.ClosePressed
import app.passcode.actions.ConfirmPasscode
import app.passcode.actions.DisallowBack.INSTANCE as DisallowBack
import passcode.DismissPressed
import app.passcode.actions.DismissScreen.INSTANCE as DismissScreen
import app.passcode.actions.DismissWithResult.INSTANCE as DismissWithResult
import app.passcode.actions.NavigateBack.INSTANCE as NavigateBack
import app.passcode.actions.NavigateBackToAppSecurity.INSTANCE as NavigateBackToAppSecurity
import app.passcode.actions.NoActionNavigation.INSTANCE as NoActionNavigation
import app.passcode.actions.NoNavigation.INSTANCE as NoNavigation
import passcode.NoOp
import app.passcode.actions.ParseArgs
import app.passcode.actions.SetPasscode
import app.passcode.actions.SetupPasscodeState
import passcode.SubmitPasscode
import app.passcode.actions.ToAppSecurity.INSTANCE as ToAppSecurity
import app.passcode.actions.ToHome
import passcode.TogglePasscodeVisibility

@HiltViewModel
class SetupPasscodeViewModel @Inject constructor(
    val userService: UserService,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val getMerchantUseCase: GetMerchantUseCase,
    val localisationService: LocalisationService,
    val authenticationService: AuthenticationService,
    val homeAnnouncementService: HomeAnnouncementService,
    val setOwnerPasscodeUseCase: SetOwnerPasscodeUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<SetupPasscodeState, SetupPasscodeEvents>() {
    companion object {
        fun defaultState(): SetupPasscodeState {
            return SetupPasscodeState(NoActionNavigation, NoNavigation, BaseState())
        }
    }

    override fun initialState(): SetupPasscodeState {
        return defaultState()
    }

    /**
     * Only the base state is marked loading; action and navigation keep their defaults.
     */
    override fun loadingState(): SetupPasscodeState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): SetupPasscodeState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Builds on defaultState, so the emitted state carries only this effect, with default
     * navigation and a fresh BaseState; nothing from an earlier emission is kept.
     */
    fun emitEffect(effect: SetupPasscodeEffect) {
        emitState(defaultState().copy(action = effect))
    }

    /**
     * Works like emitEffect but sets navigation, leaving action at NoActionNavigation.
     */
    fun navigateTo(navigation: SetupPasscodeNavigation) {
        emitState(defaultState().copy(navigation = navigation))
    }

    /**
     * The getter gets its own JVM name so it does not clash with getConfirmPasscode() below, which
     * has the same JVM signature.
     */
    @get:JvmName("confirmPasscodeState")
    val confirmPasscode = mutableStateOf("")
    /**
     * Renamed for the same reason, against getPasscode().
     */
    @get:JvmName("passcodeState")
    val passcode = mutableStateOf("")
    /**
     * Starts true and turns false only when both entries have five characters and differ, or
     * through showErrorMessage.
     */
    val isPasscodeValid = mutableStateOf(true)
    /**
     * Set to false by ParseArgs when the screen is opened from login reset or from setup.
     */
    val resetInProgress = mutableStateOf(true)
    private val bottomSheetVisible = mutableStateOf(false)
    private val passcodesMatch = mutableStateOf(false)
    val ctaButtonText = mutableStateOf(localisationService.ctaDoItLater)
    private val isPasscodeVisible = mutableStateOf(authenticationService.isBiometricAvailable())
    val screenTitle = mutableStateOf(localisationService.appSecuritySetupPasscodeScreenTitle)
    /**
     * Replaced as a whole by ParseArgs and passed on to ToHome when a login flow is cancelled.
     */
    var arguments: Bundle = BundleBuilder.create()

     /**
      * Stays SettingUp unless ParseArgs finds a flag; it decides the analytics label, whether back
      * is allowed and where cancel and close lead.
      */
     var sourceScreen = SourceScreen.SettingUp

    val creationTime: Long = Calendar.getInstance().timeInMillis

    /**
     * Loads the merchant for the current id through triggerActionWithLoading on the injected
     * dispatcher, handing results to a ViewModelEventCollector bound to this view model.
     */
    fun refreshMerchant() {
        triggerActionWithLoading(dispatcher) {
            val merchantParam = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())
            getMerchantUseCase
                .invoke(merchantParam, DispatcherProvider.io, ViewModelEventCollector(this@SetupPasscodeViewModel, 28))
        }
    }

    fun isPasscodeVisible() = isPasscodeVisible.value

    /** The biometrics switch's name for the same flag (seeded from the biometric setting, flipped by TogglePasscodeVisibility). */
    fun isBiometricsEnabled() = isPasscodeVisible()

    fun getPasscode() = passcode.value

    fun getConfirmPasscode() = confirmPasscode.value

    fun isPasscodesMatch() = passcodesMatch.value

    fun isBottomSheetVisible() = bottomSheetVisible.value

    /**
     * Evaluated once at construction, so showFooter never sees later changes on the device.
     */
    val isBiometricAvailable = authenticationService.biometricService.canAuthenticate()

    /** The sheet's names: a passcode is five digits, entered and then repeated. */
    val pinCodeLength = 5

    val subtitle = mutableStateOf(localisationService.appSecuritySetupPasscodeScreenInfoSubtitle)

    /**
     * True only at exactly five characters: "1234" and "123456" give false, while "12345" gives
     * true.
     */
    val isConfirmMode: Boolean get() = passcode.value.length == pinCodeLength

    /** The compiled list's names: the confirm step, the biometrics footer, the passcode read as a State. */
    fun isConfirmationStep() = isConfirmMode

    val showFooter: Boolean get() = isBiometricAvailable

    fun passcode(): String = passcode.value

    /**
     * ConfirmPasscode fills the first entry, passcode, and SetPasscode below fills the second,
     * confirmPasscode.
     */
    fun onPasscodeChanged(value: String) = handleEvent(ConfirmPasscode(value))

    fun onConfirmPasscodeChanged(value: String) = handleEvent(SetPasscode(value))

    fun onSubmit() = handleEvent(SubmitPasscode)

    /** The screen's arguments, as the fragment hands them in. */
    fun onNavigationResult(result: android.os.Bundle) = handleEvent(ParseArgs(result))

    /**
     * The next entry change recomputes the flag and may set it back to true.
     */
    fun showErrorMessage() {
        isPasscodeValid.value = false
    }

    fun dismissWithResult() = handleEvent(DismissPressed)

    /**
     * Both names forward unchanged to handleEvent.
     */
    fun onEvent(event: SetupPasscodeEvents) = handleEvent(event)
    fun onAction(event: SetupPasscodeEvents) = handleEvent(event)

    fun handleEvent(event: SetupPasscodeEvents) {
        when (event) {
            is TogglePasscodeVisibility -> isPasscodeVisible.value = !isPasscodeVisible()
            is SetPasscode -> {
                confirmPasscode.value = event.passcode
                // Partial entry never shows an error: with passcode "12345" and confirm "123" the
                // flag is true, while with confirm "12344" it is false.
                isPasscodeValid.value = if (getPasscode().length == 5 && getConfirmPasscode().length == 5) {
                    getConfirmPasscode() == getPasscode()
                } else {
                    true
                }
                // Compared whatever the lengths, so two empty entries count as matching; the
                // length check happens on submit.
                passcodesMatch.value = getConfirmPasscode() == getPasscode()
            }

            is ConfirmPasscode -> {
                // Same update as SetPasscode, but for the first entry.
                passcode.value = event.passcode
                isPasscodeValid.value = if (getPasscode().length == 5 && getConfirmPasscode().length == 5) {
                    getConfirmPasscode() == getPasscode()
                } else {
                    true
                }
                passcodesMatch.value = getConfirmPasscode() == getPasscode()
            }

            is SubmitPasscode -> {
                // Requires equal entries of exactly five characters; otherwise the event is
                // ignored.
                if (!isPasscodesMatch() || getConfirmPasscode().length != pinCodeLength) {
                    return
                }

                triggerActionWithLoading(dispatcher) {
                    // The pin field carries the second entry, which equals the first at this
                    // point.
                    val body = requestBodyUtils.getSingleValueBody(
                        "pin", getConfirmPasscode()
                    )
                    val data = ProfileParam.LockScreenParam(merchantServices.getMerchantId(), body)
                    // Results of the save go to a PasscodeEventCollector bound to this view model.
                    setOwnerPasscodeUseCase.invoke(data, DispatcherProvider.io, PasscodeEventCollector(this@SetupPasscodeViewModel))
                }

            }


            is CancelSetup -> {

                // Logged before routing, labelled with the current sourceScreen name.
                analyticsService.logEvent(SetupPasscodeCancelled, ParamName("started_from") to sourceScreen.screenName)
                // Login flows go home with the original arguments; every other source just
                // dismisses the screen.
                if(sourceScreen == SourceScreen.LoginSetup || sourceScreen == SourceScreen.LoginReset)  {
                    navigateTo(ToHome(arguments))
                } else{
                    emitEffect(DismissScreen)
                }

            }


            is ParseArgs -> {
                // Checks run in this order and each match overwrites sourceScreen, so the last
                // true flag wins. For example, FROM_LOGIN_RESET with PASSCODE_SETUP_REQUIRED ends
                // as PasscodeActionsScreen, and after DisallowBack the final check also emits
                // AllowBack.
                arguments = event.bundle
                // Only the key's presence is checked, so a stored false still counts.
                if (arguments.containsKey("FROM_LOGIN_RESET")) {
                    sourceScreen = SourceScreen.LoginReset
                    resetInProgress.value = false
                    emitEffect(DisallowBack)
                }

                if (arguments.getBoolean("PASSCODE_SETTING_UP_NEW_MERCHANT", false)) {
                    sourceScreen = SourceScreen.SettingUp
                }

                if (arguments.getBoolean("PASSCODE_SETUP_REQUIRED", false)) {
                    sourceScreen = SourceScreen.PasscodeActionsScreen
                }

                // Changes only the texts and sheet visibility, not sourceScreen.
                if (arguments.getBoolean("FROM_VIEW_BOTTOM_SHEET", false)) {
                    bottomSheetVisible.value = true
                    ctaButtonText.value = localisationService.ctaCancel
                    screenTitle.value = localisationService.changePinNew
                }

                if (arguments.getBoolean("FROM_SETUP", false)) {
                    sourceScreen = SourceScreen.LoginSetup
                    resetInProgress.value = false
                    emitEffect(DisallowBack)
                }

                if(arguments.getBoolean("FROM_APPLICATION_SECURITY_BOTTOM_SHEET", false)){
                    sourceScreen = SourceScreen.AppSecurity
                }


                analyticsService.logEvent(SetupPasscodeStartedEvent, ParamName("started_from") to sourceScreen.screenName)
                // Back is allowed for every source except the two login flows, which emitted
                // DisallowBack above.
                if(sourceScreen != SourceScreen.LoginSetup && sourceScreen != SourceScreen.LoginReset) emitEffect(AllowBack)
            }

            is BackPressed -> navigateTo(NavigateBack)

            is BackToAppSecurityPressed -> navigateTo(NavigateBackToAppSecurity)

            is ClosePressed -> {
                // Only the default source raises ToAppSecurity as an effect; others navigate back.
                if(sourceScreen == SourceScreen.SettingUp){
                    emitEffect(ToAppSecurity)
                } else{
                    navigateTo(NavigateBack)
                }
            }

            is DismissPressed -> emitEffect(DismissWithResult)

            NoOp -> {}
        }
    }

}
