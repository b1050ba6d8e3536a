/*
 * Drives the payout detail screen from two actions: a reports request, and a fetch of one payout's
 * breakdown for the current merchant. A request emits a state that navigates to the merchant's
 * reporting URL. A fetch runs the breakdown use case inside triggerActionWithLoading, and the use
 * case's callback passes its result to breakdownState. breakdownState either builds a failure
 * state or stores the model in breakdown and maps its payout into the emitted state.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.common.asUIText
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.PayoutParams
import com.domain.domain.model.payouts.PayoutBreakdownDomainModel
import com.domain.domain.useCase.FetchPayoutBreakdownUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import app.login.ActionBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.actions3.FetchBreakDown
import app.actions3.NoNavigation
import app.actions3.PayoutDetailRequest
import app.actions3.PayoutDetailState
import app.actions3.ToReports

@HiltViewModel
class PayoutDetailViewModel  @Inject constructor(
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val fetchPayoutBreakdownUseCase: FetchPayoutBreakdownUseCase,
    private val dispatcher: CoroutineDispatcher,
)  : BaseViewModel <PayoutDetailState, ActionBase>() {
    /**
     * Last breakdown that was fetched successfully. It is null until the first success, and a
     * failed fetch leaves the previous value in place.
     */
    var breakdown : PayoutBreakdownDomainModel? = null
    val snapshotList = SnapshotStateList<UiItem>()
    companion object{

        fun initialState ()= PayoutDetailState(navigation = NoNavigation.INSTANCE, BaseState())
    }

    override fun initialState(): PayoutDetailState = Companion.initialState()

    /**
     * Same as the initial state, except that loading() is applied to its default BaseState.
     */
    override fun loadingState(): PayoutDetailState =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): PayoutDetailState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /** The Java callers' name for [handleEvent]. */
    fun onEvent(event: ActionBase) = handleEvent(event)

    fun handleEvent(event : ActionBase){
        when (event){

            // This starts from initialState, so fields filled by an earlier breakdown are reset
            // when the screen navigates to reports.
            PayoutDetailRequest -> emitState(initialState().copy(navigation = ToReports(url = merchantServices.getReportingUrl())))
            is FetchBreakDown ->triggerActionWithLoading(dispatcher) {
                 // The merchant id is read inside the action block, so it is the id current when
                 // the fetch runs, not when the event was sent.
                 val merchantId = merchantServices.getMerchantId()

                fetchPayoutBreakdownUseCase(
                    PayoutParams.PayoutBreakdown(merchantId, event.payoutId, ""),
                    DispatcherProvider
                ) { showBreakdown(it) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun showBreakdown(result: ResultResponse<*>) = emitState(breakdownState(result))

    /** Keeps a fetched breakdown and gives the state showing its payout; a failure ends the loading with its error. */
    fun breakdownState(result: ResultResponse<*>): PayoutDetailState {
        // A null result, or data of any other type, returns a failure state carrying result.error,
        // and breakdown is left unchanged.
        val fetched = result.data as? PayoutBreakdownDomainModel
            ?: return initialState().copy(baseState = BaseState().failure(result.error))
        breakdown = fetched
        val payout = fetched.payout
        // Success also starts from initialState, so navigation is NoNavigation and baseState is
        // the default, which ends any loading.
        return initialState().copy(
                batchId = payout.id,
                initials = payout.amount.asUIText(),
                created = payout.createdAt,
                transactionStatus = payout.status,
                breakDowns = fetched.transactions.transactions,
            )
    }


}
