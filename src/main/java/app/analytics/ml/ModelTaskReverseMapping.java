/*
 * Builds a lookup table from each ModelManager.Task ordinal to a case number in the opposite
 * order: app event prediction gets 1, integrity detection gets 2, and any other task stays 0.
 */
package app.analytics.ml;

import com.facebook.appevents.ml.ModelManager;

public abstract class ModelTaskReverseMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ModelManager.Task.values().length];
        // A constant missing at run time only leaves its slot at 0; the NoSuchFieldError is
        // swallowed so loading still succeeds.
        try {
            mapping[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
