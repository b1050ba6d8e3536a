/*
 * Shareable drawable state for a shape drawable: it bundles the shape model, shadow layer, colors,
 * tint, insets, padding and paint settings, can be cloned through its copy constructor, and
 * newDrawable builds a fresh MaterialShapeDrawable from it marked initialized.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.shadow.ShadowLayer;

public class MaterialShapeState extends Drawable.ConstantState {
    public ShapeAppearanceModel shapeAppearance;
    public ShadowLayer shadowLayer;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList rippleColor = null;
    public ColorStateList tintList = null;
    /**
     * SRC_IN is the tint blend mode until a caller sets another.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float interpolation;
    public float scale = 1f;
    public float strokeWidth = 1f;
    /**
     * Alpha follows the 0–255 range and starts fully opaque.
     */
    public int alpha = 255;
    public float elevation = 0f;
    public float shadowRadius = 0f;
    public float translationZ = 0f;
    public int shadowColor = 0;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public boolean useTint = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public MaterialShapeState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // The shadow layer starts unset; every other field keeps its declared default.
        shadowLayer = null;
    }

    /**
     * Every field is carried over, and fields holding objects such as the colors and the shape
     * model share the same references with orig.
     */
    public MaterialShapeState(MaterialShapeState orig) {
        this.shapeAppearance = orig.shapeAppearance;
        this.shadowLayer = orig.shadowLayer;
        this.interpolation = orig.interpolation;
        this.fillColor = orig.fillColor;
        this.strokeColor = orig.strokeColor;
        this.tintMode = orig.tintMode;
        this.tintList = orig.tintList;
        this.alpha = orig.alpha;
        this.scale = orig.scale;
        this.insetTop = orig.insetTop;
        this.shadowColor = orig.shadowColor;
        this.useTint = orig.useTint;
        this.strokeWidth = orig.strokeWidth;
        this.elevation = orig.elevation;
        this.shadowRadius = orig.shadowRadius;
        this.translationZ = orig.translationZ;
        this.insetLeft = orig.insetLeft;
        this.insetRight = orig.insetRight;
        this.rippleColor = orig.rippleColor;
        this.paintStyle = orig.paintStyle;

        // Padding alone gets its own Rect, so changing one state's padding never alters the
        // other's; a null padding stays null.
        if (orig.padding != null)
            this.padding = new Rect(orig.padding);
    }

    @Override
    public final int getChangingConfigurations() {
        // Zero reports no configuration-change bits for drawables built from this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
        drawable.initialized = true;
        return drawable;
    }
}
