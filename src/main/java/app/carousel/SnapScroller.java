/*
 * Subclass whose overrides branch on kind. For kind 0, target is cast to CarouselLayoutManager and
 * supplies the scroll direction and snap offsets. For kind 1, target is cast to L_2, and the class
 * computes its own snap move, speed and time cap. a, f and g customize only kind 0, c, h and i
 * customize only kind 1, and every other pairing falls through to super.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.o0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class SnapScroller extends I_2 {

    public final Object target;
    public final int kind;

    public SnapScroller(Object target, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public PointF a(int targetPosition) {
        PointF result;
        switch (kind) {
            case 0:
            result = ((CarouselLayoutManager) target).a(targetPosition);
            break;
            default:
            result = super.a(targetPosition);
            break;
        }
        return result;
    }

    @Override
    public void c(View targetView, o0_2 action) {
        Object localTarget = this.target;
        switch (kind) {
            case 1: {
            L_2 snapHelper = (L_2) localTarget;
            int[] snapDistances = snapHelper.b(
                    snapHelper.a.getLayoutManager(), targetView);
            int dx = snapDistances[0];
            int dy = snapDistances[1];
            // Duration is ceil(i(larger of |dx| and |dy|) / 0.3356); because i caps at 100 for
            // this kind, time is at most ceil(297.97) = 298.
            int time = (int) Math.ceil(i(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
            // When time is 0 the action is left untouched; otherwise it receives dx, dy, the
            // duration, interpolator j and a true flag.
            if (time > 0) {
                DecelerateInterpolator interpolator = this.j;
                action.a = dx;
                action.b_2 = dy;
                action.c = time;
                action.e = interpolator;
                action.f = true;
            }
            }
            break;

            default: {
                super.c(targetView, action);
            }
        }
    }

    @Override
    public int f(View view, int i) {
        int result;

        switch (kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Returns 0 when u is null or V0() is false; g tests V0() the opposite way, so at
                // most one of f and g can return non-zero for the same state.
                if (carouselLayoutManager.u == null || !carouselLayoutManager.V0()) {
                    result = 0;
                }

                else {
                    int position = d0_2.N(view);
                    float anchorOffset = carouselLayoutManager.S0(
                            position, carouselLayoutManager.R0(position));
                    // p minus the anchor offset S0 gives for the view's position, truncated toward
                    // zero: p 100 and offset 37.8 give 62.
                    result = (int) (carouselLayoutManager.p - anchorOffset);
                }

                break;
            }
            default:
            result = super.f(view, i);
            break;
        }

        return result;
    }

    @Override
    public int g(View view, int i) {
        int result;

        switch (kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Mirror of f: non-zero only when u is set and V0() is false, using the same p
                // minus S0 formula.
                if (carouselLayoutManager.u == null || carouselLayoutManager.V0()) {
                    result = 0;
                }

                else {
                    int position = d0_2.N(view);
                    float anchorOffset = carouselLayoutManager.S0(
                            position, carouselLayoutManager.R0(position));
                    result = (int) (carouselLayoutManager.p - anchorOffset);
                }

                break;
            }
            default:
            result = super.g(view, i);
            break;
        }

        return result;
    }

    @Override
    public float h(DisplayMetrics displayMetrics) {
        float density;

        switch (kind) {

            case 1:
            // 100 / densityDpi as a float, giving 0.25 at densityDpi 400, in place of the
            // inherited value.
            density = 100f / displayMetrics.densityDpi;
            break;

            default:
            density = super.h(displayMetrics);
            break;
        }

        return density;
    }

    @Override
    public int i(int dx) {
        int result;

        switch (kind) {

            case 1:
            // Caps the inherited result at 100, which bounds the duration computed in c.
            return Math.min(100, super.i(dx));

            default:
            result = super.i(dx);
            break;
        }

        return result;
    }
}
