/*
 * Routes values from several home-screen flows into HomeViewModel, with one collector per flow and
 * caseIndex choosing how emit casts and handles each value. Every branch runs inside
 * with(viewModel), so calls and state writes go straight to the view model's holders such as
 * bannerState, onboardingState, promoBannerState and uiState. The result-style branches share a
 * pattern: Success updates state or merchant data, while Failure either emits a fresh initial
 * state carrying the error or calls showError. The casts are unchecked against the index, so each
 * collector must be paired with the flow whose value type its index expects, or emit throws
 * ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.services.ClaimScreenTag
import com.solsavan.lopaymerchant.services.ClaimedMarker
import com.solsavan.lopaymerchant.services.EventMarker
import com.solsavan.lopaymerchant.services.RefreshMarker
import com.solsavan.lopaymerchant.services.UIHandler
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.merchant.isDisabled
import com.domain.domain.model.merchant.showOnBoarding
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

// One collector per view model subscription; caseIndex selects which flow it handles.
class HomeEventCollector(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Indexes 0 through 10 have their own branches; any other index treats the value as a
     * ResultResponse and passes it to handleResult.
     */
    override suspend fun emit(value: Any?) {
        with(viewModel) {
            when (caseIndex) {
                0 -> {
                    // Index 0: on success the merchant config is initialised with null, and
                    // ResultResponse subtypes other than Success and Failure do nothing.
                    val result = value as ResultResponse<*>
                    when (result) {
                        is Success -> {
                            initMerchantConfig(null)
                        }
                        is Failure -> {
                            // Failure replaces the state with a fresh initial state whose
                            // baseState carries the error, so earlier screen data is dropped
                            // rather than merged.
                            val t = HomeViewModel.initialState()
                            emitClearingState(t.copy(baseState = HomeViewModel.initialState().baseState.failure(result.error)))
                        }
                        else -> {}
                    }
                }
                1 -> {
                    this.refreshQuickActions()
                }
                2 -> {
                    // Index 2 expects a nullable pair of UIHandler and EventMarker; events for any
                    // handler other than Home are ignored.
                    val nullableEvent = value as Pair<*, *>?
                    if (nullableEvent != null) {
                        val handler = nullableEvent.first as UIHandler?
                        val eventMarker = nullableEvent.second as EventMarker?
                        if (handler == UIHandler.Home) {
                            val vm = this
                            when (eventMarker) {
                                // Refresh and claim-screen markers call refreshData, ClaimedMarker
                                // forces refreshHomeData with true, and any other marker is a
                                // no-op.
                                RefreshMarker, ClaimScreenTag -> vm.refreshData()
                                ClaimedMarker -> this.refreshHomeData(true)
                                else -> {}
                            }
                        }
                    }
                }
                3 -> {
                    val result = value as MerchantDomainModel?
                    if (result != null) {
                        // The previous banner is read before it is overwritten, so the later
                        // checks can compare the old and new itemTitle and accountType.
                        val oldState = this.bannerState.value
                        val userService = this.userService
                        val teamsService = this.teamsService
                        val shouldShowBalance = userService.deviceStorage.shouldShowBalance()
                        // Balance access needs both the device-storage flag and either owner or
                        // view-balance rights; for example, a non-owner without view rights gets
                        // false even when storage allows it.
                        val hasBalanceAccess = shouldShowBalance && (teamsService.canViewBalance() || teamsService.isOwner())

                        val newState = com.sybevex.core.ui.composables.merchant.MerchantCardStates.mapMerchantToState(
                            merchant = result,
                            isOwner = teamsService.isOwner(),
                            isAdmin = teamsService.isAdmin(),
                            canViewBalance = hasBalanceAccess,
                            isExpanded = true,
                            dateTimeUtils = this.dateTimeUtils,
                            localisationService = this.localisationService,
                            selectedMenuItems = this.buildMenuItems(),
                            onToggleMerchantMenu = HomeViewModelCallbackLambda(this, 5),
                            onMerchantCardOptionSelected = MerchantCardToggle(this)
                        )

                        this.bannerState.value = newState

                        var promoBanner: com.sybevex.core.ui.composables.uiList.StandardItemData? = null

                        // A title change rebuilds the whole home state, and otherwise only
                        // onboarding is adjusted; a null old banner counts as a change unless the
                        // new title is also null.
                        val shouldInvalidateHome =
                            oldState?.itemTitle != newState.itemTitle
                        if (shouldInvalidateHome) {
                            this.updateHomeState()
                        } else {
                            val currentOnboarding = this.getOnboardingState()
                            if (currentOnboarding != null) {
                                val fillCount = result.getOnBoardingPercentage()
                                // Onboarding is rebuilt when the stored progress differs from the
                                // merchant's percentage, for example 40 against 60; when they
                                // match and the merchant no longer shows onboarding, the
                                // onboarding state is cleared.
                                if (currentOnboarding.progress != fillCount) {
                                    this.updateOnboardingState()
                                } else if (!result.showOnBoarding() &&
                                    this.getOnboardingState() != null
                                ) {
                                    this.onboardingState.value = null
                                }
                            } else {
                                // With no onboarding state yet, one is built from scratch.
                                this.updateOnboardingState()
                            }
                        }

                        val allItems = this.allItems
                        // Owners who have no items yet get their quick actions refreshed.
                        if (allItems.isEmpty() && teamsService.isOwner()) {
                            this.refreshQuickActions()
                        }

                        // The tile sequence depends on the account type, so it is rebuilt only
                        // when that type changes.
                        if (oldState?.accountType != newState.accountType) {
                            this.rebuildTileSequence()
                        }

                        // Admins of a disabled merchant get a banner built from the payout
                        // disabled reason's title and body; this expects the reason to be non-null
                        // whenever the merchant is disabled.
                        if (teamsService.isAdmin() &&
                            this.merchantServices.getCurrentMerchant().isDisabled) {
                            val merchant = this.merchantServices.getCurrentMerchant()
                            val kycStatus = merchant.kycStatus
                            val titleVal = kycStatus.payouts.disabledReason!!.title
                            val descriptionVal = kycStatus.payouts.disabledReason!!.body
                            promoBanner = com.sybevex.core.ui.composables.uiList.StandardItemData(
                                itemTitle = titleVal,
                                uiRowType = com.solsavan.core.base.UIRowType.Single,
                                itemTag = "AccountDisabled",
                                uiRowOptions = listOf(
                                    com.solsavan.core.base.UIRowOption.ShowImage,
                                    com.solsavan.core.base.UIRowOption.IsActionable,
                                    com.solsavan.core.base.UIRowOption.ShowSubtitle,
                                    com.solsavan.core.base.UIRowOption.MultiLineTitle,
                                    com.solsavan.core.base.UIRowOption.MultiLineSubtitle
                                ),
                                imageVector = app.holder.AuthAction.icon(),
                                backgroundColor = app.theme.ColorPalette.errorTone,
                                itemSubtitle = descriptionVal,
                                onClick = HomeViewModelCallbackLambda(this, 1)
                            )
                        }
                        // promoBanner stays null in every other case, so this assignment also
                        // clears any earlier disabled-account banner.
                        this.promoBannerState.value = promoBanner
                    }
                }
                4 -> {
                    val result = value as PermissionsDomainModel?
                    if (result != null) {
                        // Index 4: permissionState is true only for the PinOnly role, and the home
                        // state is rebuilt afterwards so it reflects the new permission.
                        this.permissionState.value = result.role == TeamMemberType.PinOnly
                        this.updateHomeState()
                    }
                }
                5 -> {
                    // Index 5 passes the pill data straight through, including null.
                    val d = value as com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData?
                    this.savingsPillState.value = d
                }
                6 -> {
                    // Index 6 reacts only to completed payments and ignores every other socket
                    // state.
                    if (value is SocketEventState.PaymentComplete) {
                        this.refreshHomeData(true)
                    }
                }
                7 -> {
                    val result = value as ResultResponse<*>
                    when (result) {
                        is Success -> {
                            // Index 7 stores the fetched balance on the current merchant, saves
                            // the merchant back, then emits a fresh initial state.
                            val availableBalance = result.data as MerchantBalanceDomainModel
                            val merchant = merchantServices.getCurrentMerchant()
                            merchant.availableBalance = availableBalance
                            merchantServices.updateAndSetMerchant(merchant)
                            emitState(HomeViewModel.initialState())
                        }
                        is Failure -> {
                            val t = HomeViewModel.initialState()
                            emitClearingState(t.copy(baseState = HomeViewModel.initialState().baseState.failure(result.error)))
                        }
                        else -> {}
                    }
                }
                8 -> {
                    val result = value as ResultResponse<*>
                    when (result) {
                        is Success -> {
                            // Index 8 puts the balance into uiState; failures go to showError
                            // instead of replacing the state.
                            this.uiState = this.uiState.copy(balance = result.data as MerchantBalanceDomainModel)
                        }
                        is Failure -> {
                            this.showError(result.error)
                        }
                        else -> {}
                    }
                }
                9 -> {
                    val result = value as ResultResponse<*>
                    when (result) {
                        is Success -> {
                            // Index 9 keeps the config both in uiState and in merchantServices,
                            // passing false as the second argument.
                            val cfg = result.data as MerchantConfigDomainModel
                            this.uiState = this.uiState.copy(config = cfg)
                            this.merchantServices.setMerchantConfig(cfg, false)
                        }
                        is Failure -> {
                            this.showError(result.error)
                        }
                        else -> {}
                    }
                }
                10 -> {
                    val result = value as ResultResponse<*>
                    when (result) {
                        is Success -> {
                            // Index 10 replaces the merchant held in uiState.
                            this.uiState = this.uiState.copy(merchant = result.data as MerchantDomainModel)
                        }
                        is Failure -> {
                            this.showError(result.error)
                        }
                        else -> {}
                    }
                }
                else -> {
                    // Every other index delegates to handleResult with two HomeActionHandler
                    // instances, built with 0 and 3.
                    val result = value as ResultResponse<*>
                    handleResult(
                        result,
                        HomeActionHandler(this, 0),
                        HomeActionHandler(this, 3)
                    )
                }
            }
        }
    }
}
