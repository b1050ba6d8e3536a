/*
 * Builds two lookup tables at class load: one maps OrderStatus ordinals to branch numbers 1 to 5,
 * and the other maps DeviceAction ordinals to branch numbers 1 to 6. Code that switches on either
 * enum reads the table by ordinal and gets 0 for any constant not listed.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel;

import com.solsavan.core.enums.OrderStatus;
import com.domain.domain.model.DeviceAction;

/**
 * Maps {@link OrderStatus} and {@link DeviceAction} ordinals to the branch indices of {@code when} expressions.
 */
public abstract class DeviceOrderMappings {
    /**
     * Indexed by OrderStatus ordinal: Pending 1, Submitted 2, Success 3, Canceled 4, Failed 5.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by DeviceAction ordinal: Forget 1, Update 2, Connect 3, Disconnect 4, Troubleshoot
     * 5, CancelUpdate 6.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] is = new int[OrderStatus.values().length];
        // Each constant sits in its own try, so one missing at run time leaves only its slot at 0
        // while the others still fill in.
        try {
            is[OrderStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Submitted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Canceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Failed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Uses a separate array sized by DeviceAction, so the two tables never share slots.
        int[] is1 = new int[DeviceAction.values().length];
        try {
            is1[DeviceAction.Forget.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceAction.Update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceAction.Connect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceAction.Disconnect.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceAction.Troubleshoot.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceAction.CancelUpdate.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
