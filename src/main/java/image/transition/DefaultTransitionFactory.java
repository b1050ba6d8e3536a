/*
 * Factory whose create wraps every target and result in a NoTransition, so nothing is ever
 * animated.
 */
package image.transition;

import coil.request.ImageResult;

/**
 * A [TransitionFactory] that always returns [NoTransition].
 */
public final class DefaultTransitionFactory implements TransitionFactory {
    @Override
    public Transition2 create(TransitionTarget target, ImageResult request) {
        return new NoTransition(target, request);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the type, so all instances are interchangeable. Null fails
        // instanceof and gives false.
        return other instanceof DefaultTransitionFactory;
    }

    @Override
    public int hashCode() {
        // All instances share the class's hash, which matches the type-only equals.
        return DefaultTransitionFactory.class.hashCode();
    }
}
