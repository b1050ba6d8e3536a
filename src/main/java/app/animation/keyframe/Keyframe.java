/*
 * Describes one animation segment: a start and end value, the frame range over which it runs and
 * the interpolators that shape it. When a Composition is attached, the frame range is turned into
 * fractions of the composition's total length. Those fractions are computed on first request and
 * then cached in mutable fields. With no composition, the keyframe reports the full range 0 to 1.
 */
package app.animation.keyframe;

import storage.sqlite.Composition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.animation.model.FrameValue;

public class Keyframe<T> {
    // Sentinel defaults marking values that are not set yet
    public float startFloatValue = -3.9876458E06F;
    public float endFloatValue = -3.9876458E06F;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one. getStartProgress
     * and getEndProgress treat it as "not computed yet" and fill these fields lazily.
     */
    public float startProgress = Float.MIN_VALUE;
    public PointF startPoint = null;

    public final Composition composition;
    public Object endValue;
    public Float endFrame;
    public float endProgress = Float.MIN_VALUE;
    public PointF endPoint = null;
    public final float startFrame;

    public final Interpolator interpolator;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;
    public final Object startValue;

    /**
     * Single-interpolator form. The x and y interpolators stay null.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split-axis form with separate x and y interpolators. endFrame is null here, so
     * getEndProgress returns 1.0 even when a composition is attached.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe that holds one value at both ends and spans frames from Float.MIN_VALUE to
     * Float.MAX_VALUE. With no composition, its progress reads 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(FrameValue startValue, FrameValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when all three interpolators are null, as with the value-only constructors.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * With a composition, end progress is the keyframe's frame length as a share of the
     * composition length, added to the start progress. Example: composition frames 0 to 100 and
     * keyframe frames 20 to 50 give a start progress of 0.2 and an end progress of 30/100 + 0.2 =
     * 0.5. The result is cached in endProgress.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame)) + getStartProgress();
            }
        }
        return this.endProgress;
    }

    /**
     * Start progress is the offset of startFrame from the composition's first frame, divided by
     * the composition length. Example: composition frames 10 to 110 and startFrame 35 give 0.25.
     * The result is cached in startProgress.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float compositionStartFrame = this.composition.startFrame;
            this.startProgress = (this.startFrame - compositionStartFrame) / (this.composition.endFrame - compositionStartFrame);
        }
        return this.startProgress;
    }
}
