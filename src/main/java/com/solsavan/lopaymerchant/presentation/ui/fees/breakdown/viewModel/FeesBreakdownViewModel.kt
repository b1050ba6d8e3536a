/*
 * Holds the state of the fee breakdown screen. On creation it asks GetFeesBreakdownUseCase for the
 * current merchant's fee breakdown, wrapped in the base class's loading handling. The result is
 * exposed through feeBreakdown and the observable rows list. The initial, loading and idle states
 * are all built from defaultState and differ only in their BaseState, and the title text comes
 * from the localisation service.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.error.NoError
import app.fees.FeesBreakdownOpenedEvent
import app.fees.FeesBreakdownState
import app.fees.NoFeesBreakdownAction
import app.report.DateUtils
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.DefaultUseCaseOptions
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.FeesBreakdownParams
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.domain.useCase.GetFeesBreakdownUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class FeesBreakdownViewModel @Inject constructor(
    val memberPermissionsService: MemberPermissionsService,
    val dateFormatter: DateUtils,
    val merchantService: MerchantServices,
    val localisationService: LocalisationService,
    private val getFeesBreakdownUseCase: GetFeesBreakdownUseCase,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<FeesBreakdownState, FeesBreakdownOpenedEvent>() {

    /**
     * This field has no value until the fetch result is applied, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feeBreakdown: FeesBreakdownDomainModel
    /**
     * SnapshotStateList is Compose snapshot state, so composables that read these rows recompose
     * when items are added or removed.
     */
    val rows = SnapshotStateList<UiItem>()

    /**
     * The fetch starts as soon as the view model is created, using the merchant id current at that
     * moment; ViewModelEventCollector kind 0 turns its result into feeBreakdown and the rows.
     */
    init {
        triggerActionWithLoading(dispatcher) {
            getFeesBreakdownUseCase.invoke(
                FeesBreakdownParams.GetFeesBreakdownParam(merchantId = merchantService.merchantId),
                DefaultUseCaseOptions,
                ViewModelEventCollector(this, 0)
            )
        }
    }

    override fun initialState(): FeesBreakdownState =
        defaultState()

    /**
     * Keeps the default action and swaps in a BaseState produced by loading() on the default
     * BaseState.
     */
    override fun loadingState(): FeesBreakdownState =
        defaultState().copy(baseState = defaultState().baseState.loading())

    /**
     * Idle uses an explicit BaseState with NoError rather than the default one.
     */
    override fun idleState(): FeesBreakdownState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * The title is read from the localisation service on each call and is not cached here.
     */
    fun getFeesBreakdownTitle() = localisationService.feesBreakdownTitle

    companion object {
        /**
         * Returns a new state on each call, with no action (NoFeesBreakdownAction) and a default
         * BaseState, and is the base for all three state builders above.
         */
        fun defaultState() = FeesBreakdownState(NoFeesBreakdownAction, BaseState())
    }

}
