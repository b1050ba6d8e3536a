/*
 * Builds, once at class load, a table indexed by BusinessTerminalStep ordinal that yields 1 for
 * Intro, 2 for Pair and 3 for Success.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.state.BusinessTerminalStep;

/**
 * Maps {@link BusinessTerminalStep} ordinals to the branch indices of a {@code when} over the step.
 */
public abstract class BusinessTerminalStepMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the step count, so any step not assigned below reads as 0.
        int[] is = new int[BusinessTerminalStep.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            is[BusinessTerminalStep.Intro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BusinessTerminalStep.Pair.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BusinessTerminalStep.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
