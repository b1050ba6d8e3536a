/*
 * Packs the my-account screen's zero-argument callbacks into one Function0 object. The actionId
 * given at construction picks which event invoke passes to the view model's handleEvent, and every
 * branch then returns Unit. Ids 0 to 8 send fixed singleton events, and id 9 builds a
 * scheduled-payout event for setting up a schedule. Any other id, negative ones included, falls to
 * the default event.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType;

import app.accounts.actions.MyAccountDefaultEvent;
import app.accounts.actions.MyAccountEighthEvent;
import app.accounts.actions.MyAccountFifthEvent;
import app.accounts.actions.MyAccountFirstEvent;
import app.accounts.actions.MyAccountFourthEvent;
import app.accounts.actions.MyAccountNinthEvent;
import app.accounts.actions.MyAccountSecondEvent;
import app.accounts.actions.MyAccountSeventhEvent;
import app.accounts.actions.MyAccountSixthEvent;
import app.accounts.actions.MyAccountThirdEvent;
import app.accounts.actions.ScheduledPayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyAccountActionFunction implements Function0 {
    // Selects which event this function sends to the view model.
    public final int actionId;
    /**
     * Receives every event, and is held for the object's lifetime, so invoke may run any number of
     * times against the same view model.
     */
    public final MyAccountViewModel viewModel;

    /**
     * The id is not checked here, and an id outside 0 to 9 is still accepted and later selects the
     * default event.
     */
    public MyAccountActionFunction(MyAccountViewModel myAccountViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = myAccountViewModel;
    }

    @Override
    public final Object invoke() {
        // Each case only dispatches and returns, with no fall-through between cases. A new action
        // needs a new case number here and the same id passed to the constructor.
        switch (this.actionId) {
            case 0:
                {
                    MyAccountFirstEvent event = MyAccountFirstEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MyAccountSecondEvent event = MyAccountSecondEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MyAccountThirdEvent event = MyAccountThirdEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MyAccountFourthEvent event = MyAccountFourthEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MyAccountFifthEvent event = MyAccountFifthEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MyAccountSixthEvent event = MyAccountSixthEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MyAccountSeventhEvent event = MyAccountSeventhEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MyAccountEighthEvent event = MyAccountEighthEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    MyAccountNinthEvent event = MyAccountNinthEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Unlike the other cases, this one creates a new event object on each call,
                    // carrying ScheduledPayoutType.SetUpSchedule as its argument.
                    ScheduledPayouts event = new ScheduledPayouts(ScheduledPayoutType.SetUpSchedule);
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MyAccountDefaultEvent event = MyAccountDefaultEvent.INSTANCE;
                    this.viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
