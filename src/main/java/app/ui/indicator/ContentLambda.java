package app.ui.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerShortNames;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * The lambda holds no state, so this one shared instance serves every call.
     */
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object invoke(Object composer, Object objectInt) {
        // Only the low two bits of the changed flags are tested. Skipping happens only when they
        // equal 2.
        int changed = ((Number) objectInt).intValue();
        // nothing to emit; only skips to the group end when skipping is allowed
        if (((changed & 3) == 2) && ComposerShortNames.D((Composer) composer)) {
            ComposerShortNames.R((Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
