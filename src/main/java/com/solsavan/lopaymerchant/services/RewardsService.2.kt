package com.solsavan.lopaymerchant.services

import com.domain.data.dto.rewards.RewardBalanceModel
import com.domain.domain.model.referrals.RewardsDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RewardsService {
    private val scope = CoroutineScope(Dispatchers.Main)

    private var refreshJob: Job? = null

    val mutableState = MutableSharedFlow<RewardsDataState>()
    val rewardsDataState: SharedFlow<RewardsDataState> = mutableState

    var rewards: RewardsDomainModel? = null
    var rewardBalance: RewardBalanceModel? = null

    fun refreshRewards() {
        // Each call starts a new job and overwrites refreshJob. The two fetches run in sequence,
        // and one combined state is emitted after both.
        refreshJob = scope.launch {
            fetchRewards()
            fetchRewardsBalance()

            // With no replay or buffer, this waits for every current collector. With none, the
            // state is dropped.
            mutableState.emit(
                RewardsDataState(rewardBalance, rewards),
            )

            refreshJob = null
        }
    }

}
