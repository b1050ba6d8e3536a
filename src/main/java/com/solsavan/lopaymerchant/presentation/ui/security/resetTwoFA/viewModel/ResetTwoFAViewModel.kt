/*
 * Drives the reset-two-factor screen. It tracks a start event on creation, cleans and checks the
 * typed recovery code, and on submit sends that code through ResetMobile2FAUseCase with a
 * ResultCollector that finishes the flow. Entry events need to arrive before submission, because
 * the bundle flags they read set sourceScreen. Both the back navigation here and the collector's
 * destination and analytics label depend on that value. Public fields such as startTimeMillis,
 * dispatcher and the services are shared with ResultCollector, which reads them directly.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel

import androidx.compose.runtime.mutableStateOf
import app.error.NoError
import app.analytics.events.HelpRequested
import app.analytics.events.ResetTwoFAStarted
import app.login.ActionBase
import resettwofa.None
import resettwofa.RecoveryCodeChanged
import resettwofa.ResetTwoFADestination
import resettwofa.ResetTwoFAEntryEvent
import resettwofa.ResetTwoFAParams
import resettwofa.ResetTwoFAPrimaryEvent
import resettwofa.ResetTwoFASecondaryEvent
import resettwofa.ReturnToHomeNavigation
import resettwofa.ReturnToLoginNavigation
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state.ResetTwoFAArgs
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state.SourceScreen
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.UserParams
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.ResetMobile2FAUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class ResetTwoFAViewModel
@Inject constructor(
    val sessionService: SessionService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val resetMobile2FAUseCase: ResetMobile2FAUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ResetTwoFAParams, ActionBase>() {

    // Holds whether the current recovery code passes the format check, not network progress;
    // ResultCollector clears it on failure.
    val isLoading = mutableStateOf(false)
    // Stays Signup unless an entry event sets one of the bundle flags.
    var sourceScreen: SourceScreen = SourceScreen.Signup
    val recoveryCode = mutableStateOf("")
    // Captured once at construction; ResultCollector subtracts it from the completion time to
    // report time_taken.
    val startTimeMillis = Calendar.getInstance().timeInMillis

    companion object {
        fun initialState(): ResetTwoFAParams = ResetTwoFAParams(
            navigation = None,
            destination = ResetTwoFADestination.None,
            state = BaseState()
        )
    }

    init {
        trackMixpanelEvent(analyticsService, ResetTwoFAStarted)
    }


    override fun initialState(): ResetTwoFAParams = Companion.initialState()
    // Built from a fresh initial state each time, so navigation and destination reset to None
    // while only the BaseState changes.
    override fun loadingState(): ResetTwoFAParams =
        Companion.initialState().copy(state = Companion.initialState().state.loading())

    override fun idleState(): ResetTwoFAParams =
        Companion.initialState().copy(state = BaseState(NoError, false, true))

    fun onEvent(event: ActionBase) {
        when (event) {
            is RecoveryCodeChanged -> {
                // Dashes are stripped before checking, so 1234-5678-9012 becomes 123456789012,
                // which has twelve digits and twelve characters and sets isLoading to true;
                // 12345678901 fails with only eleven digits.
                recoveryCode.value = event.value.replace("-", "")
                // Valid once the code contains twelve digits and is 12 or 13 characters long
                isLoading.value = recoveryCode.value.let {
                    "\\d{12}".toRegex().containsMatchIn(it) && (it.length == 12 || it.length == 13)
                }


            }

            ResetTwoFAPrimaryEvent -> {
                trackMixpanelEvent(analyticsService, HelpRequested)
                // Any source other than Login, including the default Signup, goes back home.
                if (sourceScreen == SourceScreen.Login)
                    emitState(initialState().copy(navigation = ReturnToLoginNavigation))
                else
                    emitState(initialState().copy(navigation = ReturnToHomeNavigation))
            }

            is ResetTwoFASecondaryEvent -> {
                // The code is the cleaned value from the last RecoveryCodeChanged event; it is
                // sent whether or not isLoading is true.
                val args = ResetTwoFAArgs(recoveryCode.value, 1)
                triggerActionWithLoading(dispatcher) {
                    val body = requestBodyUtils.getRequestBodyFromDataClass(args)
                    val params = UserParams.Reset2FA(
                        body
                    )
                    // The use case's result stream goes to ResultCollector, which tracks
                    // completion and loads the merchant config on success or emits a failure
                    // state.
                    resetMobile2FAUseCase(
                        params,
                        DispatcherProvider.io,
                        ResultCollector(viewModel = this@ResetTwoFAViewModel)
                    )
                }
            }

            is ResetTwoFAEntryEvent -> {
                val bundle = event.bundle
                val fromLogin = bundle.getBoolean("JUST_LOGGED_IN", false)
                val fromEnter = bundle.getBoolean("FROM_ENTER", false)
                val fromUserProfile = bundle.getBoolean("FROM_VIEW_BOTTOM_SHEET", false)
                // Checked in this order, so a later true flag wins: with JUST_LOGGED_IN and
                // FROM_VIEW_BOTTOM_SHEET both set, sourceScreen ends as AppSecurityUpdating; with
                // none set it keeps its earlier value.
                if (fromLogin)
                    sourceScreen = SourceScreen.Login
                if (fromEnter)
                    sourceScreen = SourceScreen.Enter
                if (fromUserProfile)
                    sourceScreen = SourceScreen.AppSecurityUpdating
            }
        }
    }

}
