package image.transition;

/** A transition from a target's current drawable to an image request's result. */
public interface Transition2 {
    void execute();
}
