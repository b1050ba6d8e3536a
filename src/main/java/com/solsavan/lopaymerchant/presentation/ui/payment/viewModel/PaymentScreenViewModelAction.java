/*
 * Gathers the payment screen's button actions into one handler, selected by kind, that acts on a
 * shared view model. Kinds 0 and 5 flip tippingVisible. Kinds 1 and 7 track the done event, clear
 * the foreground flag and finish the payment. Kind 9 retries through runIfConnected by wrapping a
 * kind 11 action, which falls to the default branch and sends RetryPaymentEvent. Kinds 3 and 4
 * clear tippingOptionsState, and kind 4 also drops the stored tip and reports a null TipSelected.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.viewModel;

import app.analytics.events.InstantUpsellFromPaymentSuccess;
import app.analytics.events.PaymentViewCancelActionEvent;
import app.analytics.events.PaymentViewDoneActionEvent;
import app.analytics.events.Status2;
import app.tipping.AskForTipAmount;
import app.tipping.TipSelected;
import paymentscreen.RetryPaymentEvent;
import paymentscreen.ClosePaymentEvent;
import paymentscreen.FinishPaymentEvent;
import paymentscreen.CancelPaymentEvent;
import paymentscreen.DismissPaymentEvent;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.lopaymerchant.services.PushNotificationService;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentScreenViewModelAction implements Function0 {
    public final int kind;
    public final PaymentScreenViewModel viewModel;

    public PaymentScreenViewModelAction(PaymentScreenViewModel paymentScreenViewModel, int i) {
        this.kind = i;
        this.viewModel = paymentScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PaymentScreenViewModel model = this.viewModel;
                // Unboxing the value means tippingVisible must hold a non-null Boolean here.
                model.tippingVisible.setValue(Boolean.valueOf(!model.tippingVisible.getValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentScreenViewModel model = this.viewModel;
                ComposeUiHelpers.trackMixpanelEvent(model.analyticsService, PaymentViewDoneActionEvent.INSTANCE, new Pair[0]);
                // The static flag is set before the event is handled, so anything reading it
                // during handling already sees false.
                PushNotificationService.isAppInForeground = false;
                model.handleEvent(FinishPaymentEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2:
                this.viewModel.postEffect(AskForTipAmount.INSTANCE);
                return Unit.INSTANCE;
            case 3: {
                PaymentScreenViewModel model = this.viewModel;
                // Options are cleared before showPaymentStatus runs, so the status view is shown
                // with no tip options pending.
                model.tippingOptionsState.setValue(null);
                model.showPaymentStatus();
                return Unit.INSTANCE;
            }
            case 4: {
                PaymentScreenViewModel model = this.viewModel;
                // Both the stored tip and the options state are cleared before TipSelected(null)
                // is handled, so the handler sees no tip anywhere.
                model.tip = null;
                model.tippingOptionsState.setValue(null);
                model.handleEvent(new TipSelected(null));
                return Unit.INSTANCE;
            }
            case 5: {
                PaymentScreenViewModel model = this.viewModel;
                model.tippingVisible.setValue(Boolean.valueOf(!model.tippingVisible.getValue()));
                return Unit.INSTANCE;
            }
            case 6:
                this.viewModel.handleEvent(CancelPaymentEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7: {
                PaymentScreenViewModel model = this.viewModel;
                ComposeUiHelpers.trackMixpanelEvent(model.analyticsService, PaymentViewDoneActionEvent.INSTANCE, new Pair[0]);
                PushNotificationService.isAppInForeground = false;
                model.handleEvent(FinishPaymentEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                PaymentScreenViewModel model = this.viewModel;
                // Like the finish path, but it tracks the upsell event and sends
                // DismissPaymentEvent instead of FinishPaymentEvent.
                ComposeUiHelpers.trackMixpanelEvent(model.analyticsService, InstantUpsellFromPaymentSuccess.INSTANCE, new Pair[0]);
                PushNotificationService.isAppInForeground = false;
                model.handleEvent(DismissPaymentEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                PaymentScreenViewModel model = this.viewModel;
                // Kind 11 matches no case, so the wrapped action reaches default and sends
                // RetryPaymentEvent.
                model.runIfConnected(null, new PaymentScreenViewModelAction(model, 11));
                return Unit.INSTANCE;
            }
            case 10: {
                PaymentScreenViewModel model = this.viewModel;
                // This is the only action that attaches an analytics property: Status2 paired with
                // "CancelAfterFailed".
                ComposeUiHelpers.trackMixpanelEvent(model.analyticsService, PaymentViewCancelActionEvent.INSTANCE, new Pair[]{TuplesKt.to(Status2.INSTANCE, "CancelAfterFailed")});
                PushNotificationService.isAppInForeground = false;
                model.handleEvent(ClosePaymentEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.handleEvent(RetryPaymentEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
