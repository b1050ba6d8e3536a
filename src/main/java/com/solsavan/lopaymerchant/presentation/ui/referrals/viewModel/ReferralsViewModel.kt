package com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.error.NoError
import app.report.DateUtils
import app.rewards.action.ReferralsUiState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.UiEvent
import com.solsavan.core.base.UiItem
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ReferralsStore
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.RewardsParams
import com.domain.domain.useCase.GetReferralsUseCase
import com.domain.domain.useCase.RedeemCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import actions.CloseReferrals
import actions.LoadReferralCode
import actions.RetryReferralCode
import actions.ShareReferralCode
import app.rewards.action.DismissRewards
import rewards.ReferralsClosed

/**
 * Drives the referrals sheets: fetches the merchant's referrals (the rows are built by the
 * fetch's success handler into [_rewardsList] and [_referredList]) and redeems an entered [code].
 */
@HiltViewModel
class ReferralsViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val rewardsService: RewardsService,
    val analyticsService: AnalyticsService,
    val sharedPreferences: ReferralsStore,
    val configService: MerchantServices,
    val broadcastSender: BroadcastSender,
    private val redeemCodeUseCase: RedeemCodeUseCase,
    private val getReferralsUseCase: GetReferralsUseCase,
    val mLoc: LocalisationService,
    private val dispatcher: @JvmSuppressWildcards CoroutineDispatcher
) : BaseViewModel<ReferralsUiState, UiEvent>() {

    val _rewardsList = mutableStateListOf<UiItem>()
    val _referredList = mutableStateListOf<UiItem>()
    val _isReferralCapable = MutableStateFlow(false)

    /** The code typed into the redeem sheet. */
    var code by mutableStateOf("")

    fun enteredCode() = code
    /** The code the redeem sheet redeemed, handed on in its result. */
    val redeemedReward get() = code

    fun onCodeChanged(code: String) {
        this.code = code
    }

    init {
        fetchReferrals()
    }

    override fun initialState(): ReferralsUiState = defaultState()

    override fun loadingState(): ReferralsUiState =
        defaultState().copy(baseState = BaseState.loading())

    override fun idleState(): ReferralsUiState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    fun defaultState() = ReferralsUiState(BaseState.idle())

    fun fetchReferrals() {
        triggerActionWithLoading(dispatcher) {
            getReferralsUseCase(
                RewardsParams.GetReferralsParam(merchantId = configService.getMerchantId()),
                IoExecution,
                ReferralsFlowCollector(this, 0)
            )
        }
    }

    /** The rows the referrals sheet lists, under the names it reads them by. */
    val referralItems get() = _referredList
    val rewardItems get() = _rewardsList

    /** The reward each referral earns, and how many referrals the campaign allows. */
    val referralValue: String get() = sharedPreferences.getFormattedRewardValue()
    val referralAllowance: String
        get() = sharedPreferences.referrals?.earnRewards?.campaign?.limits?.capacity?.toString().orEmpty()

    fun hasReferralCode() = sharedPreferences.getCode().isNotEmpty()

    /** The referrals sheet's buttons: share the code, load it again, or close. */
    fun onAction(action: UiEvent) {
        when (action) {
            ShareReferralCode -> emitState(defaultState().copy(action = ShareReferralCode))
            LoadReferralCode, RetryReferralCode -> fetchReferrals()
            CloseReferrals -> emitState(defaultState().copy(action = DismissRewards.INSTANCE))
        }
    }

    fun onEvent(event: UiEvent) {
        if (event == ReferralsClosed) fetchReferrals()
    }

    /** The redeem sheet's name for [fetchReferrals], run once a code is redeemed. */
    fun fetchProfile() = fetchReferrals()

    fun redeemCode() {
        triggerActionWithLoading(dispatcher) {
            redeemCodeUseCase(RewardsParams.RedeemCodeParam(code = code.trim()), IoExecution, ReferralsFlowCollector(this, 1))
        }
    }
}
