/*
 * Holds a ReportType-ordinal lookup in which Daily is 1, Weekly is 2 and Month is 3, and any
 * unlisted constant reads 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel;

import com.solsavan.core.enums.ReportType;

public abstract class SalesReportTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReportType.values().length];
        // A missing constant only leaves its slot at 0, because the NoSuchFieldError is caught.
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
