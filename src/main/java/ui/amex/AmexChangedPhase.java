/*
 * Single shared marker subclass of h_2 with no fields or methods of its own.
 */
package ui.amex;

import io.ktor.util.pipeline.h_2;

public final class AmexChangedPhase extends h_2 {
    public static final AmexChangedPhase instance = new AmexChangedPhase();
}
