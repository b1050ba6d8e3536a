/*
 * Turns a `ResultResponse` into `SettingsParams` for `handleResponse`. Kind 0 applies a loaded
 * merchant config to authentication, permissions, session and logging, then returns the initial
 * state. Any other kind returns the initial state carrying `response.error` as a failure.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.config.MerchantConfigDomainModel
import ui.action.SettingsParams

// Kind 0 stores a loaded merchant config; the other kinds turn the response error into a failure state.
class SettingsResultMapper(
    val viewModel: SettingsViewModel,
    val kind: Int
) : Function1<ResultResponse<*>, SettingsParams> {
    override fun invoke(response: ResultResponse<*>): SettingsParams {
        return when (kind) {
            0 -> viewModel.run {
                // Throws `ClassCastException` if the data is not a merchant config.
                val config = response.data as MerchantConfigDomainModel

                authenticationService.updateMerchantConfig(config, false)
                val permissions = config.permissions
                auth.updateMerchantPermissions(permissions)
                // The config and permissions are stored first, so the session update and the
                // merchant read for the logger both see them.
                sessionManager.onConfigUpdated()
                val merchant = authenticationService.getCurrentMerchant()
                dataLogger.updateMerchant(merchant, config)
                getSynchronizationMetrics()

                viewModel.initialState()
            }

            1 -> {
                viewModel.initialState().copy(
                    state = viewModel.initialState().state.failure(response.error)
                )
            }

            else -> {
                viewModel.initialState().copy(
                    state = viewModel.initialState().state.failure(response.error)
                )
            }
        }
    }
}
