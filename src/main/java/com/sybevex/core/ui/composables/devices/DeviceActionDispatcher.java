/*
 * Turns a stored integer code into one fixed DeviceAction and hands it to a one-argument callback,
 * so a single class can act as the no-argument handler for several device menu entries. Both the
 * callback and the code are fixed at construction, and each invoke sends exactly one action and
 * returns Unit.
 */
package com.sybevex.core.ui.composables.devices;

import com.domain.domain.model.DeviceAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceActionDispatcher implements Function0 {
    /**
     * Selects the action: 0 is Update, 1 is Connect, 2 is Troubleshoot, 3 is Disconnect and 4 is
     * Forget; every other value, negative ones included, falls to CancelUpdate.
     */
    public final int actionType;
    /**
     * Called once per invoke with the chosen action; its return value is discarded.
     */
    public final Function1 onAction;

    public DeviceActionDispatcher(Function1 onAction, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        Object t;
        // No code is rejected: actionType 7, for example, reaches the default branch and sends
        // CancelUpdate instead of failing.
        switch (this.actionType) {
            case 0:
                DeviceAction action0 = DeviceAction.Update;
                onAction.invoke(action0);
                t = Unit.INSTANCE;
                break;
            case 1:
                DeviceAction action1 = DeviceAction.Connect;
                onAction.invoke(action1);
                t = Unit.INSTANCE;
                break;
            case 2:
                DeviceAction action2 = DeviceAction.Troubleshoot;
                onAction.invoke(action2);
                t = Unit.INSTANCE;
                break;
            case 3:
                DeviceAction action3 = DeviceAction.Disconnect;
                onAction.invoke(action3);
                t = Unit.INSTANCE;
                break;
            case 4:
                DeviceAction action4 = DeviceAction.Forget;
                onAction.invoke(action4);
                t = Unit.INSTANCE;
                break;
            default:
                DeviceAction action5 = DeviceAction.CancelUpdate;
                onAction.invoke(action5);
                t = Unit.INSTANCE;
                break;
        }

        return t;
    }
}
