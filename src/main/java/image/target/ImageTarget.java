/*
 * Callbacks for an image load's start, success and error; each does nothing unless overridden.
 */
package image.target;

import android.graphics.drawable.Drawable;

public interface ImageTarget {

    default void onStart(Drawable drawable) {
    }

    default void onSuccess(Drawable result) {
    }

    default void onError(Drawable drawable) {
    }
}
