/*
 * One collector class serves four intro flows, and the integer it was built with picks the branch,
 * so one emit handles invite results, connectivity changes, country lists and user fetches. An
 * invite result stores the invite id and maps the invite action to at most one dialog and one
 * navigation event, then tracks it and applies both in one state update. A user result picks a
 * merchant, either the stored one or the first when auto-selection is allowed. It then either
 * loads that merchant's config or logs out and routes to the invite start destination. Failures in
 * the invite, country and user branches put the error into the initial state.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel

import androidx.core.os.bundleOf
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Resource
import com.solsavan.core.base.Success
import com.solsavan.core.enums.teams.InviteActions
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables as DialogEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction as NavigationEvent
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.teams.InviteInfoDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import events.IsValidParam
import events.TeamInviteEvent
import events.TypeParam
import intro.LoginRequired
import app.income.NoAction.INSTANCE as NoDialog
import intro.NoNavigation
import app.screen.events.ToAuthentication as OpenStartDestination
import app.screen.events.ToTeams as OpenTeamInvite
import intro.WrongAccountDialog
import kotlinx.coroutines.flow.FlowCollector

/** Collector for the intro screen flows; [type] selects invite info (0), network status (1), countries (2) or user (other). */
class IntroScreenCollector(
    val viewModel: IntroScreenViewModel,
    val type: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch casts value without checking it, so the flow paired with a type must emit the
     * matching kind: a Resource for 0, 2 and the default, and a non-null Boolean for 1.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val resource = value as Resource<*>
                if (resource is Success) {
                    val invite = resource.data as InviteInfoDomainModel
                    viewModel.teamsService.updateInviteId(invite.id)
                    // Both defaults mean nothing happens. Each action below overrides at most one
                    // of them, and isValid turns false only for WrongAccount and Invalid.
                    var navigation: NavigationEvent = NoNavigation
                    var dialog: DialogEvent = NoDialog
                    var isValid = true
                    when (invite.action) {
                        InviteActions.Accept, InviteActions.Register -> {
                            val bundle = bundleOf(
                                "team_invite_data" to invite,
                                "selected_country" to viewModel.selectedCountry,
                            )
                            navigation = OpenTeamInvite(bundle)
                        }
                        InviteActions.WrongAccount -> {
                            // Clearing the stored id matters because MerchantConfigCollector
                            // checks inviteId after loading config and would fetch this invite
                            // again instead of navigating.
                            viewModel.teamsService.updateInviteId("")
                            val localisationService = viewModel.localisationService
                            dialog = WrongAccountDialog(
                                localisationService.teamsWrongAccountTitle,
                                localisationService.teamsWrongAccountBody,
                            )
                            isValid = false
                        }
                        InviteActions.Invalid -> isValid = false
                        InviteActions.Authenticate -> {
                            if (viewModel.isAuthenticated()) {
                                navigation = OpenStartDestination(bundleOf("start_destination_id" to R.id.merchantInviteFragment))
                            } else {
                                viewModel.collectNetworkStatus()
                                dialog = LoginRequired
                            }
                        }
                    }
                    viewModel.analyticsService.trackEvent(
                        TeamInviteEvent,
                        Pair(TypeParam, invite.action),
                        Pair(IsValidParam, isValid),
                    )
                    // Dialog and navigation are set together on a fresh initial state, not merged
                    // into the current state.
                    viewModel.updateState(viewModel.initialState().copy(dialog = dialog, navigation = navigation))
                } else if (resource is Failure) {
                    val state = viewModel.initialState()
                    val defaultState = viewModel.initialState()
                    val error = resource.error
                    viewModel.updateState(state.copy(errorState = defaultState.errorState.withError(error)))
                }
            }
            1 -> {
                // Only true acts: the screen shows loading and then reloads, while false is
                // ignored.
                if (value as Boolean) {
                    viewModel.emitState(viewModel.loadingState())
                    viewModel.reload()
                }
            }
            2 -> {
                val resource = value as Resource<*>
                if (resource is Success) {
                    // Only the first country is kept, and branch 0 bundles it as selected_country.
                    // An empty list sets it to null.
                    viewModel.selectedCountry = (resource.data as List<*>).firstOrNull() as CountryDomainModel?
                } else if (resource is Failure) {
                    val state = viewModel.initialState()
                    val defaultState = viewModel.initialState()
                    val error = resource.error
                    viewModel.updateState(state.copy(errorState = defaultState.errorState.withError(error)))
                }
            }
            else -> {
                val resource = value as Resource<*>
                if (resource is Success) {
                    val userResponse = resource.data as UserResponseDomainModel
                    viewModel.analyticsService.setUser(userResponse.user)
                    val merchantServices = viewModel.merchantServices
                    merchantServices.updateUser(userResponse, false)
                    val userService = viewModel.userService
                    var lastMerchantId = userService.localRepository.lastMerchantId
                    // Example: with no stored id, auto-select allowed and merchants [m1, m2], m1
                    // is used. With auto-select off the id stays empty and the flow ends at the
                    // initial state. A whitespace-only stored id counts as blank here but as
                    // non-empty below, so it reaches the hasMerchant check.
                    if (lastMerchantId.isBlank() && viewModel.shouldAutoSelectMerchant() &&
                        userResponse.user.merchants.isNotEmpty()
                    ) {
                        lastMerchantId = userResponse.user.merchants.first().id
                    }
                    if (lastMerchantId.isNotEmpty()) {
                        // A stored id that the fetched user does not have clears the local session
                        // and routes to the invite start destination instead of loading config.
                        if (merchantServices.hasMerchant(lastMerchantId)) {
                            merchantServices.selectMerchant(lastMerchantId)
                            // null tells MerchantConfigCollector this is a resumed session, so it
                            // skips login tracking and builds its bundle from the target app
                            // section.
                            viewModel.loadMerchantConfig(null)
                        } else {
                            userService.localRepository.logout()
                            viewModel.navigateTo(
                                OpenStartDestination(bundleOf("start_destination_id" to R.id.merchantInviteFragment)),
                                false,
                            )
                        }
                    } else {
                        viewModel.emitState(viewModel.initialState())
                    }
                } else if (resource is Failure) {
                    val state = viewModel.initialState()
                    val defaultState = viewModel.initialState()
                    val error = resource.error
                    viewModel.emitState(state.copy(errorState = defaultState.errorState.withError(error)))
                }
            }
        }
    }
}
