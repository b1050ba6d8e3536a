package app.rewards.action

import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * State of the referrals and redeem-code sheets: the base state and the one-off action the sheet
 * handles (dismiss, or the redeemed confirmation).
 */
data class ReferralsUiState(
    val baseState: BaseState,
    val action: InitCallback = NoRewardsAction.INSTANCE,
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The redeem sheet's names for [baseState] and [action]. */
    val progress: BaseState get() = baseState
    val status: InitCallback get() = action
}
