package app.actions3

import app.holder.AuthAction
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.BaseState
import com.solsavan.core.enums.PayoutStatus
import com.domain.domain.model.transactions.TransactionLightDomainModel

data class PayoutDetailState(
    val navigation: AuthAction,
    val baseState: BaseState,
    /** The fetched payout, as the detail screen shows it; empty until the breakdown arrives. */
    val batchId: String? = null,
    val initials: String? = null,
    val created: String? = null,
    val transactionStatus: PayoutStatus? = null,
    val breakDowns: List<TransactionLightDomainModel> = emptyList(),
    val user: String? = null,
) : BaseViewModel2() {
    /**
     * Always returns the constructor's baseState, so equal states report equal state.
     */
    override fun getState(): BaseState = baseState
}
