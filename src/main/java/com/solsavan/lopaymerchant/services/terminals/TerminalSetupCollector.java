/*
 * Collects one of two flows for TerminalServiceV2, chosen by the mode fixed at construction. In
 * mode 0, a true value starts the terminal unless it is already connected. In any other mode, a
 * successful merchant refresh is tracked as an analytics event tagged with version "v2" and then
 * stored through the merchant services. The reader connection is then started after every result,
 * whether it succeeded or failed.
 */
package com.solsavan.lopaymerchant.services.terminals;

import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import com.domain.domain.model.merchant.MerchantDomainModel;

import app.analytics.events.MerchantLocationRefreshed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TerminalSetupCollector implements FlowCollector {

    /**
     * This selects the emit branch for the collector's whole life: 0 handles Boolean values, and
     * any other number handles merchant results.
     */
    public final int mode;
    public final TerminalServiceV2 terminalService;

    public TerminalSetupCollector(TerminalServiceV2 terminalServiceV2, int i) {
        this.mode = i;
        this.terminalService = terminalServiceV2;
    }

    private Unit onMerchantResult(ResultResponse resultResponse) {
        if (resultResponse instanceof Success) {
            ComposeUiHelpers.trackMixpanelEvent(this.terminalService.getAnalyticsService(), MerchantLocationRefreshed.INSTANCE, new Pair[]{d0_2.v("version", "v2")});
            this.terminalService.getMerchantServices().updateAndSetMerchant((MerchantDomainModel) ((Success) resultResponse).getData());
            // This runs only after the merchant is stored. The failure branch also connects, so a
            // failed refresh does not stop the reader connection.
            this.terminalService.connectToReader();
        } else {
            this.terminalService.connectToReader();
        }
        return Unit.INSTANCE;
    }

    /* Mode 0 receives a Boolean flag; any other mode receives a merchant refresh result. */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A false value does nothing.
                if (bool) {
                    TerminalServiceV2 terminalServiceV2 = this.terminalService;
                    // The connection check keeps repeated true values from starting the terminal
                    // again while it is connected.
                    if (!terminalServiceV2.isTerminalConnected()) {
                        terminalServiceV2.initTerminal();
                    }
                }
                return Unit.INSTANCE;
            default:
                return onMerchantResult((ResultResponse) obj);
        }
    }
}
