/*
 * Lookup array for switches over FormattedFieldType, built once at class initialisation with one
 * slot per enum constant.
 */
package com.sybevex.core.ui.composables.text;

/**
 * Ordinal table for FormattedFieldType: OTP 1, EXPIRATION_DATE 2. Missing constants stay 0.
 */
public abstract class FormattedFieldTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FormattedFieldType.values().length];
        // Separate try blocks stop one missing constant from skipping the other assignment.
        try {
            iArr[FormattedFieldType.OTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FormattedFieldType.EXPIRATION_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
