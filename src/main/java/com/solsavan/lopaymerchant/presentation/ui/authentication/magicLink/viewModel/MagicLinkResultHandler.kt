/*
 * Turns the merchant-config result fetched after an OTP login into the screen's next state. On
 * success (kind 0) it applies the config to the session, logs an email-verification event tagged
 * with the merchant's country, then reads the merchant's security settings to route to either
 * passcode setup or home. Other kinds build a failure state from the result's error. The result is
 * fixed at construction, and the argument passed to invoke is not read.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel

import app.analytics.events.EmailVerificationCompletedEvent
import app.analytics.events.ParamName
import app.login.ToHomeAction
import app.login.ToSetupPasscodeAction

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.config.MerchantConfigDomainModel


class MagicLinkResultHandler(
    private val viewModel: MagicLinkViewModel,
    private val result: ResultResponse<*>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = result.get() as MerchantConfigDomainModel
                val model = viewModel
                model.sessionService.applyMerchantConfig(data)
                // The merchant's country and security settings are read only after
                // applyMerchantConfig has run on this data.
                val country = model.merchantServices.getCurrentMerchant().country
                val merchantCountry = ParamName("country") to country
                model.analyticsService.trackMixpanelEvent(EmailVerificationCompletedEvent, merchantCountry)
                val security = model.merchantServices.getCurrentMerchant().security
                // Passcode setup only when SMS is off and no OAuth sign-in is recorded.
                val isCreatePasscode =
                    security?.let { !it.smsEnabled && it.signedInWithOAuth == null } == true

                // Example: smsEnabled false with signedInWithOAuth null goes to passcode setup,
                // while smsEnabled true, any OAuth value or a null security object goes home.
                if (isCreatePasscode) {
                    model.initialState().copy(
                        navigation = ToSetupPasscodeAction.INSTANCE
                    )
                } else {
                    model.initialState().copy(
                        navigation = ToHomeAction.INSTANCE
                    )
                }
            }

            else -> {
                // Building from initialState means no earlier action or navigation carries over
                // into the failure state.
                viewModel.initialState().copy(
                    baseState = BaseState.failure(result.errorOrNone())
                )
            }
        }
    }
}
