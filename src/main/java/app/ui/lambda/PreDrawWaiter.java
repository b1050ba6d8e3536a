/*
 * Contract for a call that takes a continuation and waits until a pre-draw pass occurs.
 */
package app.ui.lambda;

import kotlin.coroutines.Continuation;

public interface PreDrawWaiter {
    Object awaitPreDraw(Continuation continuation);
}
