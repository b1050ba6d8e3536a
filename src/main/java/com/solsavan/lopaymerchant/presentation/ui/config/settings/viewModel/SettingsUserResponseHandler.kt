/*
 * Handles a successful user response. It stores the profile, sets the base headers from the
 * current merchant's id, notifies the session manager and requests the remote config, then returns
 * the initial state.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.user.UserResponseDomainModel
import ui.action.SettingsParams

class SettingsUserResponseHandler(
    val result: ResultResponse<*>,
    val viewModel: SettingsViewModel
) : Function1<ResultResponse<*>, SettingsParams> {
    override fun invoke(response: ResultResponse<*>): SettingsParams {
        with(viewModel) {
            // Reads the response captured at construction, not the argument.
            val data = result.data as UserResponseDomainModel
            // The merchant is read before the profile update, so the headers use the id that was
            // current before it.
            val merchant = authenticationService.getCurrentMerchant()
            authenticationService.updateUserProfile(
                data = data,
                isXPartnerId = false
            ).also {
                authenticationService.setBaseHeaders(idcliente = merchant.id)
                sessionManager.onUserUpdated()
                getRemoteConfig()
            }
        }
        return viewModel.initialState()
    }
}
