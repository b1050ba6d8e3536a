/*
 * Debug overlay that, after the RecyclerView draws, paints one line per stored keyline at that
 * keyline's offset, colored by blending two fixed colors by its fraction; assigning a new keylines
 * list changes what is drawn.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.r0_2;

import app.graphics.ColorBlend;
import app.res.ResourceIds;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends Z_2 {

    public final Paint paint = new Paint();
    /**
     * Starts empty and unmodifiable, so nothing is drawn until a list is assigned; its elements
     * must be CarouselKeyline or the loop's cast fails.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, r0_2 state) {
        super.onDrawOver(canvas, parent, state);

        Paint paint = this.paint;
        // Width is reread from the dimension resource on every draw, overriding the 5 set in the
        // constructor.
        float strokeWidth = parent.getResources()
                .getDimension(ResourceIds.m3_carousel_debug_keyline_width);
        paint.setStrokeWidth(strokeWidth);

        for (CarouselKeyline keyline : (List<CarouselKeyline>) this.keylines) {
            int strokeColor = ColorBlend.blend(keyline.fraction, -65281, -16776961);
            paint.setColor(strokeColor);

            float startAxisCoord;
            float endAxisCoord;

            // When V0() returns true the line is vertical at x = offset, from y.i() to y.d();
            // otherwise it is horizontal at y = offset, from y.f() to y.g().
            if (((CarouselLayoutManager)parent.getLayoutManager()).V0()) {
                startAxisCoord = ((CarouselLayoutManager)parent.getLayoutManager()).y.i();
                endAxisCoord = ((CarouselLayoutManager)parent.getLayoutManager()).y.d();
                canvas.drawLine(keyline.offset, startAxisCoord, keyline.offset, endAxisCoord, paint);
            } else {
                startAxisCoord = ((CarouselLayoutManager)parent.getLayoutManager()).y.f();
                endAxisCoord = ((CarouselLayoutManager)parent.getLayoutManager()).y.g();
                canvas.drawLine(startAxisCoord, keyline.offset, endAxisCoord, keyline.offset, paint);
            }
        }
    }
}
