package com.solsavan.lopaymerchant.presentation.ui.intro;

import intro.ToSignUpAction;
import intro.ToLoginAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps one click callback to an intro action: 0 tracks install info, 1 sends sign-up, and any
 * other value, including negatives, sends log-in.
 */
public final class IntroActionCallback implements Function0 {
    public final int callbackType;
    public final IntroActivity activity;

    public IntroActionCallback(IntroActivity introActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = introActivity;
    }

    @Override
    public final Object invoke() {
        IntroActivity introActivity = this.activity;
        // Every branch returns Unit, so callers get the same result whichever action ran.
        switch (this.callbackType) {
            case 0:
                {
                    int initialFlag = IntroActivity.INITIAL_FLAG;
                    introActivity.trackInstallInfo();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int initialFlag = IntroActivity.INITIAL_FLAG;
                    introActivity.getIntroViewModel().handleEvent(ToSignUpAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Catch-all, so an unknown callbackType logs in rather than doing nothing.
            default:
                {
                    int initialFlag = IntroActivity.INITIAL_FLAG;
                    introActivity.getIntroViewModel().handleEvent(ToLoginAction.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
