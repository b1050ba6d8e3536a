/*
 * Loads a merchant's cash advances and turns them into display rows plus a screen state for a
 * Compose list. At construction it starts two actions: a one-off use-case call with loading shown,
 * and a collection of the socket service's shared event flow without loading. Both feed the same
 * responseHandler. That handler ignores anything that is not a ResultResponse, rebuilds the shared
 * rows list on success and emits an idle or failure state. Tapping a row calls handleEvent, which
 * emits a state carrying ToDetail navigation for that advance.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.SolidColor
import app.cashadvance2.ItemSelected as AdvanceListEvent
import app.cashadvance2.AdvanceListState
import app.navigation3.NoNavigation.instance as NoNavigation
import app.cashadvance2.ToDetail
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.enums.CashAdvanceStatus
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.capital.CashAdvanceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.GetCashAdvancesListUseCase
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import app.theme.ColorPalette
import javax.inject.Inject

/**
 * The injected dispatcher is handed to both actions started in init, while dateTimeUtils and
 * localisationService supply the date and status text used when rows are built.
 */
@HiltViewModel
class AdvanceListViewModel @Inject constructor(
    private val dateTimeUtils: DateUtils,
    private val socketService: SocketService,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val getCashAdvancesListUseCase: GetCashAdvancesListUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<AdvanceListState, AdvanceListEvent>() {

    /**
     * Rows live outside the state object in a snapshot list, so Compose recomposes as it changes.
     * Each successful response clears and refills it, so the latest response fully replaces the
     * list.
     */
    val rows = SnapshotStateList<StandardItemData>()

    override fun initialState(): AdvanceListState = newState()
    /**
     * Built from a fresh default state, so navigation is NoNavigation while loading.
     */
    override fun loadingState(): AdvanceListState = newState().copy(baseState = newState().baseState.loading())
    override fun idleState(): AdvanceListState = newState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Both actions start as soon as the view model is created. Any ResultResponse that arrives
     * through the socket flow re-renders the list exactly as the initial fetch does.
     */
    init {
        triggerActionWithLoading(dispatcher) {
            // The quote request is keyed only by the current merchant id.
            val param = CashAdvanceParam.GetQuote(merchantServices.getMerchantId())
            getCashAdvancesListUseCase.invoke(
                param,
                UseCaseDefaults,
                responseHandler(this)
            )
        }
        triggerActionWithoutLoading(dispatcher) {
            socketService.sharedEventFlow.collect(
                responseHandler(
                    this
                )
            )
        }

    }

    /**
     * Called from each row's onClick with the tapped advance.
     */
    fun handleEvent(event: AdvanceListEvent) {
        // State is built from newState rather than currentState, so baseState returns to a default
        // BaseState along with the navigation change.
        emitClearingState(
            newState().copy(navigation = ToDetail(event.item))
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun responseHandler(context: AdvanceListViewModel) =
        FlowCollector<Any> {
            context.run {
                // Any other value from the socket flow falls through without touching rows or
                // state.
                if (it is ResultResponse<*>) {
                    // Unchecked cast: it assumes every ResultResponse arriving here carries a
                    // List<CashAdvanceDomainModel>.
                    val result = it as ResultResponse<List<CashAdvanceDomainModel>>
                    // Both outcomes copy currentState, so its navigation is kept and only
                    // baseState changes, to idle on success or to failure with the response's
                    // error.
                    emitClearingState(
                        result.fold(
                            onSuccess = { response ->
                                val data = response.data.toMutableList()
                                rows.clear()
                                val options =
                                    listOf(
                                        UIRowOption.ShowImage,
                                        UIRowOption.IsActionable,
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.ShowEndSubtitle
                                    )
                                // The newest advance gets its own row unless it is completed and fully repaid
                                data.firstOrNull()?.also { first ->
                                    val condition =
                                        first.status == CashAdvanceStatus.Completed && first.totalRepayment.units == first.totalRepaid.units
                                    // Example: a Completed advance with totalRepayment 1200 and
                                    // totalRepaid 1200 units skips this block and stays in data,
                                    // so it is rendered with the rest. With 1000 repaid it is
                                    // pulled out here instead.
                                    if (condition.not()) {
                                        // removeFirst takes the item out of the mutable copy, so
                                        // the second pass below does not render it again.
                                        data.removeFirst().also { item ->
                                            val subTitle =
                                                "${localisationService.getAdvanceStatus(item.status)} on ${
                                                    dateTimeUtils.reformatDate(
                                                        item.createdAt,
                                                        "d MMM yyyy"
                                                    )
                                                }"
                                            // Only Approved advances show an outstanding amount.
                                            // For totalRepayment 1200 and totalRepaid 450 units
                                            // this is a copy holding 750 units. Other statuses
                                            // show an empty string.
                                            val endSubTitle =
                                                if (item.status == CashAdvanceStatus.Approved)
                                                    item.totalRepayment.copy(
                                                        units = item.totalRepayment.units - item.totalRepaid.units
                                                    ).asUIText()
                                                else ""

                                            // This row is always of Single type, however many rows
                                            // follow it.
                                            rows.add(
                                                StandardItemData(
                                                    itemTitle = "${item.startingBalance.asUIText()} Advance",
                                                    uiRowType = UIRowType.Single,
                                                    uiRowOptions = options,
                                                    imageVector = Icons.Outlined.Description,
                                                    imageColor = statusColor(item.status),
                                                    subtitleEnd = endSubTitle,
                                                    itemSubtitle = subTitle,
                                                    onClick = { handleEvent(AdvanceListEvent(item)) }
                                                )
                                            )
                                        }
                                    }

                                }
                                if (data.isNotEmpty()) {
                                    // The remaining items get their row type from their index
                                    // within data through getRowType. They have no subtitleEnd, so
                                    // no outstanding amount shows for them.
                                    rows.addAll(data.mapIndexed { index, item ->
                                        val subTitle =
                                            "${localisationService.getAdvanceStatus(item.status)} on ${
                                                dateTimeUtils.reformatDate(
                                                    item.createdAt,
                                                    "d MMM yyyy"
                                                )
                                            }"
                                        StandardItemData(
                                            itemTitle = "${item.startingBalance.asUIText()} Advance",
                                            uiRowType = data.getRowType(index, false),
                                            uiRowOptions = options,
                                            imageVector = Icons.Outlined.Description,
                                            imageColor = statusColor(item.status),
                                            itemSubtitle = subTitle,
                                            onClick = { handleEvent(AdvanceListEvent(item)) }
                                        )
                                    })
                                }
                                currentState.copy(
                                    baseState = newState().baseState.idle()
                                )
                            },
                            onErrorOrException = {
                                currentState.copy(baseState = newState().baseState.failure(it.error))
                            }
                        )
                    )
                }
            }
        }

    companion object {

        /**
         * The when is used as a value, so each CashAdvanceStatus needs a branch. The colour tints
         * the row's icon.
         */
        private fun statusColor(status: CashAdvanceStatus) = when (status) {
            CashAdvanceStatus.Approved -> ColorPalette.primaryTone
            CashAdvanceStatus.Completed -> ColorPalette.tertiaryContainer
            CashAdvanceStatus.Pending -> ColorPalette.lightOnTertiary
            CashAdvanceStatus.Denied -> ColorPalette.darkTertiary
        }

        /**
         * Default state with no navigation and a default BaseState. The initial, loading, idle and
         * detail-navigation states all start from it.
         */
        private fun newState() =
            AdvanceListState(
                navigation = NoNavigation,
                BaseState()
            )
    }

}
