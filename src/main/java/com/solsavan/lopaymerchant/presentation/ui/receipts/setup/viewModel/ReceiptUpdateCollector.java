/*
 * Handles each ResultResponse from a receipt settings update flow. On success it tracks an
 * optional analytics event and then calls updateConfig on the view model with the enabled flag. On
 * failure it tracks an optional event that carries the error text. It then emits a copy of the
 * current ReceiptState whose status is a failure holding the error. Both event names may be null,
 * and a null name skips tracking but not the state change.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel;

import app.error.ErrorSource;
import app.analytics.events.ParamName;
import app.receipt.ReceiptState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.analytics.ReceiptSettingsEvent;
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Tracks the outcome of a receipt settings update and reloads the config or shows the error. */
public final class ReceiptUpdateCollector implements FlowCollector {
    /**
     * Event name tracked on success; null skips tracking, but the config is still reloaded.
     */
    public final String successEventName;
    public final ReceiptViewModel receiptViewModel;
    public final boolean enabled;
    /**
     * Event name tracked on failure; null skips tracking, but the failure state is still emitted.
     */
    public final String failureEventName;

    public ReceiptUpdateCollector(String str, ReceiptViewModel receiptViewModel, boolean z, String str2) {
        this.successEventName = str;
        this.receiptViewModel = receiptViewModel;
        this.enabled = z;
        this.failureEventName = str2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResultResponse resultResponse = (ResultResponse) obj;
        // Only Success and Failure are handled; any other ResultResponse falls through both
        // branches and changes nothing.
        if (resultResponse instanceof Success) {
            obj = this.successEventName;
            if (obj != null) {
                AnalyticsService analyticsService = this.receiptViewModel.getAnalyticsService();
                // Tracked with only the name and the ReceiptSettingsEvent category; the other
                // three arguments are left null.
                analyticsService.track((String) obj, ReceiptSettingsEvent.INSTANCE, null, null, null);
            }
            // The config is reloaded after tracking. This collector
            // passes its enabled flag into the reload.
            this.receiptViewModel.updateConfig(this.enabled);
        } else if (resultResponse instanceof Failure) {
            // The error is read first because both the analytics call and the new failure state
            // use it.
            ErrorSource errorSource = resultResponse.getError();
            obj = this.failureEventName;
            if (obj != null) {
                AnalyticsService analyticsService2 = this.receiptViewModel.getAnalyticsService();
                ReceiptSettingsEvent receiptSettingsEvent = ReceiptSettingsEvent.INSTANCE;
                ParamName paramName = new ParamName("message");
                // The error travels as a single "message" parameter whose value is
                // errorSource.toString(), tagged with ServerErrorEvent as well.
                analyticsService2.track((String) obj, receiptSettingsEvent, ServerErrorEvent.INSTANCE, null, CollectionsKt.listOf(TuplesKt.to(paramName, errorSource.toString())));
            }
            ReceiptViewModel receiptViewModel = this.receiptViewModel;
            ReceiptState state = receiptViewModel.getCurrentState();
            // The first two state fields are kept as they are. Only the status is
            // replaced, with a failure carrying this error.
            receiptViewModel.emitClearingState(state.copy(state.getAction(), state.getNavigation(), BaseState.Companion.failure(errorSource)));
        }
        // Returns Unit without suspending in every branch.
        return Unit.INSTANCE;
    }
}
