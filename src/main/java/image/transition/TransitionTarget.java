package image.transition;

import android.graphics.drawable.Drawable;

import image.target.ImageTarget;

/**
 * An [ImageTarget] that has a corresponding [Drawable] object.
 */
public interface TransitionTarget extends ImageTarget {

    /** The optional [Drawable] object that will be transformed by the [Transition2]. */
    public Drawable getDrawable();

}
