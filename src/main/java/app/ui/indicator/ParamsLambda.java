/*
 * Captures every argument of one DotIndicatorComposable call so that the call can be repeated
 * later with a fresh composer. invoke reads the int it receives but does not use it, then passes
 * the stored values to the composable together with the supplied composer.
 */
package app.ui.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final Modifier modifier;
    public final int rows;
    public final int cols;
    public final long activeColor;
    public final long inactiveColor;
    public final float size;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameters put size before the two colors, which is the order invoke passes them on, not the
     * order the fields are declared.
     */
    public ParamsLambda(Modifier modifier, int rows, int cols, float size, long activeColor, long inactiveColor, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.rows = rows;
        this.cols = cols;
        this.size = size;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object objectInt) {
        Composer composer = (Composer) obj;
        ((Integer) objectInt).intValue();
        // The lowest bit of the stored change mask is set before v_2.Y is applied to it; the
        // default-flag mask is passed through unchanged.
        OrderingComposablesKt.DotIndicatorComposable(this.modifier, this.rows, this.cols, this.size, this.activeColor, this.inactiveColor, composer, v_2.Y(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
