/*
 * ShapeDelegate that registers a ShapeOutlineProvider on its view when constructed and, in apply,
 * drives the view's outline clipping and invalidation from clipToOutline.
 */
package app.util;

import android.view.View;

import app.outline.ShapeOutlineProvider;

public final class ClipShapeDelegate extends ShapeDelegate {
    public ClipShapeDelegate(View view) {
        setupOutline(view);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new ShapeOutlineProvider(this, 2));
    }

    @Override
    public boolean shouldClip() {
        return clipToOutline;
    }

    @Override
    public void apply(View view) {
        view.setClipToOutline(!clipToOutline);

        // With clipToOutline set the whole view is redrawn; otherwise only the outline is rebuilt.
        if (clipToOutline)
            view.invalidate();
        else
            view.invalidateOutline();
    }
}
