package io.sentry;

/**
 * The app's class under a library short name: the Sentry options that internal handlers read
 * their logger from.
 */
public class U0_2 {
    private final E_2 logger;

    public U0_2(E_2 logger) {
        this.logger = logger;
    }

    public E_2 getLogger() {
        return logger;
    }
}
