package image.transition;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import kotlin.NoWhenBranchMatchedException;

/**
 * A [Transition2] that sets the drawable on the [TransitionTarget]
 * without applying any visual transformation to the drawable.
 *
 * @param target The [TransitionTarget] that is executing this transition.
 * @param request The [ImageResult] of the request.
 */
public final class NoTransition implements Transition2 {
    public final TransitionTarget target;
    public final ImageResult request;

    public NoTransition(TransitionTarget target, ImageResult request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void execute() {
        ImageResult result = this.request;
        if (result instanceof SuccessResult) {
            // The result's drawable goes straight to the target with no animation.
            this.target.onSuccess(((SuccessResult)this.request).getDrawable());
        } else {
            if (!(result instanceof ErrorResult)) {
                // Only SuccessResult and ErrorResult are expected; any other subtype throws.
                throw new NoWhenBranchMatchedException();
            }

            // The error path passes ErrorResult.a to onError.
            this.target.onError(((ErrorResult)this.request).getDrawable());
        }
    }
}
