package com.google.common.base;

/**
 * Argument checks.
 */
public final class n_2 {
    private n_2() {
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void e(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException with the message (its %s filled with arg) when the expression is false. */
    public static void m(String template, boolean expression, Object arg) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, arg));
        }
    }
}
