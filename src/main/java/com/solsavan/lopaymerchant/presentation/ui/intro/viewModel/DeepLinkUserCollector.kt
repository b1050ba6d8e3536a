/*
 * Handles the result of fetching the user named in a deep link. Each emitted value must be a
 * Resource: a Success carries a UserResponseDomainModel and a Failure carries an error. On success
 * it saves the user and any auth token. It then either starts a session and routes by the deep
 * link type, or tracks the event and opens the no-merchants screen when the user has no merchants.
 * On failure it logs the error with the deep-link user id and emits the initial state carrying
 * that error. All effects go through services and navigation held by the IntroScreenViewModel it
 * was given.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel

import androidx.core.os.bundleOf
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Resource
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.DeepLinkType
import com.domain.domain.model.user.UserResponseDomainModel
import app.analytics.events.Message as ErrorMessageParam
import app.analytics.events.ParamName as NamedParam
import app.analytics.events.NoMerchantsAvailable as NoMerchantsEvent
import events.UserFetchFailedEvent
import intro.OpenNoMerchants
import introstate.ToVerifyMobile as OpenSmsOtp
import app.screen.events.ToAuthentication as OpenStartDestination
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkUserCollector(
    val viewModel: IntroScreenViewModel,
    val deepLinkType: DeepLinkType,
    val deepLinkUserId: String,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the flow emits anything other than a Resource,
        // null included.
        val resource = value as Resource<*>
        if (resource is Success) {
            val userResponse = resource.data as UserResponseDomainModel
            // The user is saved before the merchant check, so it is kept even when the user has no
            // merchants; the session starts with a merchant (its login takes the first one).
            viewModel.merchantServices.saveUser(userResponse, true)
            // auth is nullable; without it saveAuthToken is not called at all.
            userResponse.auth?.let { viewModel.userService.saveAuthToken(it.accessToken) }
            if (userResponse.user.merchants.isNotEmpty()) {
                viewModel.sessionService.login(userResponse)
                val merchantServices = viewModel.merchantServices
                // The branches are the magic link kinds of DeepLinkMappings: a sign-in link, then a
                // support sign-in link.
                when (deepLinkType) {
                    DeepLinkType.LOGIN_EMAIL_OTP_DEEP_LINK -> {
                        if (userResponse.smsOtpRequired) {
                            // A missing security block or smsLastFour falls back to an empty
                            // string, which is passed to the SMS OTP screen as is.
                            val smsLastFour = merchantServices.getCurrentMerchant().security?.smsLastFour ?: ""
                            viewModel.navigateTo(OpenSmsOtp(smsLastFour), false)
                        } else {
                            // Without the SMS step, sign-in continues through loadMerchantConfig
                            // with the response, which MerchantConfigCollector treats as a fresh
                            // login.
                            viewModel.loadMerchantConfig(userResponse)
                        }
                    }
                    DeepLinkType.SUPPORT_LOGIN_LINK -> {
                        // Support sign-in links skip loading merchant config and open
                        // transactionTypesFragment directly.
                        val merchantId = merchantServices.currentMerchantId()
                        val user = userResponse.user
                        viewModel.supportService.login(merchantId, user)
                        val bundle = bundleOf("start_destination_id" to R.id.transactionTypesFragment)
                        viewModel.navigateTo(OpenStartDestination(bundle), false)
                    }
                    else -> viewModel.loadMerchantConfig(userResponse)
                }
            } else {
                viewModel.analyticsService.trackEvent(NoMerchantsEvent)
                viewModel.navigateTo(OpenNoMerchants(), false)
            }
        } else if (resource is Failure) {
            val error = resource.error
            viewModel.analyticsService.trackEvent(
                UserFetchFailedEvent,
                ErrorMessageParam to error.toString(),
                NamedParam("user_id") to deepLinkUserId,
            )
            // The result is the initial state with only errorState replaced by the initial
            // errorState plus this error.
            val state = viewModel.initialState()
            val defaultState = viewModel.initialState()
            val stateError = resource.error
            viewModel.emitState(state.copy(errorState = defaultState.errorState.withError(stateError)))
        }
    }
}
