package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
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
import kotlinx.coroutines.ensureActive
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
     * Holds the balance and rewards of the last finished refresh; both stay null until then.
     */
    val mutableState: MutableStateFlow<RewardsDataState> = MutableStateFlow(RewardsDataState(null, null))
    val state: StateFlow<RewardsDataState> = mutableState
    val rewardsDataState: StateFlow<RewardsDataState> = mutableState

    private var refreshJob: Job? = null

    var rewards: RewardsDomainModel? = null
    var rewardBalance: RewardBalanceModel? = null

    suspend fun fetchRewards() {
        // Rewards are replaced only on Success. Any other result keeps the last good value.
        getRewardsUseCase(
            RewardsParams.GetReferralsParam(merchantServices.getMerchantId()),
            DispatcherProvider,
            RewardsStateCollector(this, 0)
        )
    }

    suspend fun fetchRewardsBalance() {
        // For non-owners the balance is cleared without a request.
        if (!teamsService.isOwner()) {
            rewardBalance = null
            return
        }
        // A balance is fetched only when the Rewards capability is present and onboarding is
        // completed.
        if (!merchantServices.getMerchantConfig().containsCapability(Capability.Rewards) ||
            !merchantServices.getCurrentMerchant().isOnBoardingCompleted
        ) {
            rewardBalance = null
            return
        }
        getRewardsBalanceUseCase(
            RewardsParams.GetReferralsParam(merchantServices.getMerchantId()),
            DispatcherProvider,
            RewardsStateCollector(this, 1)
        )
    }

    // Starts a new refresh only when no refresh is still running.
    /** Drops the previous merchant's rewards (merchant switch), as logout does. */
    fun reset() {
        refreshJob?.cancel()
        refreshJob = null
        rewards = null
        rewardBalance = null
        mutableState.value = RewardsDataState(rewardBalance, rewards)
    }

    fun refresh() = refreshRewards()

    /** Refreshes the rewards of the merchant just switched to (the current merchant's id). */
    fun getTraditionalTiers(merchantId: String) = refreshRewards()

    val stateFlow: StateFlow<RewardsDataState>
        get() = mutableState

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

                // One combined state is published after both fetches.
                ensureActive()
                mutableState.emit(RewardsDataState(rewardBalance, rewards))

                refreshJob = null
            }
        }
    }
}
