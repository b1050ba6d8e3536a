/*
 * Base for view shape delegates, holding the clip and shadow flags, the bounds, the shape model
 * and a reusable path that updatePath rebuilds; subclasses decide clipping in shouldClip and
 * apply.
 */
package app.util;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public abstract class ShapeDelegate {
    public boolean clipToOutline = false;
    public boolean shadowEnabled = false;
    public RectF bounds = new RectF();
    public final Path path = new Path();

    public ShapeAppearanceModel shapeModel;

    public abstract boolean shouldClip();
    public abstract void apply(View view);

    public final void updatePath() {
        // Inverted bounds leave the path unchanged, while zero-width or zero-height bounds still
        // pass.
        if (!(bounds.left <= bounds.right && bounds.top <= bounds.bottom)) return;

        // A null model also leaves the previous path untouched.
        if (shapeModel != null)
            ShapeAppearancePathProvider.INSTANCE.computePath(shapeModel, 1f, bounds, null, path);
    }
}
