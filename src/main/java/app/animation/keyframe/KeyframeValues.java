/*
 * Plain mutable holder for a keyframe's start and end values, frames, progress and frame duration,
 * with no behavior.
 */
package app.animation.keyframe;

public final class KeyframeValues {
    public float endProgress;
    public float endFrame;
    public float frameDuration;
    public float startFrame;
    public float startProgress;
    public Object endValue;
    public Object startValue;
}
