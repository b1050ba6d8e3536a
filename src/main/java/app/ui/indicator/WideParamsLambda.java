/*
 * Captures every argument of one AnimatedIndicatorRow call, including the content function, so
 * that the call can be repeated later with whatever composer invoke is given. invoke reads the int
 * it receives but does not use it, then forwards the stored values in constructor order, followed
 * by the composer, the adjusted change mask and the default flags.
 */
package app.ui.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WideParamsLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final int count;
    public final int activeIndex;
    public final Function0 content;
    public final float size;
    public final long activeColor;
    public final long inactiveColor;
    public final float heightDp;
    public final int shape;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameter order is the same order invoke forwards them in, so a new argument must be added
     * at the matching place in both.
     */
    public WideParamsLambda(int count, int activeIndex, Modifier modifier, float size, long activeColor, long inactiveColor, long backgroundColor, float heightDp, int shape, Function0 content, int changed, int defaultFlags) {
        this.count = count;
        this.activeIndex = activeIndex;
        this.modifier = modifier;
        this.size = size;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.backgroundColor = backgroundColor;
        this.heightDp = heightDp;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object objectInt) {
        Composer composer = (Composer) composerObj;
        ((Integer) objectInt).intValue();
        // The change mask gets its lowest bit set before v_2.Y is applied; the content function is
        // forwarded and is not called here.
        AppUtilsKt.AnimatedIndicatorRow(this.count, this.activeIndex, this.modifier, this.size, this.activeColor, this.inactiveColor, this.backgroundColor, this.heightDp, this.shape, this.content, composer, v_2.Y(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
