/*
 * ShapeDelegate that decides whether the view's outline can be a single round rect and sets
 * outline clipping from that. apply resolves the four corner sizes against the shared bounds, and
 * when one side is square and the opposite corners match, it grows bounds outward by that corner
 * size so a round rect covers the shape. The result is stored in clipped, which shouldClip
 * combines with clipToOutline to set clipping on the view.
 */
package app.util;

import android.view.View;

import app.outline.ShapeOutlineProvider;

public final class ShadowShapeDelegate extends ShapeDelegate {

    /**
     * Set by apply to whether the shape resolved to a round rect; read by shouldClip.
     */
    public boolean clipped = false;
    /**
     * Corner size chosen by apply: the top-right size by default, or the matching corner size when
     * bounds are grown.
     */
    public float shadowSize = 0f;

    public ShadowShapeDelegate(View view) {
        setupOutline(view);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new ShapeOutlineProvider(this, 1));
    }

    @Override
    public boolean shouldClip() {
        // True unless the shape is a round rect while clipToOutline is unset.
        return !clipped || clipToOutline;
    }

    @Override
    public void apply(View view) {
        // Falls back to 0 when there is no model or no bounds.
        shadowSize = shapeModel != null && bounds != null ? shapeModel.topRightCornerSize.getCornerSize(bounds) : 0f;

        // A model that already forms a round rect for these bounds needs no bounds adjustment.
        boolean drawableCompletelyRounded = !bounds.isEmpty() && shapeModel != null && shapeModel.isRoundRect(bounds);

        if (!drawableCompletelyRounded) {
            boolean drawableSimpleRounded = false;
            // Adjustment needs non-empty bounds, shadows enabled, a model that is not already a
            // round rect, and all four corners being CornerTreatment instances.
            if (
                    !bounds.isEmpty() &&
                            shapeModel != null &&
                            shadowEnabled &&
                            !shapeModel.isRoundRect(bounds) &&
                            shapeModel.topLeftCorner instanceof CornerTreatment &&
                            shapeModel.topRightCorner instanceof CornerTreatment &&
                            shapeModel.bottomLeftCorner instanceof CornerTreatment &&
                            shapeModel.bottomRightCorner instanceof CornerTreatment
            ) {
                float topLeftCornerSize = shapeModel.topLeftCornerSize.getCornerSize(bounds);
                float topRightCornerSize = shapeModel.topRightCornerSize.getCornerSize(bounds);
                float bottomLeftCornerSize = shapeModel.bottomLeftCornerSize.getCornerSize(bounds);
                float bottomRightCornerSize = shapeModel.bottomRightCornerSize.getCornerSize(bounds);

                // With square corners on one side and equal corners on the other, grow the bounds
                // past the square side so a single round rect can serve as the outline.
                if (topLeftCornerSize == 0 && bottomLeftCornerSize == 0 && topRightCornerSize == bottomRightCornerSize) {
                    shadowSize = topRightCornerSize;
                    // Example: bounds (0,0,100,50) with left corners 0 and right corners 10 become
                    // (-10,0,100,50) with shadowSize 10; bounds is the shared ShapeDelegate field,
                    // so updatePath sees the grown rectangle.
                    bounds.set(bounds.left - topRightCornerSize, bounds.top, bounds.right, bounds.bottom);
                    drawableSimpleRounded = true;
                } else if (topLeftCornerSize == 0 && topRightCornerSize == 0 && bottomLeftCornerSize == bottomRightCornerSize) {
                    shadowSize = bottomLeftCornerSize;
                    // Top side square: bounds grow upward by the bottom corner size.
                    bounds.set(bounds.left, bounds.top - bottomLeftCornerSize, bounds.right, bounds.bottom);
                    drawableSimpleRounded = true;
                } else if (topRightCornerSize == 0 && bottomRightCornerSize == 0 && topLeftCornerSize == bottomLeftCornerSize) {
                    shadowSize = topLeftCornerSize;
                    // Right side square: bounds grow rightward by the left corner size.
                    bounds.set(bounds.left, bounds.top, bounds.right + topLeftCornerSize, bounds.bottom);
                    drawableSimpleRounded = true;
                } else if (bottomLeftCornerSize == 0 && bottomRightCornerSize == 0 && topLeftCornerSize == topRightCornerSize) {
                    shadowSize = topLeftCornerSize;
                    // Bottom side square: bounds grow downward by the top corner size.
                    bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeftCornerSize);
                    drawableSimpleRounded = true;
                }
            }

            if (drawableSimpleRounded) drawableCompletelyRounded = true;
        }
        // A shape that is neither a round rect nor one of the four one-sided cases leaves clipped
        // false.
        clipped = drawableCompletelyRounded;

        // Outline clipping ends up on only when clipped is true and clipToOutline is false.
        view.setClipToOutline(!shouldClip());
        if (shouldClip())
            view.invalidate();
        else
            view.invalidateOutline();
    }
}
