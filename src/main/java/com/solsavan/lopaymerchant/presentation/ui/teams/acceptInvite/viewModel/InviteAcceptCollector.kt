/*
 * Turns each result emitted by the invite-acceptance flow into the next view-model action, using
 * the step number fixed at construction. Step 0 moves on to fetching the user, and step 1 makes a
 * fetched user's merchant the active one. Step 2 logs in a newly registered user, and steps 1 and
 * 2 both end by refreshing the merchant config. Any other step treats the value as a config
 * result, stores it and navigates to the security screen. Every emitted value must be a
 * ResultResponse, or the cast throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel

import app.analytics.events.ParamName
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.services.analytics.RegistrationEvent.INSTANCE as RegistrationEvent
import acceptinvite.InviteNavigationSecurity
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step picks the branch in emit: 0, 1 and 2 have their own handling, and every other value,
 * negatives included, goes to the config branch.
 */
class InviteAcceptCollector(
    private val viewModel: AcceptInviteViewModel,
    private val step: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (step) {
            0 -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success<*> -> viewModel.fetchUser()
                    is Failure -> {
                        // A failure in steps 0 to 2 throws away all current state: the screen goes
                        // back to a fresh initial state with only the error set.
                        viewModel.emitClearingState(
                            AcceptInviteViewModel.buildInitialState().copy(
                                baseState = AcceptInviteViewModel.buildInitialState().baseState.failure(result.error),
                            ),
                        )
                    }
                }
            }
            1 -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success<*> -> {
                        // The cast assumes a successful user fetch always carries a
                        // UserResponseDomainModel.
                        val userResponse = result.data as UserResponseDomainModel
                        // Prefer the merchant the invite belongs to, otherwise keep the current one
                        val merchant =
                            userResponse.user.merchants.find { it.name == viewModel.inviteInfo.merchantName }
                                ?: viewModel.merchantServices.getCurrentMerchant()
                        viewModel.merchantServices.setCurrentUser(result.data, false)
                        // For example, if the invite names a merchant the user belongs to, that
                        // merchant's id, currency and permissions are used from here on; otherwise
                        // the current merchant's are reapplied.
                        viewModel.merchantServices.selectMerchant(merchant.id)
                        viewModel.userService.deviceStorage.saveMerchantId(merchant.id)
                        viewModel.userService.deviceStorage.saveCurrency(merchant.currencyCode)
                        viewModel.teamsService.updatePermissions(merchant.permissions)
                        viewModel.teamsService.inviteId = ""
                        viewModel.refreshMerchantConfig()
                    }
                    is Failure -> {
                        viewModel.emitClearingState(
                            AcceptInviteViewModel.buildInitialState().copy(
                                baseState = AcceptInviteViewModel.buildInitialState().baseState.failure(result.error),
                            ),
                        )
                    }
                }
            }
            2 -> {
                val result = value as ResultResponse<*>
                when (result) {
                    is Success<*> -> {
                        val userResponse = result.data as UserResponseDomainModel
                        // The success event is sent before login, with the invite id from
                        // inviteInfo as its only parameter.
                        viewModel.analyticsService.track(
                            "registration.success",
                            RegistrationEvent,
                            params = listOf(ParamName("inviteId") to viewModel.inviteInfo.id),
                        )
                        viewModel.sessionService.login(userResponse)
                        viewModel.analyticsService.identifyUser(userResponse.user)
                        viewModel.refreshMerchantConfig()
                    }
                    is Failure -> {
                        viewModel.emitClearingState(
                            AcceptInviteViewModel.buildInitialState().copy(
                                baseState = AcceptInviteViewModel.buildInitialState().baseState.failure(result.error),
                            ),
                        )
                    }
                }
            }
            else -> {
                val result = value as ResultResponse<*>
                // The team's config is stored, then the new member secures the app.
                viewModel.handleResult(result, {
                    // On success the config is applied first, then the screen is reset to initial
                    // state with only the security navigation set.
                    viewModel.sessionService.applyMerchantConfig(it.data as MerchantConfigDomainModel)
                    AcceptInviteViewModel.buildInitialState().copy(navigation = InviteNavigationSecurity)
                }) {
                    // Unlike steps 0 to 2, a config failure keeps the current state and only adds
                    // the error to its base state.
                    viewModel.currentState.copy(baseState = viewModel.currentState.baseState.failure(it.error))
                }
            }
        }
    }
}
