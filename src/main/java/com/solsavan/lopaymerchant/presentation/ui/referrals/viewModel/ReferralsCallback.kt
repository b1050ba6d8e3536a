package com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel

import app.rewards.action.HandleSuccess
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse

/**
 * Result handlers of [ReferralsFlowCollector]: [kind] 0 is a failed referrals fetch, 1 a redeemed
 * code (the sheet shows the confirmation), 2 a failed redeem.
 */
class ReferralsCallback(val viewModel: ReferralsViewModel, val kind: Int) : (Any) -> Any {
    override fun invoke(result: Any): Any {
        result as ResultResponse<*>
        return when (kind) {
            1 -> viewModel.defaultState().copy(action = HandleSuccess.INSTANCE)
            else -> viewModel.defaultState().copy(baseState = BaseState.failure(result.error))
        }
    }
}
