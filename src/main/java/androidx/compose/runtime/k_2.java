package androidx.compose.runtime;

/**
 * The app's name for the composer a composable body is handed, with the short names that bodies
 * call. Written in Java: Kotlin lets no other module extend the library's Composer.
 */
public interface k_2 extends Composer {
    /** Whether this call may be skipped. */
    default boolean D() {
        return getSkipping();
    }

    default void R() {
        skipToGroupEnd();
    }
}
