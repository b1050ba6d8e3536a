/*
 * Builds a table from ParameterClassification ordinals to the case numbers 1, 2 and 3. Any
 * constant not listed keeps the default 0.
 */
package app.dispatch;

import com.facebook.appevents.ParameterClassification;

public abstract class ParameterClassificationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ParameterClassification.values().length];
        // If a constant is missing from the enum at run time, the NoSuchFieldError is caught and
        // that slot stays 0.
        try {
            mapping[ParameterClassification.CustomData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParameterClassification.OperationalData.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParameterClassification.CustomAndOperationalData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
