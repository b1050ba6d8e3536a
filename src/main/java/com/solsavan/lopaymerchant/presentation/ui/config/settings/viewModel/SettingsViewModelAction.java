/*
 * Zero-argument callback that posts a fixed action object to the settings view model's onAction,
 * chosen by index. Indices 1 to 21 map to numbered singleton actions, except that 15 also sends
 * SettingsActionFourteen and 16 sends PaymentSetup. Any index below 0 or above 21 sends
 * SettingsActionTwentyTwo. Index 0 posts no action at all. Instead it logs a LogoutFailed
 * analytics event with a network_error reason and the time elapsed since viewModel.startTime, and
 * then zeroes startTime.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel;

import ui.action.PaymentSetup;
import settingsactions.SettingsActionEight;
import settingsactions.SettingsActionEighteen;
import settingsactions.SettingsActionEleven;
import settingsactions.SettingsActionFive;
import settingsactions.SettingsActionFour;
import settingsactions.SettingsActionFourteen;
import settingsactions.SettingsActionNine;
import settingsactions.SettingsActionNineteen;
import settingsactions.SettingsActionOne;
import settingsactions.SettingsActionSeven;
import settingsactions.SettingsActionSeventeen;
import settingsactions.SettingsActionSix;
import settingsactions.SettingsActionTen;
import settingsactions.SettingsActionThirteen;
import settingsactions.SettingsActionThree;
import settingsactions.SettingsActionTwelve;
import settingsactions.SettingsActionTwenty;
import settingsactions.SettingsActionTwentyOne;
import settingsactions.SettingsActionTwentyTwo;
import settingsactions.SettingsActionTwo;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.core.utils.extensions.OthersKt;

import app.analytics.events.LogoutFailed;
import app.analytics.events.ParamName;
import app.analytics.events.ReasonEvent;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsViewModelAction implements Function0 {
    /**
     * Fixed at construction, this chooses which branch invoke runs each time it is called.
     */
    public final int index;
    public final SettingsViewModel viewModel;

    public SettingsViewModelAction(final SettingsViewModel viewModel, final int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Cases are listed from highest to lowest, but Java matches by value. The default
        // therefore runs only for indices outside 0 to 21.
        switch (this.index) {
            default: {
                this.viewModel.onAction(SettingsActionTwentyTwo.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.viewModel.onAction(SettingsActionTwentyOne.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.viewModel.onAction(SettingsActionTwenty.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.viewModel.onAction(SettingsActionNineteen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.viewModel.onAction(SettingsActionEighteen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.viewModel.onAction(SettingsActionSeventeen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                // Index 16 is the only case whose action comes from the ui.action package rather
                // than the numbered settings actions.
                this.viewModel.onAction(PaymentSetup.INSTANCE);
                return Unit.INSTANCE;
            }
            // Indices 15 and 14 post the same SettingsActionFourteen object.
            case 15: {
                this.viewModel.onAction(SettingsActionFourteen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.viewModel.onAction(SettingsActionFourteen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.viewModel.onAction(SettingsActionThirteen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.viewModel.onAction(SettingsActionTwelve.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.viewModel.onAction(SettingsActionEleven.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.viewModel.onAction(SettingsActionTen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.viewModel.onAction(SettingsActionNine.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.viewModel.onAction(SettingsActionEight.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.onAction(SettingsActionSeven.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.onAction(SettingsActionSix.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.onAction(SettingsActionFive.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.onAction(SettingsActionFour.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.onAction(SettingsActionThree.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.onAction(SettingsActionTwo.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.onAction(SettingsActionOne.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                final SettingsViewModel viewModel = this.viewModel;
                // The second slot starts as null and is filled once the elapsed time is known, so
                // the event goes out with exactly two parameters.
                final Pair[] array = { new Pair(ReasonEvent.REASON, "network_error"), null };
                // Elapsed time is the current wall-clock milliseconds minus startTime. For
                // example, a current time of 5,000 and a startTime of 3,800 give 1,200.
                final long timeInMillis = Calendar.getInstance().getTimeInMillis();
                final long startTime = viewModel.startTime;
                final LogoutFailed instance = LogoutFailed.INSTANCE;
                // The elapsed milliseconds pass through OthersKt.centsToDouble, and the result is
                // logged under time_taken.
                array[1] = new Pair(new ParamName("time_taken"), OthersKt.centsToDouble(timeInMillis - startTime));
                // The event and both pairs are sent through the view model's mixPanelAnalytics.
                ComposeUiHelpers.trackMixpanelEvent(viewModel.mixPanelAnalytics, instance, array);
                // startTime is zeroed after logging. If this branch runs again without a new start
                // time, the difference becomes the whole current epoch time.
                viewModel.startTime = 0L;
                return Unit.INSTANCE;
            }
        }
    }
}
