/*
 * Builds a table at class load that maps each ReportType ordinal to a switch branch number: Daily
 * gives 1, Weekly 2, Month 3, and any other constant 0.
 */
package app.report;

import com.solsavan.core.enums.ReportType;

public abstract class ReportTypeWhenMappings {
    // Maps each ReportType ordinal to its switch branch index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReportType.values().length];
        // Each write is wrapped so that a constant missing from ReportType at run time raises
        // NoSuchFieldError. That error is swallowed and the slot keeps its default of 0.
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
