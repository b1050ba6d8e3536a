package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DefaultDispatcherProvider
import com.solsavan.core.enums.Capability
import com.domain.data.dto.rewards.RewardBalanceModel
import com.domain.data.params.RewardsParams
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.referrals.RewardsDomainModel
import com.domain.domain.useCase.GetRewardsBalanceUseCase
import com.domain.domain.useCase.GetRewardsUseCase
import com.domain.mapper.config.containsCapability
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RewardsService(
    private val teamsService: TeamsService,
    private val merchantServices: MerchantServices,
    private val getRewardsUseCase: GetRewardsUseCase,
    private val getRewardsBalanceUseCase: GetRewardsBalanceUseCase,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Both request states stay null until the matching fetch emits for the first time.
     */
    private val _state: MutableStateFlow<RewardsDataState> = MutableStateFlow(RewardsDataState(null, null))
    val state: StateFlow<RewardsDataState> = _state

    private var refreshJob: Job? = null

    var rewards: RewardsDomainModel? = null
    var rewardBalance: RewardBalanceModel? = null

    suspend fun fetchRewards() {
        getRewardsUseCase.execute(
            RewardsParams.GetReferralsParam(merchantServices.getMerchantId()),
            DefaultDispatcherProvider,
        )
            .collect { dataState ->
                _state.value =
                    _state.value.copy(requestReferralsState = dataState.requestReferralsState)

                // Rewards are replaced only on Success. Any other state keeps the last good value.
                when (dataState.requestReferralsState) {
                    is Success -> rewards = dataState.data
                    else -> Unit
                }
            }
    }

    suspend fun fetchRewardsBalance() {
        // For non-owners the balance is cleared without a request, and requestBalanceState keeps
        // its last value.
        if (!teamsService.isOwner()) {
            rewardBalance = null
            return
        }
        // A balance is fetched only when the Rewards capability is present and onboarding is
        // completed.
        if (!merchantServices.getMerchantConfig().containsCapability(Capability.Rewards) ||
            !merchantServices.getCurrentMerchant().isOnBoardingCompleted()
        ) {
            rewardBalance = null
            return
        }
        getRewardsBalanceUseCase.execute(
            RewardsParams.GetReferralsParam(merchantServices.getMerchantId()),
            DefaultDispatcherProvider,
        )
            .collect { dataState ->
                _state.value =
                    _state.value.copy(requestBalanceState = dataState.requestBalanceState)

                when (dataState.requestBalanceState) {
                    is Success -> rewardBalance = dataState.data
                    else -> Unit
                }
            }
    }

    // Starts a new refresh only when no refresh is still running.
    fun refreshRewards() {
        // This is true when no job has started yet (null != false) or the last one finished. Calls
        // made while a refresh is running are ignored.
        if (refreshJob?.isCompleted != false) {
            val scope = CoroutineScope(dispatcher)
            refreshJob = scope.launch {
                fetchRewards()
                // This runs only after the rewards flow has finished collecting, so the two
                // requests never overlap within one refresh.
                fetchRewardsBalance()
            }
        }
    }
}
