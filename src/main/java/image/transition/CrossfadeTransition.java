package image.transition;

import android.graphics.drawable.Drawable;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.size.Scale;

import coil.drawable.CrossfadeDrawable;

import kotlin.NoWhenBranchMatchedException;

/**
 * A [Transition2] that transitions between the [TransitionTarget]'s current [Drawable] and the
 * loaded [Drawable] using a [CrossfadeDrawable].
 *
 * @param target The [TransitionTarget] that is executing this transition.
 * @param request The [ImageResult] of the request.
 * @param durationMillis The duration of the transition animation in milliseconds.
 * @param preserveAlpha True if [CrossfadeDrawable] should optimize for content with an alpha of 1.
 */
public final class CrossfadeTransition implements Transition2 {
    public final TransitionTarget target;
    public final ImageResult request;
    public final int durationMillis;
    public final boolean preserveAlpha;

    public CrossfadeTransition(TransitionTarget target, ImageResult request, int durationMillis, boolean preserveAlpha) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.preserveAlpha = preserveAlpha;
        // Rejects zero or negative durations even when the caller is not the factory.
        if (this.durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public void execute() {
        // Read before the callback so the fade starts from what the target shows now; the value
        // may be absent.
        Drawable start = this.target.getDrawable();
        Drawable end = this.request.getDrawable();
        Scale scale = this.request.getRequest().getScale();
        boolean fadeStart;
        if (this.request instanceof SuccessResult) {
            // For success the start fades unless g is set; error results always fade the start.
            fadeStart = ((SuccessResult)this.request).isPlaceholderCached() ^ true;
        } else {
            fadeStart = true;
        }

        CrossfadeDrawable transition = new CrossfadeDrawable(start, end, scale, this.durationMillis, fadeStart, this.preserveAlpha);
        ImageResult result = this.request;
        // Success and error both receive the crossfade drawable; any other ImageResult subtype
        // throws.
        if (result instanceof SuccessResult) {
            this.target.onSuccess(transition);
        } else if (result instanceof ErrorResult) {
            this.target.onError(transition);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
