/*
 * Case-number table for switches over StepStatus, filled once when the class loads: Pending 1,
 * Completed 2, Success 3, Failed 4, Inactive 5.
 */
package com.sybevex.core.ui.composables.text;

public abstract class StepStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StepStatus.values().length];
        // Each assignment has its own try, so a constant absent at run time leaves only its own
        // slot at 0, the value of every unmapped ordinal.
        try {
            iArr[StepStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StepStatus.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StepStatus.Success.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StepStatus.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[StepStatus.Inactive.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
