package image.transition;

import coil.request.ImageResult;

/**
 * The base interface for creating [Transition2]s.
 */
public interface TransitionFactory {
    /**
     * A shared instance; every DefaultTransitionFactory compares equal to it.
     */
    public static final DefaultTransitionFactory DEFAULT = new DefaultTransitionFactory();

    public abstract Transition2 create(TransitionTarget target, ImageResult rq);
}
