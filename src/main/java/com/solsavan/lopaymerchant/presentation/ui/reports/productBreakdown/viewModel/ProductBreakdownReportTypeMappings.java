/*
 * Maps each ReportType ordinal to a case number: Daily is 1, Weekly 2 and Month 3, and any other
 * constant keeps the array default of 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel;

import com.solsavan.core.enums.ReportType;

public abstract class ProductBreakdownReportTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReportType.values().length];
        // If a listed constant is missing from ReportType at run time, its entry stays 0 instead
        // of failing class setup.
        try {
            mapping[ReportType.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.Month.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
