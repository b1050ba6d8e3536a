/*
 * Wraps a Context so a view's materialThemeOverlay attribute takes effect. It returns the original
 * context when no overlay is set, or when the context already carries that overlay. Otherwise it
 * layers the view's own theme attribute on top of the overlay.
 */
package app.material.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.material.attr.ThemeAttrs;

public abstract class ThemeOverlayHelper {
    /**
     * The order matters: index 0 is the platform theme attribute and index 1 is the app theme
     * attribute. The lookup below reads them by these positions.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, ThemeAttrs.theme};
    public static final int[] OVERLAY_ATTRS = {ThemeAttrs.materialThemeOverlay};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayTypedArray = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayThemeResourceId = overlayTypedArray.getResourceId(0, 0);
        overlayTypedArray.recycle();
        // Skipping this case avoids wrapping a context that already uses the same overlay when
        // nested views resolve it again.
        boolean isAlreadyThemedContext = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).a == overlayThemeResourceId;
        if (overlayThemeResourceId == 0 || isAlreadyThemedContext) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayThemeResourceId);
        // These are read from the original context, not the wrapper, and without default style
        // arguments. Only a theme set directly on the view counts.
        TypedArray systemAttrsThemeTypedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidThemeId = systemAttrsThemeTypedArray.getResourceId(0, 0);
        int appCompatThemeId = systemAttrsThemeTypedArray.getResourceId(1, 0);
        systemAttrsThemeTypedArray.recycle();
        // The platform android:theme wins when both are present. The app attribute is used only
        // when the platform value is 0.
        int themeId = androidThemeId != 0 ? androidThemeId : appCompatThemeId;
        if (themeId != 0) {
            // The force flag true lets the view's explicit theme override values the overlay
            // already set.
            contextThemeWrapper.getTheme().applyStyle(themeId, true);
        }
        return contextThemeWrapper;
    }
}
