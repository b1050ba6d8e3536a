/*
 * Handles the outcome of a user registration request for RegistrationViewModel. On success it
 * tracks a registration event with account type, referral flag, country and install referrer, and
 * wipes the stored attribution and referral data. It then picks one follow-up from the response: a
 * magic-link action when OTP is required, an email-verification effect when no auth came back, or
 * direct handling of the user. On failure it tracks the error and resets the screen to a fresh
 * initial state carrying it.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel

import app.account.HandleMagicLink
import app.account.ToEmailVerification
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.analytics.RegistrationEvent.INSTANCE as RegistrationEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.domain.domain.model.user.RegisterUserDomainModel
import com.domain.mapper.asUserDomainModel
import app.analytics.events.ByReferral
import app.analytics.events.EmailVerificationStartedEvent
import app.analytics.events.Message
import app.analytics.events.ParamName
import app.analytics.events.TypeEvent
import kotlinx.coroutines.flow.FlowCollector

class RegistrationResultCollector(
    private val viewModel: RegistrationViewModel
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null value fails this cast and throws, and the payload type argument is not checked at
        // runtime.
        val result = value as ResultResponse<RegisterUserDomainModel>
        when (result) {
            is Success -> {
                val typeAccAppsFlyer = TypeEvent to viewModel.accountType.key
                // Sends true only when a referral id is present; an empty id gives false.
                val referralParam = ByReferral to viewModel.referralId.isNotEmpty()
                val countryParam = ParamName("country") to viewModel.selectedCountry.value.code
                // Read before the storage is cleared below, and a missing referrer is sent as an
                // empty string.
                val installReferrer = viewModel.userService.deviceStorage.getInstallReferrer() ?: ""
                val referrer = ParamName("installReferrer") to installReferrer
                viewModel.analyticsService.track(
                    event = "registration.success",
                    appKey = RegistrationEvent,
                    analyticsData = listOf(
                        typeAccAppsFlyer,
                        referralParam,
                        countryParam,
                        referrer
                    )
                )

                // These clears run only on success, after the install referrer has been read for
                // the event; a failed registration keeps all these stored values.
                viewModel.userService.deviceStorage.clearAttributionId()
                viewModel.userService.deviceStorage.clearUtmSource()
                viewModel.userService.deviceStorage.clearUtmMedium()
                viewModel.userService.deviceStorage.clearUtmCampaign()
                viewModel.userService.deviceStorage.clearCreativeId()
                viewModel.userService.deviceStorage.clearAttributionDeeplinkUrl()
                // Referral id and install referrer are overwritten with empty strings rather than
                // cleared.
                viewModel.userService.deviceStorage.saveReferralId("")
                viewModel.userService.deviceStorage.setInstallReferrer("")

                val data = result.data
                val otpRequired = data.otpRequired
                if (otpRequired) {
                    viewModel.analyticsService.trackMixpanelEvent(EmailVerificationStartedEvent)
                    // Needs data.user and its id to be non-null, or the !! throws before any state
                    // is emitted.
                    viewModel.emitState(RegistrationViewModel.newInitialState().copy(
                        action = HandleMagicLink(viewModel.email.value, data.user?.id!!)
                    ))
                } else {
                    // With no auth in the response, only the ToEmailVerification effect is sent,
                    // and emit returns before any user handling.
                    val existEmailVerification = data.auth == null
                    if (existEmailVerification) {
                        viewModel.sendEffect(ToEmailVerification(viewModel.email.value))
                        return
                    }

                    // With no user, nothing more happens, and a null result from asUserDomainModel
                    // also skips handleUserResponse.
                    val hasUserId = data.user != null
                    if (hasUserId) {
                        viewModel.mixpanelAnalytics.tracker.userProperties
                            .setPropertyOnceValue("emailVerificationNotRequiredDuringOnboarding", true)

                        val user = data.asUserDomainModel()
                        if (user != null) {
                            viewModel.handleUserResponse(user)
                        }
                    }
                }
            }
            is Failure -> {
                val error = result.error
                viewModel.analyticsService.track(
                    event = "registration.failed",
                    appKey = RegistrationEvent,
                    serverApp = ServerErrorEvent,
                    analyticsData = listOf(
                        Message to error.toString()
                    )
                )
                // As in the Google failure path, the state is rebuilt from newInitialState, so
                // earlier field values are dropped.
                viewModel.emitState(RegistrationViewModel.newInitialState().copy(
                    baseState = BaseState.create(error, false, false)
                ))
            }
            else -> {}
        }
    }
}
