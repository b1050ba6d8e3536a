package image.transition;

import coil.decode.DataSource;
import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * A [TransitionFactory] that creates [CrossfadeTransition]s.
 *
 * Successful results that were not served from the memory cache are cross-faded;
 * all other results are set without a transition.
 *
 * @param durationMillis The duration of the transition animation in milliseconds.
 */
public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean preserveAlpha;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Always false here, yet equals and hashCode still compare it.
        this.preserveAlpha = false;
        // Zero or negative durations fail here, so every CrossfadeTransition built by this factory
        // also passes its own check.
        if (this.durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public Transition2 create(TransitionTarget target, ImageResult rq) {
        // Error results are set directly, without a crossfade.
        if (!(rq instanceof SuccessResult)) {
            return new NoTransition(target, rq);
        } else {
            // Memory-cache hits appear at once; successful results from any other source fade in.
            return (((SuccessResult)rq).getDataSource() == DataSource.MEMORY_CACHE) ? new NoTransition(target, rq): new CrossfadeTransition(target, rq, this.durationMillis, this.preserveAlpha);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CrossfadeTransitionFactory)) {
            return false;
        } else {
            CrossfadeTransitionFactory o = (CrossfadeTransitionFactory)other;
            if (this.durationMillis != o.durationMillis) {
                return false;
            } else {
                return this.preserveAlpha == o.preserveAlpha;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, 100 ms with preserveAlpha false gives 100 * 31 + 1237 = 4337.
        return this.durationMillis * 31 + Boolean.hashCode(this.preserveAlpha);
    }

}
