package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel

import app.analytics.events.EmailVerificationCompletedEvent
import app.analytics.events.ParamName
import app.login.ToHomeAction
import app.login.ToSetupPasscodeAction

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.domain.domain.model.config.MerchantConfigDomainModel

import app.report.GlobalConstants

/**
 * Kind 0 handles a successful config result: it applies the config, tracks completion with the
 * merchant country and picks navigation. Any other kind turns result.error into a failure state.
 */
class MagicLinkResultHandler(
    private val viewModel: MagicLinkViewModel,
    private val result: ResultResponse<*>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast fails if data is not a MerchantConfigDomainModel.
                val data = result.data as MerchantConfigDomainModel
                val model = viewModel
                // The config is applied before currentMerchant is read below.
                model.sessionService.applyMerchantConfig(response = data)
                val country = model.merchantServices.currentMerchant.country
                val merchantCountry = ParamName("country") to country
                ComposeUiHelpers.trackMixpanelEvent(
                    analyticsService = model.analyticsService,
                    event = EmailVerificationCompletedEvent,
                    args = arrayOf(merchantCountry)
                )
                GlobalConstants.stateStore.reference.get()
                val security = model.merchantServices.currentMerchant.security
                // Passcode setup only when SMS is off and no OAuth sign-in is recorded.
                val isCreatePasscode =
                    security?.let { !it.smsEnabled && it.signedInWithOAuth == null } == true

                // A null security block also leads to ToHomeAction.
                if (isCreatePasscode) {
                    model.initialState.copy(
                        navigation = ToSetupPasscodeAction
                    )
                } else {
                    model.initialState.copy(
                        navigation = ToHomeAction
                    )
                }
            }

            else -> {
                viewModel.initialState.copy(
                    baseState = viewModel.initialState.baseState.failure(error = result.error)
                )
            }
        }
    }
}
