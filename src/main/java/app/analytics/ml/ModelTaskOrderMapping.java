/*
 * Builds a lookup table from each ModelManager.Task ordinal to a small case number: integrity
 * detection gets 1, app event prediction gets 2, and every other task stays 0.
 */
package app.analytics.ml;

import com.facebook.appevents.ml.ModelManager;

public abstract class ModelTaskOrderMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ModelManager.Task.values().length];
        // Each write is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class loading.
        try {
            mapping[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
