/*
 * Collects the results of a tax add, update or delete request and turns them into analytics and
 * view-model updates. Each emitted value is cast to ResultResponse. On Success it tracks a taxes
 * event tagged with the current tax name and then reloads merchant config. On Failure it tracks
 * the taxes event together with a server-error event carrying the error text, then emits an error
 * state. Results that are neither Success nor Failure, such as loading, are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.solsavan.lopaymerchant.services.analytics.TaxesEvent.INSTANCE as TaxesEvent
import com.domain.data.params.ConfigTaxChangesParam
import app.analytics.events.Message
import app.analytics.events.TypeEvent
import kotlinx.coroutines.flow.FlowCollector

class AddTaxResultCollector(
    val params: ConfigTaxChangesParam,
    val viewModel: AddTaxViewModel,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a ResultResponse throws ClassCastException here.
        val result = value as ResultResponse<*>
        if (result is Success) {
            val event = when (this.params) {
                is ConfigTaxChangesParam.Add -> "create.success"
                is ConfigTaxChangesParam.Update -> "update.success"
                is ConfigTaxChangesParam.Delete -> "update.delete"
            }
            this.viewModel.analyticsService.track(
                event,
                TaxesEvent,
                params = listOf(TypeEvent to this.viewModel.taxName),
            )
            // No state is emitted on success; any further update is left to initMerchantConfig.
            this.viewModel.initMerchantConfig()
        } else if (result is Failure) {
            val failure = result.error
            // Add failures get the create tag, while update and delete failures share one tag.
            val event = when (this.params) {
                is ConfigTaxChangesParam.Add -> "create.failed"
                is ConfigTaxChangesParam.Update, is ConfigTaxChangesParam.Delete -> "update.failed"
            }
            this.viewModel.analyticsService.track(
                event,
                TaxesEvent,
                ServerErrorEvent,
                params = listOf(TypeEvent to this.viewModel.taxName, Message to failure.toString()),
            )
            // The error state is built from a fresh initial state, so values held in the previous
            // state are not carried over.
            val state = viewModel.initialState()
            this.viewModel.emitState(
                state.copy(baseState = viewModel.initialState().baseState.error(failure))
            )
        }
    }
}
