package ui.amex;

import io.sentry.config.b;

/**
 * There is no equals override, so first and second differ only by identity.
 */
public final class Mode extends b {
    public static final Mode first = new Mode();
    public static final Mode second = new Mode();

    // The names the payment set-up screen reads: leave the screen, or stay on it.
    public static final Mode Exit = first;
    public static final Mode Active = second;
}
